/*
 * Reads the stored user id from shared preferences, falling back to a fixed default id when none
 * is saved.
 */
package app.live.obj.com.media;

import app.live.obj.com.util.SharedPrefsUtils;

public class UserSession {
    private static String USER_ID_KEY = "userId";

    public static String getUserId() {
        return (String) SharedPrefsUtils.get(USER_ID_KEY, "888888888");
    }
}
