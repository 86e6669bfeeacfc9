/*
 * Covers helpers in sdk.common: the advertising id read from a fake Play services binder,
 * BaseTask's config defaults and validity, and CompressUtil's output. The id lookup needs a bound
 * service, so the tests register a Binder for the Play services start intent. They run the lookup
 * on a worker thread while the test thread drains the main looper.
 */
package sdk.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.FutureTask;
import java.util.zip.Inflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkCommonTest {

    /** Stands in for Play services' advertising id service. */
    static class FakeAdIdService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Rejects a call made under another interface descriptor; code 1 answers a fixed id,
            // and any other code echoes back the int it was sent.
            data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d");
            } else {
                reply.writeInt(data.readInt());
            }
            return true;
        }
    }

    private static String adIdOffMainThread(final Application app) throws Exception {
        FutureTask<String> task = new FutureTask<String>(() -> AdvertisingIdUtil.getAdvertisingId(app));
        new Thread(task).start();
        // Service connections are delivered on the main looper. If this thread did not keep idling
        // it while the worker waits, the lookup could never finish.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return task.get();
    }

    @Test
    public void advertisingIdIsReadFromThePlayService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo vending = new PackageInfo();
        vending.packageName = "com.android.vending";
        // Installing the Play Store package makes the lookup try the service; the next test leaves
        // it out and gets null.
        shadowOf(app.getPackageManager()).installPackage(vending);
        Intent start = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(start,
                new ComponentName("com.google.android.gms", "AdIdService"), new FakeAdIdService());
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", adIdOffMainThread(app));
        // The lookup unbinds when it is done, leaving one unbound connection.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void advertisingIdIsNullWithoutPlayStore() throws Exception {
        assertNull(adIdOffMainThread(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void taskTakesDefaultsIntoItsOwnConfigAndNeedsItemsToBeValid() {
        BaseTask task = new BaseTask("upload") {
            @Override
            public String getKind() {
                return "net";
            }
        };
        // The task is disabled until it has a config.
        assertFalse(task.isEnabled());
        TaskConfig source = new TaskConfig();
        source.put("timeout", "30");
        // setConfig copies the source and adds defaults such as retryLimit 20 to the copy, leaving
        // the source unchanged; values given in the source, such as timeout, win.
        task.setConfig(source);
        assertEquals("30", task.getConfig().get("timeout"));
        assertEquals("20", task.getConfig().get("retryLimit"));
        assertNull(source.get("retryLimit"));
        assertTrue(task.isEnabled());
        // The task is enabled but not valid until it has items; setting enabled to false later
        // makes it invalid again.
        assertFalse(task.isValid());
        task.setItems(Collections.singletonList(new TaskItem("a", "1")));
        assertTrue(task.isValid());
        task.getConfig().put("enabled", "false");
        assertFalse(task.isValid());
        // resolveName joins the name and suffix with a dot, and an empty suffix gives the name
        // alone.
        assertEquals("upload.log", task.resolveName("log"));
        assertEquals("upload", task.resolveName(""));
    }

    @Test
    public void compressDeflatesAndCountsItsOutput() throws Exception {
        byte[] data = new byte[5000];
        Arrays.fill(data, (byte) 'a');
        // 5000 identical bytes compress well; outputSize records the packed length of the latest
        // call.
        byte[] packed = CompressUtil.compress(data);
        assertEquals(packed.length, CompressUtil.outputSize);
        // A default Inflater expects zlib framing, so this also checks that compress writes zlib
        // format rather than raw deflate.
        Inflater inflater = new Inflater();
        inflater.setInput(packed);
        byte[] back = new byte[6000];
        assertEquals(5000, inflater.inflate(back));
        assertArrayEquals(data, Arrays.copyOf(back, 5000));
        // Empty input gives null, not an empty array.
        assertNull(CompressUtil.compress(new byte[0]));
    }
}
