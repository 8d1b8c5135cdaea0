// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// a refresh header (a View shown above the content while refreshing).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
