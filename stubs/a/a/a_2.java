// Stand-in for the Chuanglan liveness engine (obfuscated package a.a), which no registry serves: the detector. Its native face engine is not here, so no face is ever found: after start it announces the first step, and once the frame budget is used up it reports a timeout.
package a.a;

import android.content.Context;

import java.util.ArrayList;

import face.liveness.core.callback.DetectionCallback;
import face.liveness.core.model.DetectionStep;

public class a_2 {
    private final ArrayList<DetectionStep> steps;
    private final int maxFrames;
    private DetectionCallback callback;
    private boolean running;
    private int frames;

    private a_2(b builder) {
        this.steps = builder.steps;
        this.maxFrames = builder.maxFrames;
    }

    public void a(DetectionCallback callback) {
        this.callback = callback;
    }

    /** Starts or resumes. */
    public void b() {
        if (running) {
            return;
        }
        running = true;
        frames = 0;
        if (callback != null) {
            callback.onDetectionStart(steps.isEmpty() ? null : steps.get(0));
        }
    }

    /** Releases. */
    public void a() {
        running = false;
        callback = null;
    }

    /** Feeds a frame. */
    public void a(a.a.c.b.a_2 frame, a.a.c.b.a_2 source) {
        if (!running) {
            return;
        }
        frames++;
        if (frames >= maxFrames) {
            running = false;
            if (callback != null) {
                callback.detectTimeout();
            }
        }
    }

    public static class b {
        private final Context context;
        private a.a.c.c.a_2 difficulty = a.a.c.c.a_2.NORMAL;
        private ArrayList<DetectionStep> steps = new ArrayList<>();
        private int maxFrames = 10;
        private a.a.c.c.d imageMode = a.a.c.c.d.SINGLE_IMAGE;

        public b(Context context) {
            this.context = context;
        }

        public b a(a.a.c.c.a_2 difficulty) {
            this.difficulty = difficulty;
            return this;
        }

        public b a(ArrayList<DetectionStep> steps) {
            this.steps = steps;
            return this;
        }

        public b a(int maxFrames) {
            this.maxFrames = maxFrames;
            return this;
        }

        public b a(a.a.c.c.d imageMode) {
            this.imageMode = imageMode;
            return this;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
