/*
 * Shows a RoomVisitBean in a row: its avatar goes to avatarView and its nick goes to tagsView in a
 * fixed color. setRoomVisit sets bit 1 and invalidateAll sets bit 2 of dirtyFlags before
 * requesting a rebind. executeBindings clears the flags under the lock and writes both views only
 * when either bit is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean;

public class ListItemRoomVisitBindingImpl extends ListItemRoomVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // tv_time is found by id into slot 3 of the 4-slot array and passed on to the base
        // constructor.
        sViewIds.put(R.id.tv_time, 3);
    }

    private long dirtyFlags;

    public ListItemRoomVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private ListItemRoomVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AvatarView) bindings[1], (TagsView) bindings[2], (TextView) bindings[3]);
        // Every bit stays set until invalidateAll narrows the flags to 2 for the first full bind.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.tagsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Only id 70 is accepted; a value of another type throws ClassCastException on the cast.
        if (70 == variableId) {
            setRoomVisit((RoomVisitBean) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setRoomVisit(@Nullable RoomVisitBean RoomVisit) {
        this.roomVisit = RoomVisit;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Take and clear the flags atomically, so a later setRoomVisit schedules its own pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userNick = null;
        String userAvatar = null;
        RoomVisitBean RoomVisit = this.roomVisit;
        // A null bean leaves nick and avatar null, and those nulls are still passed to both
        // adapters.
        if ((3 & j) != 0 && RoomVisit != null) {
            userNick = RoomVisit.getNick();
            userAvatar = RoomVisit.getAvatar();
        }
        if ((j & 3) != 0) {
            ViewAdapter.setAvatarUrl(this.avatarView, userAvatar);
            TagsView tagsView2 = this.tagsView;
            // The name color is resolved from color_262626 through the tags view, and 14.0f is
            // passed as the last argument.
            ViewAdapter.setUserName(tagsView2, userNick, getColorFromResource(tagsView2, R.color.color_262626), 14.0f);
        }
    }
}
