/*
 * Shows rows of a Cursor as search-history entries, each with a text and a delete icon. newView
 * inflates the item layout and stores a ViewHolder in the view's tag. bindView reuses that holder
 * to copy the row's content column into both the text and the delete icon's tag. Tapping the icon
 * deletes the matching records rows, then notifies the optional OnDeleteListener. The adapter does
 * not requery its own cursor here.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.utils.RecordSQLiteOpenHelper;

public class HistoryAdapter extends CursorAdapter {
  /**
   * Holds the holder of the most recently bound row and is overwritten on every bindView call.
   */
  public ViewHolder mHolder;
  // 获取数据库的连接,用于删除数据使用
  private RecordSQLiteOpenHelper mHelper;

  public HistoryAdapter(Context context, Cursor c, int flags, RecordSQLiteOpenHelper mHelper) {
    super(context, c, flags);
    this.mHelper = mHelper;
  }

  @Override
  public void bindView(View view, Context context, Cursor cursor) {
    // The cast relies on the view coming from newView, which always sets a ViewHolder as its tag.
    mHolder = (ViewHolder) view.getTag();
    mHolder.bindView(cursor);
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
    View view = LayoutInflater.from(context).inflate(R.layout.history_item, viewGroup, false);
    ViewHolder holder = new ViewHolder(view);
    view.setTag(holder);
    return view;
  }

  public class ViewHolder {

    private TextView mTxtName;
    private ImageView mBtnDel;

    public ViewHolder(final View view) {
      mTxtName = (TextView) view.findViewById(R.id.tv_history);
      mBtnDel = (ImageView) view.findViewById(R.id.delete_history);
      mBtnDel.setOnClickListener(v -> {
        SQLiteDatabase db = HistoryAdapter.this.mHelper.getWritableDatabase();
        // Matching is by text, so every row with the same content is removed at once.
        // String.valueOf turns a missing tag into the text "null".
        db.execSQL("delete from records where content = ?", new Object[]{String.valueOf(mBtnDel.getTag())});
        db.close();
        if (onDeleteListener != null) {
          onDeleteListener.onDelete(true);
        }
      });
    }

    public void bindView(Cursor c) {
      String content = c.getString(c.getColumnIndex("content"));
      mTxtName.setText(content);
      mBtnDel.setTag(content);
    }
  }

  public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
    this.onDeleteListener = onDeleteListener;
  }

  /**
   * Null until setOnDeleteListener is called; deletes still happen without it.
   */
  private OnDeleteListener onDeleteListener;

  public interface OnDeleteListener {
    void onDelete(boolean delete);
  }

}
