/*
 * Tests DownloadInfoDao against the database Robolectric gives the app, and in one case
 * DownloadManager reading from that database. record builds a task that is DOWNLOADING with 5 of
 * 20 bytes done and a request carrying one parameter. Each round trip can then check both the
 * plain columns and the request stored with them.
 */
package com.lzy.okserver.download.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.lzy.okgo.OkGo;
import com.lzy.okserver.download.DownloadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The download store: one row a task key, its request kept with it, an old table made anew. */
@RunWith(RobolectricTestRunner.class)
public class DownloadStoreTest {

    private static DownloadInfo record(String key) {
        DownloadInfo info = new DownloadInfo(key, "http://127.0.0.1/media/a.mp4");
        info.setTargetPath("/data/a.mp4");
        info.setFileName("a.mp4");
        info.setTotalLength(20);
        info.setDownloadLength(5);
        info.setProgress(0.25f);
        info.setState(DownloadInfo.DOWNLOADING);
        d_2 request = new d_2();
        request.url = info.getUrl();
        request.method = "get";
        request.params = new com.lzy.okgo.model.HttpParams();
        request.params.put("sign", "00");
        info.setRequest(request);
        return info;
    }

    @Test
    public void aRecordIsWrittenReadUpdatedAndDeletedByItsKey() {
        DownloadInfoDao store = new DownloadInfoDao();
        String key = "it's \"a\" key"; // quotes in a key are values, not SQL
        store.replace(record(key));
        store.replace(record("other"));
        DownloadInfo read = store.get(key);
        assertEquals("/data/a.mp4", read.getTargetPath());
        assertEquals(5, read.getDownloadLength());
        assertEquals(DownloadInfo.DOWNLOADING, read.getState());
        assertEquals("get", read.getRequest().method);
        assertEquals("00", read.getRequest().params.urlParamsMap.get("sign"));

        read.setState(DownloadInfo.FINISH);
        read.setDownloadLength(20);
        // update answers the number of rows changed: 1 for a stored key, 0 for one never stored.
        assertEquals(1, store.update(read));
        assertEquals(DownloadInfo.FINISH, new DownloadInfoDao().get(key).getState());
        assertEquals(0, store.update(record("never stored")));
        // other was stored as DOWNLOADING with no task running, and DownloadManager is expected to
        // read it back as ERROR.
        assertEquals(DownloadInfo.ERROR, new com.lzy.okserver.download.DownloadManager().getDownloadInfo("other").getState());

        store.replace(record(key)); // the same key again replaces its row
        // Still two rows: the quoted key and other.
        assertEquals(2, store.getAll().size());
        store.delete(key);
        assertNull(store.get(key));
        assertEquals("other", store.getAll().get(0).getTaskKey());
    }

    @Test
    public void aStoreOfAnOlderVersionIsMadeAnew() {
        // Writes a version 2 database by hand with a narrower download_table. Opening the DAO must
        // drop it and build the current table, so the store starts empty and accepts full records.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(OkGo.getContext().getDatabasePath("okgo_server.db"), null);
        old.execSQL("CREATE TABLE download_table (_id INTEGER PRIMARY KEY, url VARCHAR)");
        old.setVersion(2);
        old.close();
        DownloadInfoDao store = new DownloadInfoDao();
        assertTrue(store.getAll().isEmpty());
        store.replace(record("k"));
        assertEquals(DownloadInfo.DOWNLOADING, store.get("k").getState());
    }
}
