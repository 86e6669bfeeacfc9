/*
 * Stateless helpers: hex encoding and decoding, MD5, AES/CBC encryption with a fixed IV, and a
 * random delay picker.
 */
package com.b.analytics;

import analytics.core.Logger;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    private static final byte[] iv = new byte[]{10, 1, 11, 5, 4, 15, 7, 9, 23, 3, 1, 6, 8, 12, 13, 91};

    public static byte[] hexToBytes(String hex) {
        byte[] bytes = null;
        if (hex != null) {
            int length = hex.length();
            // Null or odd-length input gives null, and a non-hex pair throws
            // `NumberFormatException`. For example, "0aff" gives {10, -1}, since 255 cast to
            // `byte` is -1.
            if (length % 2 == 0) {
                bytes = new byte[length / 2];
                for (int i = 0; i < length; i += 2) {
                    bytes[i / 2] = (byte) Integer.valueOf(hex.substring(i, i + 2), 16).intValue();
                }
            }
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        String hex;
        if (bytes == null) {
            hex = null;
        } else {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // For a negative `Byte`, %02X prints the unsigned value, so -1 becomes "FF"; the
                // result is then lowercased, turning {10, -1} into "0aff".
                buffer.append(String.format("%02X", Byte.valueOf(bytes[i])));
            }
            hex = buffer.toString().toLowerCase(Locale.US);
        }
        return hex;
    }

    public static byte[] md5(byte[] input) {
        byte[] digest;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(input);
            digest = md.digest();
        } catch (Exception e) {
            e.printStackTrace();
            digest = null;
        }
        return digest;
    }

    public static byte[] aesEncrypt(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Throwable thrown) {
            // Checked exceptions such as an invalid key are rethrown unchanged and unwrapped; the
            // `RuntimeException` return type only lets this be written as `throw`.
            throw sneakyThrow(thrown);
        }
    }

    public static int randomDelay(int param, String token) {
        // About one call in a thousand reads token characters 9–10 as hex and forces bit 7. For
        // example, "0b" gives (11|128)*1000 = 139000, so results fall between 128000 and 255000.
        if (new Random().nextFloat() < 0.001) {
            int result = 0;
            if (token == null) {
                Logger.log("null signature..");
            }
            try {
                result = Integer.parseInt(token.substring(9, 11), 16);
            } catch (Exception e) {
                // a missing or malformed token keeps 0
            }
            return (result | 128) * 1000;
        }
        param = new Random().nextInt(param);
        // The normal draw is uniform below `param`, which must be positive for `nextInt`. Draws in
        // [128000, 255000] become 127000, keeping that range for the token path; with `param`
        // 200000, a draw of 150000 returns 127000.
        if (param > 255000 || param < 128000) {
            return param;
        }
        return 127000;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
