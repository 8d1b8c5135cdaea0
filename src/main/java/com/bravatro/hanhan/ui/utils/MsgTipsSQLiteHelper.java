/*
 * Keeps a local SQLite table of account strings in its own database file. insertData adds a row
 * for a non-empty account, and hasData counts the rows that match an account. Duplicate accounts
 * are allowed, and the count check depends on that.
 */
package com.bravatro.hanhan.ui.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public class MsgTipsSQLiteHelper extends SQLiteOpenHelper {
    //数据库名称
    private static String name = "msg.db";
    //数据库版本
    private static Integer version = 1;

    public MsgTipsSQLiteHelper(Context context) {
        //第三个参数CursorFactory指定在执行查询时获得一个游标实例的工厂类,设置为null,代表使用系统默认的工厂类
        super(context, name, null, version);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table msg(id integer primary key autoincrement,account varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }


    /**
     * 记录数不超过1条时返回true
     * @param account
     * @return
     */
    public boolean hasData(String account) {
        if(TextUtils.isEmpty(account)){
            return false;
        }
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select id as _id,account from msg where account like ? order by id desc", new String[]{account});
        if (cursor == null) {
            return false;
        }

        int count = cursor.getCount();
        cursor.close();
        // Zero or one matching row gives true, and two or more give false; for example, after the
        // same account is inserted twice the count is 2 and this returns false. An empty account
        // returns false before any query runs.
        return count <= 1;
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
        db.execSQL("insert into msg(account) values(?);", new Object[]{account});// account参数以绑定参数的形式传递到数据库
        db.close();    //最后要记得将数据库对象关闭
    }

}
