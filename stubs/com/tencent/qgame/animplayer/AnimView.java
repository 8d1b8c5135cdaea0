// Stand-in for VAP 2.x (com.tencent.qgame.animplayer), which no registry serves:
// the view that plays VAP (MP4 with alpha) animations. Video decoding is not possible here, so
// every startPlay ends in IAnimListener.onFailed on the main thread, which the caller handles as a
// failed load.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {

    /** The error reported when a file cannot be decoded. */
    private static final int ERROR_DECODE = 10003;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private boolean version1;
    private int loop = 1;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        this.animListener = listener;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /** Whether files of the first VAP version are accepted. */
    public void enableVersion1(boolean enable) {
        this.version1 = enable;
    }

    /** How many times an animation plays. */
    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void startPlay(final File file) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (animListener != null) {
                    animListener.onFailed(ERROR_DECODE, "cannot decode " + file.getName());
                }
            }
        });
    }
}
