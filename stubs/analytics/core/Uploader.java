// Stand-in for the analytics service library (analytics.core), written from this project's callers in com.b.analytics.
package analytics.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the analytics data. This stand-in sends nowhere: it keeps each payload in memory.
 */
public class Uploader {
    private final List<byte[]> sent = new ArrayList<byte[]>();

    public synchronized boolean upload(byte[] data) {
        if (data == null) {
            return false;
        }
        sent.add(data.clone());
        return true;
    }

    public synchronized List<byte[]> getSent() {
        return new ArrayList<byte[]>(sent);
    }
}
