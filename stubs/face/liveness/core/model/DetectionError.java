// Stand-in for the Chuanglan liveness engine (face.liveness.core), which no registry serves: why a step failed.
package face.liveness.core.model;

public class DetectionError {
    private final int code;
    private final String message;

    public DetectionError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
