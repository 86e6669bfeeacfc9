/*
 * Tells whether a string is null or has no characters. A string of spaces counts as not empty.
 */
package app.live.obj.com.util;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null 或长度为 0 时为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
