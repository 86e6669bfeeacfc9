/*
 * Stand-in for OkGo's table access base (OkGo is not served), written from this project's
 * callers: a subclass names its table and maps rows to beans and back.
 */
package com.lzy.okgo.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBaseDao<T> {
    protected final SQLiteOpenHelper helper;

    public DataBaseDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    protected abstract String getTableName();

    public abstract ContentValues getContentValues(T bean);

    public abstract T parseCursorToBean(Cursor cursor);

    /** The rows matching selection (with ? placeholders bound to selectionArgs). */
    public List<T> get(String selection, String[] selectionArgs) {
        List<T> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(getTableName(), null, selection, selectionArgs, null, null, null);
        try {
            while (cursor.moveToNext()) list.add(parseCursorToBean(cursor));
        } finally {
            cursor.close();
        }
        return list;
    }

    public List<T> getAll() {
        return get(null, null);
    }

    /** Inserts the bean, replacing a row with the same unique key; returns the row id. */
    public long replace(T bean) {
        return helper.getWritableDatabase().replace(getTableName(), null, getContentValues(bean));
    }

    public int delete(String whereClause, String[] whereArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        return db.delete(getTableName(), whereClause, whereArgs);
    }
}
