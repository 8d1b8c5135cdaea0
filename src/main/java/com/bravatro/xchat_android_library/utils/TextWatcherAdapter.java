package com.bravatro.xchat_android_library.utils;

import android.text.Editable;
import android.text.TextWatcher;

/** TextWatcher with empty methods, so callers override only the ones they need. */
public class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
