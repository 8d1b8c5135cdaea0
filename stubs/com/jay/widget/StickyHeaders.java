// Stand-in for sticky-layoutmanager (com.jay.widget), which no registry serves: an adapter says
// which of its rows are headers.
package com.jay.widget;

public interface StickyHeaders {
    boolean isStickyHeader(int position);
}
