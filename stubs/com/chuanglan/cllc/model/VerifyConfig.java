// Stand-in for the Chuanglan liveness SDK's VerifyConfig (com.chuanglan.cllc.model), which no registry serves: the settings FaceVerifier reads for one check.
package com.chuanglan.cllc.model;

public class VerifyConfig {
    private boolean debug;
    private String name = "";
    private String idNumber = "";
    private String images = "";
    private String scene = "";
    private String mode = "";
    private int maxFrames = 10;

    public boolean isDebug() {
        return debug;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getImages() {
        return images;
    }

    public String getScene() {
        return scene;
    }

    public String getMode() {
        return mode;
    }

    public int getMaxFrames() {
        return maxFrames;
    }
}
