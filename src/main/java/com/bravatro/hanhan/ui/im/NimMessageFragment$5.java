package com.bravatro.hanhan.ui.im;

/**
 * Callback that NimFragmentDialogListener confirms; it forwards to the fragment.
 */
final class NimMessageFragment$5 {
    private final NimMessageFragment fragment;

    NimMessageFragment$5(NimMessageFragment fragment) {
        this.fragment = fragment;
    }

    void onConfirmed() {
        fragment.onDialogConfirmed();
    }
}
