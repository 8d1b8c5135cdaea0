// Stand-in for the Chuanglan liveness engine (face.liveness.core), which no registry serves: told how a liveness session goes.
package face.liveness.core.callback;

import face.liveness.core.frame.FaceFrame;
import face.liveness.core.model.DetectionError;
import face.liveness.core.model.DetectionStep;

public interface DetectionCallback {
    void onStepFailed(DetectionStep step, DetectionError error, float value);

    void onStepChanged(DetectionStep step, float score);

    void onDetectionStart(DetectionStep step);

    void onDetectionSuccess(FaceFrame[] faceFrames);

    void detectInterrupt(int msgId);

    void detectTimeout();
}
