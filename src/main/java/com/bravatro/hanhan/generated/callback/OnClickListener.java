package com.bravatro.hanhan.generated.callback;

import android.view.View;

/**
 * click callback 代理
 */
public final class OnClickListener implements View.OnClickListener {

    final Listener callback;
    final int key;

    /**
     * The same Listener can serve many views, and key tells them apart. A null callback fails
     * only when a click happens.
     */
    public OnClickListener(Listener callback, int key) {
        this.callback = callback;
        this.key = key;
    }


    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(key, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int id, View view);
    }
}
