// Stand-in for the Chuanglan liveness engine (face.liveness.core), which no registry serves: a captured face image.
package face.liveness.core.frame;

public class FaceFrame {
    private final byte[] image;

    public FaceFrame(byte[] image) {
        this.image = image;
    }

    public byte[] getImage() {
        return image;
    }
}
