/*
 * Encrypts and decrypts strings with AES using a 16-character key taken as ASCII bytes, so the key
 * is 128 bits. Ciphertext travels as hex: encrypt turns the cipher bytes into lowercase hex
 * through bytesToHex, and decrypt turns hex back into bytes with hexToBytes before running the
 * cipher. decrypt reports every failure by printing it and returning null. encrypt returns null
 * only for a bad key and rethrows every other failure to its caller.
 */
package com.fenvinex.mimi.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密解密
 */

public class AesUtil {
	/**
	* 解密
	* @param cipherHexString 十六进制密文
	* @param keyString 密钥
	* @return String
	*/
	public static String decrypt(String cipherHexString, String keyString) {
		try {
			// A null key or a key of the wrong length is printed without a newline and yields
			// null, not an exception.
			if(keyString == null) {
				System.out.print("Key为空null");
				return null;
			} else if(keyString.length() != 16) {
				System.out.print("Key长度不是16位");
				return null;
			} else {
				byte[] raw = keyString.getBytes("ASCII");
				SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
				Cipher cipher = Cipher.getInstance("AES");
				cipher.init(Cipher.DECRYPT_MODE, skeySpec);
				byte[] encrypted = hexToBytes(cipherHexString);
				try {
					byte[] original = cipher.doFinal(encrypted);
					// The plaintext bytes are decoded with the platform default charset, which
					// matches encrypt's getBytes() only when both sides share that default.
					String originalString = new String(original);
					return originalString;
				} catch (Exception e) {
					System.out.println(e.toString());
					return null;
				}
			}
		} catch (Exception ex) {
			System.out.println(ex.toString());
			return null;
		}
	}
	/**
	* 加密
	* @param plainString 明文
	* @param keyString 密钥
	* @return String
	*/
	public static String encrypt(String plainString, String keyString) throws Exception {
		try {
			if(keyString == null) {
				System.out.print("Key为空null");
				return null;
			} else if(keyString.length() != 16) {
				System.out.print("Key长度不是16位");
				return null;
			} else {
				byte[] raw = keyString.getBytes("ASCII");
				SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
				Cipher cipher = Cipher.getInstance("AES");
				cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
				byte[] encrypted = cipher.doFinal(plainString.getBytes());
				return bytesToHex(encrypted).toLowerCase();
			}
		} catch (Exception ex) {
			throw ex;
		}
	}
	public static byte[] hexToBytes(String source) {
		byte[] sourceBytes = null;
		// Null or odd-length input returns null. Otherwise each pair of hex digits becomes one
		// byte, e.g. "0f" gives 15, and pairs above 7f wrap to negative bytes, e.g. "ff" gives -1.
		if((source == null) || (source.length() % 2 == 1)) {
			return sourceBytes;
		}
		sourceBytes = new byte[source.length() / 2];
		for(int i = 0; i != source.length() / 2; i++) {
			sourceBytes[i] = (byte) Integer.parseInt(source.substring(i * 2,
					i * 2 + 2), 16);
		}
		return sourceBytes;
	}
	public static String bytesToHex(byte[] bytes) {
		String hs = "";
		String stmp = "";
		for(int n = 0; n < bytes.length; n++) {
			// Masking with 0xFF keeps negative bytes positive, so -1 gives "ff" rather than
			// "ffffffff". A single digit gets a leading zero, so every byte is exactly two
			// characters.
			stmp = (java.lang.Integer.toHexString(bytes[n] & 0XFF));
			if(stmp.length() == 1) {
				hs = hs + "0" + stmp;
			} else {
				hs = hs + stmp;
			}
		}
		// The result is uppercase; encrypt lowercases it again before returning.
		return hs.toUpperCase();
	}
}
