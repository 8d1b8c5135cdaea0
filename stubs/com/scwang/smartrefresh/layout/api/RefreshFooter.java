// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// a refresh footer (a View shown below the content while loading more).
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
