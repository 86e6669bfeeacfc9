/*
 * Adds fixed app metadata to a JSON object and encrypts its text with SignUtil, either with the
 * class's stored key or with a second key, and decrypts strings back with the matching key.
 * Encrypt and decrypt calls have to use the same variant to match.
 */
package app.live.obj.com.media.sign;

import android.content.Context;

import app.live.obj.com.media.AppHelper;

import com.fenvinex.mimi.util.SignUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {
    private static String secretKey = "";

    public static String encryptWithKey(Context context, JSONObject data) {
        // A null argument is replaced with a new object; a non-null one is changed in place.
        if (data == null) data = new JSONObject();
        try {
            // accumulate appends: if the caller's object already holds this key, the value turns
            // into a JSONArray of both values.
            data.accumulate("appVersion", AppHelper.getVersionName(context));
            data.accumulate("appId", "AND0001");
            data.accumulate("", AppHelper.getChannel(context));
            data.accumulate("cVersion", "101");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return SignUtil.encrypt(data.toString(), secretKey);
    }

    /**
     * Adds the same fields as encryptWithKey; only the key passed to SignUtil.encrypt differs.
     */
    public static String encryptDefault(Context context, JSONObject data) {
        if (data == null) data = new JSONObject();
        try {
            data.accumulate("appVersion", AppHelper.getVersionName(context));
            data.accumulate("appId", "AND0001");
            data.accumulate("", AppHelper.getChannel(context));
            data.accumulate("cVersion", "101");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return SignUtil.encrypt(data.toString(), "");
    }

    public static String decryptWithKey(String data) {
        // Reverses encryptWithKey, using the same stored key.
        return SignUtil.decrypt(data, secretKey);
    }

    public static String decryptDefault(String data) {
        return SignUtil.decrypt(data, "");
    }

}
