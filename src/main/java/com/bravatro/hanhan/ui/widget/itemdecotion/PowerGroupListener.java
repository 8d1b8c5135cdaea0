/*
 * Supplies group names and header views by adapter position for PowerfulStickyDecoration.
 */
package com.bravatro.hanhan.ui.widget.itemdecotion;

import android.view.View;

/**
 * 分组悬浮头：组名（相同组名的连续item为一组）和组头View
 */
public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
