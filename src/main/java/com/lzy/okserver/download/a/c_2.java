package com.lzy.okserver.download.a;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ali.fixHelper;
import com.lzy.okgo.OkGo;

public class c_2 extends SQLiteOpenHelper {
    static {
        fixHelper.fixfunc(new int[]{1918, 1919});
    }

	@Override
    public native void onCreate(SQLiteDatabase db) ;

	@Override
    public native void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) ;

    public c_2() {
    	super(OkGo.getContext(), "okgo_server.db", null, 3);
    }
}
