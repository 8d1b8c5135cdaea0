// Stand-in for the Chuanglan liveness engine (face.liveness.core), which no registry serves: one liveness step (blink, open mouth, ...) by code.
package face.liveness.core.model;

public class DetectionStep {
    private final int code;

    public DetectionStep(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
