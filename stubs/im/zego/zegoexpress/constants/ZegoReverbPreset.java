// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: reverb presets (no audio is processed here).
package im.zego.zegoexpress.constants;

public enum ZegoReverbPreset {
    NONE(0), LARGE_ROOM(2);

    private final int value;

    ZegoReverbPreset(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoReverbPreset getZegoReverbPreset(int value) {
        for (ZegoReverbPreset p : values()) {
            if (p.value == value) {
                return p;
            }
        }
        return NONE;
    }
}
