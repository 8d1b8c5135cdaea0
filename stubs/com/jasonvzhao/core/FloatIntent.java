// Stand-in for the float-view library com.jasonvzhao.core, which no registry serves: what float view to show.
package com.jasonvzhao.core;

public class FloatIntent {
    final Class<? extends FloatViewService> viewClass;

    public FloatIntent(Class<? extends FloatViewService> viewClass) {
        this.viewClass = viewClass;
    }
}
