/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 lowercase hex characters, two per
 * byte, through bytesToHex.
 */
package com.fenvinex.mimi.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5
 */

public class Md5Util {
	 /**
    * 获取String的MD5值
    */
   public static String md5(String info) {
       try {
           // 获得MD5摘要对象
           MessageDigest messageDigest = MessageDigest.getInstance("MD5");

           // 使用指定的字节数组更新摘要信息
           messageDigest.update(info.getBytes());

           // messageDigest.digest()获得16位长度
           return bytesToHex(messageDigest.digest());
       } catch (NoSuchAlgorithmException e) {
           e.printStackTrace();
       }

       // This is reached only when the platform has no MD5. A null info throws
       // NullPointerException instead of reaching this line.
       return null;
   }

   /**
    * 把byte数组转换为小写十六进制字符串
    */
   public static String bytesToHex(byte[] bytes) {
       String hs = "";
		String stmp = "";
		for(int n = 0; n < bytes.length; n++) {
			// This uses the same hex rule as AesUtil.bytesToHex, e.g. byte 0x0a gives "0a", but
			// the result stays lowercase.
			stmp = (java.lang.Integer.toHexString(bytes[n] & 0XFF));
			if(stmp.length() == 1) {
				hs = hs + "0" + stmp;
			} else {
				hs = hs + stmp;
			}
		}
		return hs;
   }
}
