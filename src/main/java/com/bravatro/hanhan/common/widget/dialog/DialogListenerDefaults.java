package com.bravatro.hanhan.common.widget.dialog;

/**
 * The default cancel of a dialog listener: a cancel that does nothing. Reads nothing from the
 * listener and changes no state.
 */
public final class DialogListenerDefaults {
    public static void apply(Object listener) {
    }
}
