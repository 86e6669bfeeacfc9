package app.live.obj.com.sign;

import android.text.TextUtils;

import com.fenvinex.mimi.util.Md5Util;

import app.live.obj.com.util.UrlEncoder;

/**
 * 此工具类为url签名工具，对url进行签名，签名以sign和t参数附加在url上传入服务器进行资源访问
 */
public class UrlSigner {

    private static String firstKey = "FIRST_SIGN_KEY_PLACEHOLDER";
    private static String secondKey= "SECOND_SIGN_KEY_PLACEHOLDER";

    private static int timeOffsetMillis = 60 * 1000;

    public static String signUrl(final String url) {
        String signedUrl = "";
        String timeHex = UrlSigner.currentTimestampHex();
        if (!TextUtils.isEmpty(url)) {
            String urlFields[] = url.split("//");
            if (urlFields.length == 2) {
                String fields[] = urlFields[1].split("/");
                if (fields.length > 1) {
                    // The scheme is always replaced by http, and any query string in the input is
                    // treated as part of the last path segment.
                    signedUrl += "http://" + fields[0] + encodePath(url);
                    // The signature is computed from the same encoded path and the same timeHex
                    // that is appended as t, so the two parameters agree.
                    signedUrl += "?sign=" + signWithFirstKey(url, timeHex);
                    signedUrl += "&t=" + timeHex;
                }
            }
        }
        return signedUrl;
    }

    public static String signUrlWithSecondKey(final String url) {
        String signedUrl = "";
        String timeHex = UrlSigner.currentTimestampHex();
        if (!TextUtils.isEmpty(url)) {
            String urlFields[] = url.split("//");
            if (urlFields.length == 2) {
                String fields[] = urlFields[1].split("/");
                if (fields.length > 1) {
                    signedUrl += "http://" + fields[0] + encodePath(url);
                    signedUrl += "?sign=" + signWithSecondKey(url, timeHex);
                    signedUrl += "&t=" + timeHex;
                }
            }
        }
        return signedUrl;
    }

    /**
     * 签名，生成sign字段的值
     * @param url 需要签名的url
     * @param timestampHex url被签名时的时间戳
     * @return 所签url的签名值
     */
    public static String signWithFirstKey(final String url, final String timestampHex) {
        String src = buildFirstKeySource(url, timestampHex);
        String digest =  Md5Util.md5(src).toLowerCase();
        return digest;
    }

    public static String signWithSecondKey(final String url, final String timestampHex) {
        String src = buildSecondKeySource(url, timestampHex);
        String digest =  Md5Util.md5(src).toLowerCase();
        return digest;
    }

    /**
     * 获取当前时间戳
     * @return 当前时间戳
     */
    public static String currentTimestampHex() {
        // Milliseconds plus the one-minute offset are turned into whole seconds and written in
        // lowercase hex; for example, 120000 ms gives 180 s, which is "b4".
        int timeStamp = (int)((System.currentTimeMillis() + timeOffsetMillis) / 1000L);
        return Long.toHexString((long) timeStamp);
    }

    /**
     * 对资源路径进行编码
     * @param url 要转码的url
     * @return url编码后的路径字符串/##/##/##/##/##
     */
    public static String encodePath(final String url) {
        String encodedPath = "";
        if (!TextUtils.isEmpty(url)) {
            String urlFields[] = url.split("//");
            if (urlFields.length == 2) {
                String fields[] = urlFields[1].split("/");
                if (fields.length > 1) {
                    // Index 0 is the host, so the loop starts at 1; "host/a/b c" becomes "/a/"
                    // followed by the encoded "b c".
                    for (int i = 1; i < fields.length; i++) {
                        encodedPath += "/" + UrlEncoder.encode(fields[i]);
                    }
                }
            }
        }
        return encodedPath;
    }

    public static String buildFirstKeySource(final String url, final String timestampHex) {
        // The parts are joined with no separator, in a fixed order: key, encoded path, then
        // timestamp, for example key + "/a/b" + "b4".
        String src = firstKey + encodePath(url) + timestampHex;
        return src;
    }

    public static String buildSecondKeySource(final String url, final String timestampHex) {
        String src = secondKey+ encodePath(url) + timestampHex;
        return src;
    }
}
