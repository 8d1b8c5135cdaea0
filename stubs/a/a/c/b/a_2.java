// Stand-in for the Chuanglan liveness engine (obfuscated package a.a), which no registry serves: a camera frame: a(bytes) image, b(w) width, a(h) height; b() the image.
package a.a.c.b;

public class a_2 {
    private byte[] image;
    private int width;
    private int height;

    public void a(byte[] image) {
        this.image = image;
    }

    public byte[] b() {
        return image;
    }

    public void b(int width) {
        this.width = width;
    }

    public void a(int height) {
        this.height = height;
    }
}
