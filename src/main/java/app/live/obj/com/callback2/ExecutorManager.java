/*
 * Hands out one lazily created single-thread executor for the app, so tasks submitted through it
 * run one at a time, in the order they were submitted.
 */
package app.live.obj.com.callback2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorManager {

    private static ExecutorService singleThreadExecutor;
    private static ExecutorService poolExecutor;
    private static ExecutorService backgroundExecutor;

    public static ExecutorService getSingleThreadExecutor() {
        if(singleThreadExecutor == null)
            singleThreadExecutor = Executors.newSingleThreadExecutor();
        return singleThreadExecutor;
    }
}
