package com.lzy.okserver.download.a;

import android.content.ContentValues;
import android.database.Cursor;

import com.ali.fixHelper;
import com.lzy.okgo.cache.DataBaseDao;
import com.lzy.okserver.download.DownloadInfo;

import java.util.List;

public class b_2 extends DataBaseDao {
    static {
        fixHelper.fixfunc(new int[]{1836, 1837, 1838, 1839, 1840, 1841, 1842, 1843, 1844});
    }

	@Override
    protected native String getTableName() ;

	@Override
    public native ContentValues getContentValues(Object bean) ;

	@Override
    public native Object parseCursorToBean(Cursor cursor) ;

    public native int a(DownloadInfo info) ;

    public native DownloadInfo a(String key) ;

    public native void b(String key) ;

    @Override
	public native List<DownloadInfo> getAll() ;

    public native ContentValues b(DownloadInfo info) ;

    public native DownloadInfo a(Cursor cursor) ;

    public b_2() {
		super(new c_2());
	}
}
