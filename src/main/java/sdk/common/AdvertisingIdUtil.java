/*
 * Reads the device's advertising id by binding to the Google Play services identifier service and
 * calling it over raw binder transactions. getAdvertisingId calls fetchAdInfo. fetchAdInfo checks
 * that the Play Store package is installed, binds with a GmsServiceConnection, waits for the
 * binder through takeBinder, reads the id and the opt-out flag through GmsInterface, and always
 * unbinds. Every failure becomes a null id. takeBinder blocks for up to 10 seconds on a connection
 * callback that arrives on the main thread, so getAdvertisingId must be called off the main thread
 * or it times out.
 */
package sdk.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.ali.fixHelper;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public class AdvertisingIdUtil {
    public static String getAdvertisingId(Context context) {
        String id = null;
        try {
            AdIdInfo info = fetchAdInfo(context);
            if (info != null) {
                id = info.getId();
            }
        } catch (Exception e) {
            // 获取失败时返回 null
        }
        return id;
    }

    private static AdIdInfo fetchAdInfo(Context context) throws Exception {
        try {
            // getPackageInfo throws when the Play Store package is missing, which ends the lookup
            // before any binding.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            throw e;
        }
        GmsServiceConnection connection = new GmsServiceConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // bindService returns false when the service cannot be bound, and that failure surfaces as
        // an IOException.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Google Play connection failed");
        }
        try {
            GmsInterface gms = new GmsInterface(connection.takeBinder());
            return new AdIdInfo(gms.readAdId(), gms.readOptOut(true));
        } catch (Exception e) {
            throw e;
        } finally {
            // Unbinding in finally releases the service whether the reads succeed, fail or time
            // out.
            context.unbindService(connection);
        }
    }

    private static final class GmsInterface implements IInterface {
        static {
            fixHelper.fixfunc(new int[]{3946, 3947, 3948});
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }

        public GmsInterface(IBinder remote) {
            binder = remote;
        }

        public String readAdId() throws android.os.RemoteException {
            // Call 1 of Play services' IAdvertisingIdService: answers the id as a string.
            android.os.Parcel data = android.os.Parcel.obtain();
            android.os.Parcel reply = android.os.Parcel.obtain();
            try {
                // The interface token must carry the service's descriptor for the remote side to
                // accept the call.
                data.writeInterfaceToken(DESCRIPTOR);
                binder.transact(android.os.IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                // readException rethrows any exception the service wrote into the reply, before
                // the result is read.
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

        public boolean readOptOut(boolean readOptOut) throws android.os.RemoteException {
            // Call 2: whether the user limits ad tracking (the argument asks for the default too).
            android.os.Parcel data = android.os.Parcel.obtain();
            android.os.Parcel reply = android.os.Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // The boolean travels as the int 1 or 0, and the answer is read back the same way,
                // so any nonzero int means true.
                data.writeInt(readOptOut ? 1 : 0);
                binder.transact(android.os.IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        private IBinder binder;
    }

    private static final class GmsServiceConnection implements ServiceConnection {
        static {
            fixHelper.fixfunc(new int[]{3925, 3926, 3927});
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // offer never blocks. The queue holds a single binder, so a second connect is dropped
            // while the first binder is still queued.
            queue.offer(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        public IBinder takeBinder() throws Exception {
            // One binder per connection; waits for it off the main thread, at most 10 seconds.
            if (connected) {
                throw new IllegalStateException("binder already taken");
            }
            // The flag is set before waiting, so even a call that times out prevents a second
            // take.
            connected = true;
            // poll returns null when no binder arrives within 10 seconds, and that null is turned
            // into an IOException below.
            IBinder binder = queue.poll(10, java.util.concurrent.TimeUnit.SECONDS);
            if (binder == null) {
                throw new IOException("Google Play service not connected");
            }
            return binder;
        }

        boolean connected = false;
        /**
         * Capacity 1 matches one service binding per connection object.
         */
        private final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<IBinder>(
                1);
    }

    private static final class AdIdInfo {
        static {
            fixHelper.fixfunc(new int[]{3962, 1});
        }

        private String getId() {
            return advertisingId;
        }

        AdIdInfo(String advertisingId, boolean optOut) {
            super();
            this.advertisingId = advertisingId;
            this.optOut = optOut;
        }

        private final String advertisingId;
        private final boolean optOut;
    }
}
