/*
 * Shows search history as clickable labels. The history is read from a local SQLite records table
 * through RecordSQLiteOpenHelper and is scoped by the name column matched against mName.
 * refreshHistory loads the ten newest rows for that name, while insertData, hasData and deleteData
 * write, check and clear rows. The clear button asks for confirmation, deletes the rows, empties
 * the labels and posts "search_show" on RxBus. A label click passes its text to
 * OnTabClickListener.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.utils.RecordSQLiteOpenHelper;
import com.bravatro.xchat_android_core.room.bean.SearchHistoryInfo;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchLabelLayout extends FrameLayout {
    @BindView(R.id.labels_history)
    LabelsView mLabelHistory;
    /**
     * Created lazily, and only in isHas and refreshHistory, so one of them must run before
     * deleteData, hasData or insertData.
     */
    private RecordSQLiteOpenHelper mHelper;
    private String mName;
    private Context context;
    private OnTabClickListener onTabClickListener;
    /**
     * Set by a confirmed clear so the next refreshHistory shows an empty list without querying,
     * then resets.
     */
    private boolean isClear;

    public SearchLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.search_label_page, this);
        ButterKnife.bind(this);
    }

    public void deleteData() {
        // String.valueOf turns a null mName into the text "null", and that text is what gets
        // matched here and stored by insertData.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.execSQL("delete from records where name=?", new Object[]{String.valueOf(mName)});
        db.close();
    }

    /**
     * True when at least one row has exactly this name and content; the cursor is closed before
     * returning.
     */
    public boolean hasData(String name, String content) {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select id as _id,name content from records where name =? and content=?", new String[]{name, content});
        boolean isHas = cursor.moveToNext();
        cursor.close();
        return isHas;
    }

    /**
     * Empty or null content is skipped. Nothing here prevents a duplicate row; hasData is the
     * check for that.
     */
    public void insertData(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.execSQL("insert into records(name,content) values(?,?);", new Object[]{String.valueOf(mName), content});
        db.close();
    }


    public boolean isHas() {
        if (mHelper == null) {
            mHelper = new RecordSQLiteOpenHelper(getContext().getApplicationContext());
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // Same query as refreshHistory: rows whose name matches mName, newest id first, offset 0,
        // at most 10.
        Cursor cursor = db.rawQuery("select id as _id,name,content from records where name like ? order by id desc limit 0,10",
                new String[]{String.valueOf(mName)});
        if (cursor == null) return false;
        boolean has = cursor.getCount() != 0;
        cursor.close();
        return has;
    }

    @OnClick
    public void onClear() {
        new DialogManager(context).showConfirmDialog("确定要清除历史记录吗？",
                true, new DialogManager.OkCancelDialogListener() {

                    @Override
                    public void onOk() {
                        // Set before refreshHistory so that call takes its early empty-list
                        // branch.
                        isClear = true;
                        deleteData();
                        refreshHistory(mName);
                        StatisticManager.Instance().onEvent("Btn_Home_SearchClean", "首页-搜索-清空历史记录");
                        ToastUtil.showToast("清空成功");
                        RxBus.getInstance().post("search_show");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void refreshHistory(String name) {
        mName = name;
        List<SearchHistoryInfo> list = new ArrayList<>();
        // 删除记录回调，重置
        if (isClear) {
            // The label click listener is left as it was; with no labels, it cannot fire.
            mLabelHistory.setLabels(list, (label, position, data) -> ((SearchHistoryInfo) data).getContent());
            isClear = false;
            return;
        }
        if (mHelper == null) {
            mHelper = new RecordSQLiteOpenHelper(getContext().getApplicationContext());
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // With no % or _ in mName, LIKE matches the whole name (case-insensitively for ASCII in
        // SQLite). Rows come newest first, capped at ten.
        Cursor cursor = db.rawQuery("select id as _id,name,content from records where name like ? order by id desc limit 0,10",
                new String[]{String.valueOf(mName)});
        if (cursor == null) return;
        while (cursor.moveToNext()) {
            SearchHistoryInfo historyInfo = new SearchHistoryInfo();
            // Only content is read; the id and name columns are unused.
            historyInfo.setContent(cursor.getString(cursor.getColumnIndex("content")));
            list.add(historyInfo);
        }
        cursor.close();

        mLabelHistory.setLabels(list, (label, position, data) -> ((SearchHistoryInfo) data).getContent());
        // The listener is set again on each refresh and hands the clicked label's text to the
        // owner.
        mLabelHistory.setOnLabelClickListener((label, data, position) -> {
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick(((SearchHistoryInfo) data).getContent());
            }
        });
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public interface OnTabClickListener {
        void onTabClick(String content);
    }

    public void setSearchName(String searchName) {
        this.mName = searchName;
    }
}
