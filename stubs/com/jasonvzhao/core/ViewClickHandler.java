// Stand-in for the float-view library com.jasonvzhao.core, which no registry serves: a click handler.
package com.jasonvzhao.core;

import android.view.View;

public interface ViewClickHandler extends View.OnClickListener {
}
