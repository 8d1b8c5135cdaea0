package com.bravatro.hanhan.allowed.clicks;

import android.view.View;

/**
 * click callback 代理
 */
public final class ClickListener implements View.OnClickListener {

    final ClickAction callback;
    final int key;

    /**
     * The same ClickAction can serve many views, and key tells them apart. A null callback fails
     * only when a click happens.
     */
    public ClickListener(ClickAction callback, int key) {
        this.callback = callback;
        this.key = key;
    }


    @Override
    public void onClick(View v) {
        callback.onKeyClick(key, v);
    }

    public interface ClickAction {
        void onKeyClick(int id, View view);
    }
}
