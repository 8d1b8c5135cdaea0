/*
 * Opens the local search-history database at version 1 and creates its single records table, with
 * an autoincrement id per row, the first time the database is created.
 */
package com.bravatro.hanhan.ui.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 搜索历史记录库：records 表，name 为搜索的类别，content 为搜索的文字
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String NAME = "record.db";
    private static final int VERSION = 1;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table records(id integer primary key autoincrement,name varchar(200),content varchar(200))");
    }

    /**
     * Runs when VERSION is raised, receiving the old and new numbers; as written it leaves the
     * existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
