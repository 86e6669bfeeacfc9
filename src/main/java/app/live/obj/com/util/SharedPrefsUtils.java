/*
 * Stores and reads single values in the app's private "share_data" preferences, picking the typed
 * SharedPreferences call from the runtime class of the value or default it is given.
 */
package app.live.obj.com.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.live.obj.com.base.LiveApplication;

/**
 * SharedPreferences工具类
 *
 */
public class SharedPrefsUtils {

    public static void put(final String key, final Object object) {
        SharedPreferences prefs = LiveApplication.getInstance().getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if(object instanceof String) {
            editor.putString(key, (String)object);
        } else if(object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if(object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if(object instanceof Float) {
            editor.putFloat(key, (Float)object);
        } else if(object instanceof Long) {
            editor.putLong(key, (Long)object);
        } else {
            // Any other type is stored as its toString text; get cannot read it back, because get
            // only handles the five types above and returns null otherwise.
            editor.putString(key, object.toString());
        }
        // commit writes synchronously and blocks the calling thread until the write is done; its
        // boolean result is discarded.
        editor.commit();
    }

    /**
     * The default's type picks the getter: get("n", 0) returns an Integer, either the stored value
     * or 0. If the key holds a value of another type, the preferences getter throws
     * ClassCastException.
     */
    public static Object get(final String key, final Object object) {
        SharedPreferences prefs = LiveApplication.getInstance().getSharedPreferences("share_data", Context.MODE_PRIVATE);
        Object o = null;
        if(object instanceof String) {
            o = prefs.getString(key, (String) object);
        } else if(object instanceof Integer) {
            o = prefs.getInt(key, (Integer)object);
        } else if(object instanceof Boolean) {
            o = prefs.getBoolean(key, (Boolean)object);
        } else if(object instanceof Float) {
            o = prefs.getFloat(key, (Float)object);
        } else if(object instanceof Long) {
            o = prefs.getLong(key, (Long)object);
        }
        return o;
    }
}
