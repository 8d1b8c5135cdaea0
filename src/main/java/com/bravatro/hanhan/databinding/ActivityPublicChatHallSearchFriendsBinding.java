/*
 * Abstract binding for a layout with back and clear icons, a search field, a search icon, a search
 * label and a list. Its constructor takes the six views but hands only the component, root and
 * field count to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPublicChatHallSearchFriendsBinding extends ViewDataBinding {

    protected ActivityPublicChatHallSearchFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivClearText
        , RecyclerView recyclerView
        , EditText searchEdit
        , ImageView searchIcon
        , TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
