/*
 * Opens the okgo_server.db SQLite file at schema version 3 and creates the download table. Its
 * columns match the ones DownloadInfoDao writes and reads.
 */
package com.lzy.okserver.download.a;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;
import com.lzy.okgo.OkGo;

public class DownloadInfoHelper extends SQLiteOpenHelper {
    static {
        fixHelper.fixfunc(new int[]{1918, 1919});
    }

	@Override
    public void onCreate(SQLiteDatabase db) {
        // taskKey is UNIQUE, so a second row with the same key is rejected and each task keeps one
        // record. _id only numbers the rows.
        db.execSQL("CREATE TABLE " + DownloadInfoDao.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, taskKey VARCHAR UNIQUE, url VARCHAR,"
                + " targetPath VARCHAR, fileName VARCHAR, progress REAL, totalLength INTEGER, downloadLength INTEGER,"
                + " state INTEGER, request BLOB)");
    }

	@Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // an older table's rows are not kept: it is made anew
        db.execSQL("DROP TABLE IF EXISTS " + DownloadInfoDao.TABLE);
        onCreate(db);
    }

    public DownloadInfoHelper() {
    	// A database file with a lower version number runs onUpgrade on opening, which drops its
    	// stored records.
    	super(OkGo.getContext(), "okgo_server.db", null, 3);
    }
}
