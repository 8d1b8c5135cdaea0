// Stand-in for TakePhoto 4.x (com.jph.takephoto), which no registry serves: how a picked picture is cropped.
package com.jph.takephoto.model;

import java.io.Serializable;

/**
 * Unlike TakePhoto's builder, this one sets only withOwnCrop, so aspect and output stay 0.
 */
public class CropOptions implements Serializable {
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;
    private boolean withOwnCrop;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
