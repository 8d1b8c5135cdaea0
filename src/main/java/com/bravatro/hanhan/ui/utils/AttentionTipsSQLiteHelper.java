/*
 * Keeps a local SQLite table of account strings, with an auto-increment id for each row, and
 * creates the table the first time the database is opened. insertData adds a row for a non-empty
 * account, and hasData reports whether at least one row matches an account. Nothing in the table
 * stops the same account from being stored more than once.
 */
package com.bravatro.hanhan.ui.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public class AttentionTipsSQLiteHelper extends SQLiteOpenHelper {
    //数据库名称
    private static String name = "attention.db";
    //数据库版本
    private static Integer version = 1;

    public AttentionTipsSQLiteHelper(Context context) {
        //第三个参数CursorFactory指定在执行查询时获得一个游标实例的工厂类,设置为null,代表使用系统默认的工厂类
        super(context, name, null, version);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table attention(id integer primary key autoincrement,account varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }


    /**
     * 判断是否存在数据
     * @param account
     * @return
     */
    public boolean hasData(String account) {
        if(TextUtils.isEmpty(account)){
            return false;
        }
        SQLiteDatabase db = getReadableDatabase();
        // The account is bound as a LIKE pattern, so it matches its own text unless it contains
        // the % or _ wildcards. Only the row count is used, so the ordering and the selected
        // columns do not change the result.
        Cursor cursor = db.rawQuery("select id as _id,account from attention where account like ? order by id desc", new String[]{account});
        if (cursor == null) {
            return false;
        }

        int count = cursor.getCount();
        cursor.close();
        return count != 0;
    }


    /**
     * 插入记录
     * @param account
     */
    public void insertData(String account) {
        if(TextUtils.isEmpty(account)){
            return;
        }
        SQLiteDatabase db = this.getWritableDatabase();  //获取数据库对象
        db.execSQL("insert into attention(account) values(?);", new Object[]{account});// account参数以绑定参数的形式传递到数据库
        db.close();    //最后要记得将数据库对象关闭
    }
}
