/*
 * RecyclerView adapter that also acts as a List, keeping items in a private ArrayList. Each
 * mutating List method changes that list and then sends the matching RecyclerView notification, so
 * the displayed rows follow the data without separate notify calls. Mutations run inside a lock on
 * one private object. Read methods go straight to the backing list.
 */
package com.bravatro.xchat_android_library.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class BaseListRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements List<T> {

  /**
   * Monitor held by every mutating method, so a change and its notification happen as one step.
   */
  private final Object lock = new Object();

  /**
   * Backing store for both the List view and getItemCount.
   */
  private final List<T> items = new ArrayList<T>();

  @Override
  public void add(int index, T object) {
    synchronized (lock) {
      items.add(index, object);
      notifyItemInserted(index);
    }
  }

  @Override
  public boolean add(T object) {
    synchronized (lock) {
      if (items.add(object)) {
        // The new element sits at the end, so its position is the size after adding minus one.
        notifyItemInserted(items.size() - 1);
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean addAll(Collection<? extends T> collection) {
    synchronized (lock) {
      // The old size is the first inserted position: with 3 items, adding 2 notifies an insert at
      // 3 with count 2.
      int index = items.size();
      if (items.addAll(collection)) {
        notifyItemRangeInserted(index, collection.size());
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean addAll(int index, Collection<? extends T> collection) {
    synchronized (lock) {
      if (items.addAll(index, collection)) {
        notifyItemRangeInserted(index, collection.size());
        return true;
      }
      return false;
    }
  }

  @Override
  public void clear() {
    synchronized (lock) {
      int index = items.size();
      items.clear();
      // The size is read before clearing so the whole old range 0..size is reported as removed; on
      // an empty list the count is 0.
      notifyItemRangeRemoved(0, index);
    }
  }

  @Override
  public boolean contains(Object object) {
    return items.contains(object);
  }

  @Override
  public boolean containsAll(Collection<?> collection) {
    return items.containsAll(collection);
  }

  @Override
  public boolean equals(Object object) {
    // Equal to any List holding the same elements in order, including a plain ArrayList.
    return object instanceof List &&
      items.equals(object);
  }

  @Override
  public T get(int index) {
    return items.get(index);
  }

  @Override
  public int getItemCount() {
    // RecyclerView reads the row count here, so it always matches size().
    return items.size();
  }

  @Override
  public int indexOf(Object object) {
    return items.indexOf(object);
  }

  @Override
  public boolean isEmpty() {
    return items.isEmpty();
  }

  @NonNull
  @Override
  public Iterator<T> iterator() {
    return items.iterator();
  }

  @Override
  public int lastIndexOf(Object object) {
    return items.lastIndexOf(object);
  }

  @NonNull
  @Override
  public ListIterator<T> listIterator() {
    return items.listIterator();
  }

  @NonNull
  @Override
  public ListIterator<T> listIterator(int i) {
    return items.listIterator(i);
  }

  @Override
  public T remove(int index) {
    synchronized (lock) {
      T result = items.remove(index);
      notifyItemRemoved(index);
      return result;
    }
  }

  @Override
  public boolean remove(Object object) {
    synchronized (lock) {
      // Only the first matching element is removed, and its index is notified.
      if (items.contains(object)) {
        int index = items.indexOf(object);
        items.remove(index);
        notifyItemRemoved(index);
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public boolean removeAll(Collection<?> collection) {
    synchronized (lock) {

      boolean result = false;

      // Removes at most one occurrence per element of the argument: with items [a, b, a] and
      // argument [a], only index 0 goes, leaving [b, a]. Each removal is notified at the index it
      // had at that moment, so later indexes stay correct after earlier shifts.
      for (Object object : collection) {
        if (items.contains(object)) {
          int index = items.indexOf(object);
          items.remove(index);
          notifyItemRemoved(index);
          result = true;
        }
      }

      return result;
    }
  }

  @Override
  public boolean retainAll(Collection<?> collection) {
    synchronized (lock) {
      boolean changed = items.retainAll(collection);
      if (changed) {
        // Retained items can leave gaps anywhere in the list, so the whole data set is reported as
        // changed rather than individual ranges.
        notifyDataSetChanged();
      }
      return changed;
    }
  }

  @Override
  public T set(int index, T object) {
    synchronized (lock) {
      T result = items.set(index, object);
      // A replacement keeps the size the same, so only that one row is reported as changed.
      notifyItemChanged(index);
      return result;
    }
  }

  @Override
  public int size() {
    return items.size();
  }

  @NonNull
  @Override
  public List<T> subList(int i, int i2) {
    return items.subList(i, i2);
  }

  @NonNull
  @Override
  public Object[] toArray() {
    return items.toArray();
  }

  @NonNull
  @Override
  public <T1> T1[] toArray(T1[] array) {
    return items.toArray(array);
  }

}
