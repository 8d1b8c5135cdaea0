/*
 * Bindable holder for one toggle row: visibility, title, subtitle and the click handler that a
 * layout can read through data binding.
 */
package com.bravatro.hanhan.home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ToggleItemVm {
    /**
     * Starts false until a caller sets it.
     */
    public ObservableBoolean visible = new ObservableBoolean();
    public ObservableField<String> title =new ObservableField<>();
    public ObservableField<String> subtitle =new ObservableField<>();
    public ObservableField<ToggleItemClick> clickAction =new ObservableField<>();

    public interface ToggleItemClick {
        void onClick();
    }

}
