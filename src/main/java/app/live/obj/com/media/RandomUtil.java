/*
 * Builds random strings of ASCII letters and digits.
 */
package app.live.obj.com.media;

import java.util.Random;

public final class RandomUtil {

    /**
     * 创建指定长度的随机字符串
     *
     * @param length 字符串长度
     */
    public static String randomString(int length) {

        String verString = "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 62 symbols; a length of 0 or less gives
            // an empty string.
            sb.append(verString.charAt(rand.nextInt(verString.length())));
        }
        return sb.toString();
    }
}
