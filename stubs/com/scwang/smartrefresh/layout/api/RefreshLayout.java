// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// the refresh layout as its listeners and creators see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Whether the content slides down with the header while it shows. */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    /** Ends a load-more, telling whether it succeeded. */
    RefreshLayout finishLoadMore(boolean success);

    /** Ends a load-more and stops further load-more: there is no more data. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Ends a refresh, telling whether it succeeded. */
    RefreshLayout finishRefresh(boolean success);
}
