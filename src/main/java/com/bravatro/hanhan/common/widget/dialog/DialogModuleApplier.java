/*
 * Holds a static apply for a DialogSetup.Module whose body is empty.
 */
package com.bravatro.hanhan.common.widget.dialog;

public final class DialogModuleApplier {
    public static void apply(DialogSetup.Module dialogModule) {
    }
}
