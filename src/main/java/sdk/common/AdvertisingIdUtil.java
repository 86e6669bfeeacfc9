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
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            throw e;
        }
        GmsServiceConnection connection = new GmsServiceConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Google Play connection failed");
        }
        try {
            GmsInterface gms = new GmsInterface(connection.takeBinder());
            return new AdIdInfo(gms.readAdId(), gms.readOptOut(true));
        } catch (Exception e) {
            throw e;
        } finally {
            context.unbindService(connection);
        }
    }

    private static final class GmsInterface implements IInterface {
        static {
            fixHelper.fixfunc(new int[]{3946, 3947, 3948});
        }

        @Override
        public native IBinder asBinder() ;

        public GmsInterface(IBinder remote) {
            binder = remote;
        }

        public native String readAdId() ;

        public native boolean readOptOut(boolean readOptOut) ;

        private IBinder binder;
    }

    private static final class GmsServiceConnection implements ServiceConnection {
        static {
            fixHelper.fixfunc(new int[]{3925, 3926, 3927});
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service) ;

        @Override
        public native void onServiceDisconnected(ComponentName name) ;

        public native IBinder takeBinder() ;

        boolean connected = false;
        private final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<IBinder>(
                1);
    }

    private static final class AdIdInfo {
        static {
            fixHelper.fixfunc(new int[]{3962, 1});
        }

        private native String getId() ;

        AdIdInfo(String advertisingId, boolean optOut) {
            super();
            this.advertisingId = advertisingId;
            this.optOut = optOut;
        }

        private final String advertisingId;
        private final boolean optOut;
    }
}
