/*
 * Holds a static apply for DialogSetup.Args whose body is empty.
 */
package com.bravatro.hanhan.common.widget.dialog;

public final class DialogArgsApplier {
    public static void apply(DialogSetup.Args args) {
    }
}
