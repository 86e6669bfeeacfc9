/*
 * Percent-encodes one path segment as UTF-8. URLEncoder writes a space as plus, so each plus is
 * swapped for %20: "a b" becomes "a%20b". A literal plus was already encoded as %2B and is
 * unchanged.
 */
package app.live.obj.com.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL 路径片段编码（UTF-8，空格编为 %20）
 */
public class UrlEncoder {

    public static String encode(String segment) {
        try {
            return URLEncoder.encode(segment, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
            throw new IllegalStateException(e);
        }
    }
}
