/*
 * Bindable holder for one action row: a title, a content text and the click handler that a layout
 * can read through data binding.
 */
package com.bravatro.hanhan.home.viewmodel;

import androidx.databinding.ObservableField;

public class ActionItemVm {

    public ObservableField<String> title =new ObservableField<>();
    public ObservableField<String> content =new ObservableField<>();
    public ObservableField<ActionItemClick> clickAction =new ObservableField<>();

    public interface ActionItemClick {
        void onClick();
    }

}
