/*
 * Base RecyclerView adapter that holds a list of B items. Subclasses create and bind the holders,
 * typed as T. The item count follows the stored list. The view type depends on position alone,
 * giving the first three rows their own types.
 */
package com.bravatro.hanhan.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T extends RecyclerView.ViewHolder, B>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  protected static final int VIEW_TYPE_ONE = 1;
  protected static final int VIEW_TYPE_TWO = 2;
  protected static final int VIEW_TYPE_THREE = 3;
  protected static final int VIEW_TYPE_OTHER = 4;


  protected LayoutInflater mLayoutInflater;
  protected Context mContext;

  /**
   * Replaced as a whole by setDataList; a null list counts as zero items.
   */
  private List<B> mDataList;

  public BaseListAdapter(Context context) {
    this.mContext = context;
    this.mLayoutInflater = LayoutInflater.from(context);
  }



  @Override
  public int getItemCount() {
    return mDataList == null ? 0 : mDataList.size();
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    //noinspection unchecked
    if (holder == null) {
      throw new IllegalArgumentException("holder is null !!!");
    }
    // Unchecked cast to T. Holders come from onCreateHolder, which returns T, so a holder of any
    // other class would throw ClassCastException here.
    onBindHolder((T) holder, position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return onCreateHolder(parent, viewType);
  }

  public abstract T onCreateHolder(ViewGroup viewGroup, int viewType);

  public abstract void onBindHolder(T holder, int position);


  public void setDataList(List<B> dataList) {
    mDataList = dataList;
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    // Positions 0, 1 and 2 map to types 1, 2 and 3. Every later position, such as 7, maps to
    // VIEW_TYPE_OTHER.
    if (position == 0) {
      return VIEW_TYPE_ONE;
    }
    if (position == 1) {
      return VIEW_TYPE_TWO;
    }
    if (position == 2) {
      return VIEW_TYPE_THREE;
    }
    return VIEW_TYPE_OTHER;
  }
}
