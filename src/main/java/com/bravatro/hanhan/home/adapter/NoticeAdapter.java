/*
 * Subclass of HeadLinesRecordAdapter that passes zero for both constructor arguments.
 */
package com.bravatro.hanhan.home.adapter;

public class NoticeAdapter extends HeadLinesRecordAdapter {

    protected NoticeAdapter() {
        super(0, 0);
    }
}
