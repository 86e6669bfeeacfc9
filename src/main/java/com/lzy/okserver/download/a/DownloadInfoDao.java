package com.lzy.okserver.download.a;

import android.content.ContentValues;
import android.database.Cursor;

import com.ali.fixHelper;
import com.lzy.okgo.cache.DataBaseDao;
import com.lzy.okserver.download.DownloadInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DownloadInfoDao extends DataBaseDao {
    static {
        fixHelper.fixfunc(new int[]{1836, 1837, 1838, 1839, 1840, 1841, 1842, 1843, 1844});
    }

	@Override
    protected String getTableName() {
        return TABLE;
    }

    /** The table of the download records, one row a task key. */
    static final String TABLE = "download_table";

	@Override
    public ContentValues getContentValues(Object bean) {
        return toContentValues((DownloadInfo) bean);
    }

	@Override
    public Object parseCursorToBean(Cursor cursor) {
        return toDownloadInfo(cursor);
    }

    /** Writes the record over its row; the number of rows changed (0 when the key has no row). */
    public int update(DownloadInfo info) {
        // Runs directly on the writable database and never inserts, so a 0 result means the record
        // was not stored.
        return helper.getWritableDatabase().update(TABLE, toContentValues(info), "taskKey=?", new String[]{info.getTaskKey()});
    }

    /** The record of this task key, or null. */
    public DownloadInfo get(String key) {
        // taskKey is UNIQUE in the table, so at most one row matches, and an empty result gives
        // null.
        List<?> found = get("taskKey=?", new String[]{key});
        return found.isEmpty() ? null : (DownloadInfo) found.get(0);
    }

    public void delete(String key) {
        // Removes the key's row; a key with no row deletes nothing.
        delete("taskKey=?", new String[]{key});
    }

    @Override
	public List<DownloadInfo> getAll() {
        List<DownloadInfo> all = new ArrayList<>();
        // Each cast holds because parseCursorToBean only ever builds DownloadInfo objects.
        for (Object info : super.getAll()) all.add((DownloadInfo) info);
        return all;
    }

    public ContentValues toContentValues(DownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("taskKey", info.getTaskKey());
        values.put("url", info.getUrl());
        values.put("targetPath", info.getTargetPath());
        values.put("fileName", info.getFileName());
        // progress is a fraction stored as REAL; HotItemProgress multiplies it by 100 for its bar.
        values.put("progress", info.getProgress());
        values.put("totalLength", info.getTotalLength());
        values.put("downloadLength", info.getDownloadLength());
        values.put("state", info.getState());
        // A null request is left out of the values. An insert then stores null in that column,
        // while update keeps whatever request the row held before.
        if (info.getRequest() != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(info.getRequest());
            } catch (IOException e) {
                // A request that cannot be serialized becomes an unchecked exception, so no values
                // are returned and nothing is written.
                throw new IllegalStateException(e);
            }
            values.put("request", bytes.toByteArray());
        }
        return values;
    }

    public DownloadInfo toDownloadInfo(Cursor cursor) {
        // getColumnIndexOrThrow fails at once when a column is missing, instead of reading index
        // -1.
        DownloadInfo info = new DownloadInfo(cursor.getString(cursor.getColumnIndexOrThrow("taskKey")),
                cursor.getString(cursor.getColumnIndexOrThrow("url")));
        info.setTargetPath(cursor.getString(cursor.getColumnIndexOrThrow("targetPath")));
        info.setFileName(cursor.getString(cursor.getColumnIndexOrThrow("fileName")));
        info.setProgress(cursor.getFloat(cursor.getColumnIndexOrThrow("progress")));
        info.setTotalLength(cursor.getLong(cursor.getColumnIndexOrThrow("totalLength")));
        info.setDownloadLength(cursor.getLong(cursor.getColumnIndexOrThrow("downloadLength")));
        info.setState(cursor.getInt(cursor.getColumnIndexOrThrow("state")));
        // A null blob means no request was saved, and the new record's request stays unset.
        byte[] request = cursor.getBlob(cursor.getColumnIndexOrThrow("request"));
        if (request != null) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(request))) {
                info.setRequest((d_2) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                info.setRequest(null); // a request of another build reads as none
            }
        }
        return info;
    }

    public DownloadInfoDao() {
		// Each dao builds its own helper, which opens the database file with OkGo's context.
		super(new DownloadInfoHelper());
	}
}
