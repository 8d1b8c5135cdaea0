// Stand-in for RecyclerViewDivider 3.x (com.fondesa.recyclerviewdivider), which no registry
// serves: where a DividerBuilder starts.
package com.fondesa.recyclerviewdivider;

import android.content.Context;

public class DividerDecoration {
    public static DividerBuilder builder(Context context) {
        return new DividerBuilder(context);
    }
}
