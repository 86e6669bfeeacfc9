/*
 * Checks the URL signers, the request encryption round trip, the AES helpers and the MD5 field
 * signature. The URL checks recompute the sign from the returned t with the signer's own helpers
 * and Md5Util, so they agree on the signed source and not on a fixed hash.
 */
package app.live.obj.com.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.live.obj.com.media.sign.RequestSigner;

import com.fenvinex.mimi.util.AesUtil;
import com.fenvinex.mimi.util.Md5Util;
import com.fenvinex.mimi.util.SignUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignersTest {

    @Test
    public void signUrlEncodesThePathAndSignsItWithTheTime() {
        String signed = UrlSigner.signUrl("https://cdn.host:81/图 集/a.jpg");
        Uri uri = Uri.parse(signed);
        // The scheme becomes http, host and port stay, and each path segment is percent-encoded as
        // UTF-8 with the space as %20.
        assertEquals("http://cdn.host:81/%E5%9B%BE%20%E9%9B%86/a.jpg", signed.substring(0, signed.indexOf('?')));
        String t = uri.getQueryParameter("t");
        // Recomputing from the original URL with the same t gives the same sign.
        assertEquals(UrlSigner.signWithFirstKey("https://cdn.host:81/图 集/a.jpg", t), uri.getQueryParameter("sign"));
        // The source built from host x gives the same hash, so scheme and host do not enter the
        // signed source; only the path and t do.
        assertEquals(Md5Util.md5(UrlSigner.buildFirstKeySource("http://x/图 集/a.jpg", t)), uri.getQueryParameter("sign"));
        // t is a hexadecimal count of seconds, and it lies after the current time.
        assertTrue(Long.parseLong(t, 16) * 1000 > System.currentTimeMillis());
    }

    @Test
    public void urlsWithoutHostAndPathSignToEmpty() {
        // A URL without a path, one without a scheme, and null all sign to an empty string.
        assertEquals("", UrlSigner.signUrl("http://host"));
        assertEquals("", UrlSigner.signUrlWithSecondKey("no-scheme/a.jpg"));
        assertEquals("", UrlSigner.signUrl(null));
    }

    @Test
    public void requestSignerRoundTripAddsTheAppFields() throws Exception {
        JSONObject data = new JSONObject().put("id", 7);
        String sealed = RequestSigner.encryptWithKey(RuntimeEnvironment.getApplication(), data);
        // The sealed form is lowercase hexadecimal.
        assertTrue(sealed.matches("[0-9a-f]+"));
        JSONObject opened = new JSONObject(RequestSigner.decryptDefault(sealed));
        assertEquals(7, opened.getInt("id"));
        // Opening it shows the app fields added next to the given id.
        assertEquals("AND0001", opened.getString("appId"));
        assertEquals("101", opened.getString("cVersion"));
        assertEquals("PA_AND_WanDouJia", opened.getString(""));
    }

    @Test
    public void aesRefusesBadKeysAndBadCipherText() throws Exception {
        // A key shorter than 16 characters refuses to encrypt, and "abc" is not valid cipher text,
        // so both answer null.
        assertNull(AesUtil.encrypt("x", "short"));
        assertNull(AesUtil.decrypt("abc", "0123456789abcdef"));
        String sealed = AesUtil.encrypt("秘密", "0123456789abcdef");
        // Decryption accepts the hex in upper case too.
        assertEquals("秘密", AesUtil.decrypt(sealed.toUpperCase(), "0123456789abcdef"));
        // A wrong key answers null rather than throwing.
        assertNull(AesUtil.decrypt(sealed, "fedcba9876543210"));
        assertNull(SignUtil.decrypt("zz", ""));
    }

    @Test
    public void signNeedsAllFourFieldsAndFollowsKeyOrder() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pv", "4");
        map.put("appId", "1");
        map.put("createTime", "2");
        // With channelNo missing the signature is null.
        assertNull(SignUtil.sign(map));
        map.put("channelNo", "3");
        // The first four digits follow the keys in alphabetical order: appId 1, channelNo 3,
        // createTime 2, pv 4 give "1324".
        assertEquals(Md5Util.md5("1324" + "1234" + "null"), SignUtil.sign(map));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
    }
}
