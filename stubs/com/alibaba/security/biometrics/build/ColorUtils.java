// Stand-in for the Alibaba biometrics SDK internals (com.alibaba.security.biometrics.build), which no registry serves: a theme colour by name (#RRGGBB or #AARRGGBB; 0 when unknown).
package com.alibaba.security.biometrics.build;

import android.graphics.Color;

public class ColorUtils {
    public static int getColor(String colorKey) {
        try {
            return Color.parseColor(colorKey);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
