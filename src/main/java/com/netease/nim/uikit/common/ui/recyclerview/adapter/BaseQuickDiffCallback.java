package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.bravatro.xchat_android_library.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * for diff差分算法数据比较器，返回差异数据
 *
 */
public abstract class BaseQuickDiffCallback<T> extends DiffUtil.Callback {

    private List<T> oldList;

    private List<T> newList;

    /**
     * A null new list becomes an empty one, so getNewListSize() reports 0 instead of failing.
     */
    public BaseQuickDiffCallback(@Nullable List<T> newList) {
        this.newList = newList == null ? new ArrayList<>() : newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // An empty old or new list makes every content comparison false.
        if (CollectionUtils.isEmpty(oldList) || CollectionUtils.isEmpty(newList)) {
            return false;
        }
        return areContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    /**
     * Called by the DiffUtil to decide whether two items have the same contents.
     *
     * @param oldItem The item in the old list
     * @param newItem The item in the new list
     * @return true if the two items have the same contents.
     */
    protected abstract boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem);


    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Same empty-list rule as areContentsTheSame: no item counts as matching.
        if (CollectionUtils.isEmpty(oldList) || CollectionUtils.isEmpty(newList)) {
            return false;
        }
        return areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    /**
     * Called by the DiffUtil to decide whether two objects represent the same item.
     *
     * @param oldItem The item in the old list
     * @param newItem The item in the new list
     * @return true if the two items represent the same object.
     */
    protected abstract boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem);

    /**
     * When {@link #areItemsTheSame(Object, Object)} returns {@code true} for two items and
     * {@link #areContentsTheSame(Object, Object)} returns false for them, {@code DiffUtil}
     * calls this method to get a payload about the change.
     * <p>
     * Default implementation returns {@code null}.
     *
     * @param oldItem The item in the old list
     * @param newItem The item in the new list
     * @return A payload object that represents the change between the two items.
     */
    @Nullable
    protected Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
        return null;
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // No empty guard here. DiffUtil asks for a payload only after areItemsTheSame returned
        // true, which already requires both lists to be non-empty.
        return getChangePayload(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    public List<T> getNewList() {
        return newList;
    }

    @Override
    public int getNewListSize() {
        // newList is never null after construction; the check still keeps the size at 0 if it
        // were.
        return newList != null ? newList.size() : 0;
    }

    public List<T> getOldList() {
        return oldList;
    }

    @Override
    public int getOldListSize() {
        // oldList stays null until setOldList is called, and until then the old size is 0.
        return oldList != null ? oldList.size() : 0;
    }

    /**
     * Call this before the diff runs. Null becomes an empty list, so every new item is reported as
     * inserted.
     */
    public void setOldList(@Nullable List<T> oldList) {
        this.oldList = oldList == null ? new ArrayList<>() : oldList;
    }
}
