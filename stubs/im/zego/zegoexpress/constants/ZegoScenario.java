// Stand-in for ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: audio scenario.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL, COMMUNICATION
}
