package com.bravatro.hanhan.common.widget.dialog;

/**
 * Setup values that DialogArgsApplier and DialogModuleApplier take; they carry nothing.
 */
public final class DialogSetup {
    public static final class Args {
    }

    public static final class Module {
    }
}
