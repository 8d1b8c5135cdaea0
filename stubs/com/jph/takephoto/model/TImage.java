// Stand-in for TakePhoto 4.x (com.jph.takephoto), which no registry serves: one picked picture.
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;
    private String compressPath;
    private boolean cropped;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
        this.compressPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCropped(boolean cropped) {
        this.cropped = cropped;
    }
}
