package com.bravatro.hanhan.decoration.view;

/**
 * The "my decorations" screen as seen by its pages: it previews an effect, and a car's test
 * drive is such a preview.
 */
public interface DecorationListener extends CarActionListener {

    void onPreviewRequested(String url);

    @Override
    default void onTryDrive(String effectUrl) {
        onPreviewRequested(effectUrl);
    }
}
