// Stand-in for the Chuanglan liveness SDK internals (com.chuanglan.cllc.util), which no registry serves: step lists ("1,2,3" codes) and message/error codes passed through unchanged.
package com.chuanglan.cllc.util;

import android.text.TextUtils;

import face.liveness.core.model.DetectionStep;

import java.util.ArrayList;

public class MessageUtil {
    /** Blink, then open mouth: the steps used when the config names none. */
    private static final int[] DEFAULT_STEPS = {1, 2};

    public static ArrayList<DetectionStep> defaultImages() {
        ArrayList<DetectionStep> steps = new ArrayList<>();
        for (int code : DEFAULT_STEPS) {
            steps.add(new DetectionStep(code));
        }
        return steps;
    }

    public static ArrayList<DetectionStep> parseImages(String images) {
        ArrayList<DetectionStep> steps = new ArrayList<>();
        if (TextUtils.isEmpty(images)) {
            return steps;
        }
        for (String part : images.split(",")) {
            try {
                steps.add(new DetectionStep(Integer.parseInt(part.trim())));
            } catch (NumberFormatException ignored) {
            }
        }
        return steps;
    }

    public static int getMessageCode(int code) {
        return code;
    }

    public static int errorCode(int code) {
        return code;
    }
}
