/*
 * List adapter for PersonKaiheiModel rows that adds no binding of its own; the base class's
 * convert does all the work with the layout and item type passed in.
 */
package com.bravatro.hanhan.home.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;

public class PersonKaiheiListAdapter extends BaseAdapter<PersonKaiheiModel> {

    public PersonKaiheiListAdapter(int layoutResId, int itemType) {
        super(layoutResId, itemType);
    }

    @Override
    protected void convert(BindingViewHolder holder, PersonKaiheiModel item) {
        super.convert(holder, item);
    }
}
