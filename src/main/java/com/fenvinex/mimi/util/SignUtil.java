/*
 * Builds request signatures and wraps AES around a key derived from a sign string. md5Prefix
 * hashes the sign with Md5Util and keeps the first 16 hex characters, so encrypt and decrypt
 * always hand AesUtil a key of the length it requires. Both wrappers return null when AesUtil
 * fails.
 */
package com.fenvinex.mimi.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 加密/解密
 */

public class SignUtil {
	// 签名时用于查找的密钥项
	private static final String ENCRYPT_ULTIMATE_KEY = "YOUR_SIGN_SECRET";
	/**
	 * 生成签名信息
	 */
	public static String sign(Map<String, String> map) {
	String signature = null;
	/** 按key的字典序拼接所有value，再依次拼接appId、createTime、channelNo、pv等字段，最后进行MD5；缺少任一字段时返回null */
	List<String> keys = Arrays.asList(map.keySet().toArray(
			new String[map.size()]));
		// Sorting a copy of the keys fixes the order, e.g. keys {b, a} append a's value and then
		// b's, so the same map always gives the same string.
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for(String key : keys) {
			if(map.containsKey(key)) {
				sb.append(map.get(key));
			}
		}
		// These four values are appended again after the sorted pass, so each one enters the
		// hashed string twice.
		if(map.containsKey("appId")) {
			sb.append(map.get("appId"));
			if(map.containsKey("createTime")) {
				sb.append(map.get("createTime"));
				if(map.containsKey("channelNo")) {
					sb.append(map.get("channelNo"));
					if(map.containsKey("pv")) {
						sb.append(map.get("pv"));
						sb.append(map.get(ENCRYPT_ULTIMATE_KEY));
						signature = Md5Util.md5(sb.toString());
					}
				}
			}
		}
	return signature;
	}
	/**
	 * 对数据进行加密
	 */
	public static String encrypt(String data,String sign){
		// A null sign makes md5Prefix throw NullPointerException here, outside the try block.
		String encryptSign = md5Prefix(sign);
		String result = null;
		try {
			result = AesUtil.encrypt(data, encryptSign);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	/**
	 * 对数据进行解密
	 */
	public static String decrypt(String data,String sign){
		String encryptSign = md5Prefix(sign);
		String result = null;
		try {
			result = AesUtil.decrypt(data, encryptSign);
		} catch (Exception e) {
		e.printStackTrace();
		}
		return result;
	}
	public static String md5Prefix(String key) {
		return Md5Util.md5(key).substring(0, 16);
	}
	public static String currentTimestamp() {
		// Returns milliseconds since the epoch as a decimal string.
		return String.valueOf(System.currentTimeMillis());
	}
}
