// Stand-in for the Chuanglan liveness SDK's FaceResult (com.chuanglan.cllc.entity), which no registry serves: the image of one checked frame.
package com.chuanglan.cllc.entity;

public class FaceResult {
    public byte[] image;
}
