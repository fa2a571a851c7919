/*
 * Stand-in (stubs/): the column-encryption product's API, which no registry serves. It does the
 * work itself with the JDK: item SSN encrypts reversibly (AES, key derived from the item name,
 * Base64 text); items SHA160 and SHA256 give the SHA-1 / SHA-256 digest as hex and cannot be
 * decrypted. A leading "P" (production items) is accepted for each. Result codes: 00000 success,
 * 20017 coinit not called, 20008 unknown item or an item that cannot be decrypted.
 */
package com.cubeone;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CubeOneAPI {

	private static final String OK = "00000";
	private static final String NOT_INITIALIZED = "20017";
	private static final String WRONG_ITEM = "20008";

	private static volatile boolean initialized = false;

	public static void coinit(int mode, String a, String b, String c, String d, String e, String f, String g,
			String h, String i, long timeout) {
		initialized = true;
	}

	public static String coencchar(String value, String item, int type, String table, String column, byte[] resultCode)
			throws Exception {
		String kind = kind(item);
		if (!initialized) {
			return fail(resultCode, NOT_INITIALIZED);
		}
		if ("SSN".equals(kind)) {
			byte[] enc = cipher(Cipher.ENCRYPT_MODE, item).doFinal(value.getBytes(StandardCharsets.UTF_8));
			return done(resultCode, Base64.getEncoder().encodeToString(enc));
		}
		if ("SHA160".equals(kind) || "SHA256".equals(kind)) {
			byte[] digest = MessageDigest.getInstance("SHA160".equals(kind) ? "SHA-1" : "SHA-256")
					.digest(value.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte bt : digest) {
				hex.append(String.format("%02x", bt));
			}
			return done(resultCode, hex.toString());
		}
		return fail(resultCode, WRONG_ITEM);
	}

	public static String codecchar(String value, String item, int type, String table, String column, byte[] resultCode)
			throws Exception {
		if (!initialized) {
			return fail(resultCode, NOT_INITIALIZED);
		}
		if (!"SSN".equals(kind(item))) {
			return fail(resultCode, WRONG_ITEM);
		}
		byte[] dec = cipher(Cipher.DECRYPT_MODE, item).doFinal(Base64.getDecoder().decode(value));
		return done(resultCode, new String(dec, StandardCharsets.UTF_8));
	}

	private static String kind(String item) {
		return item != null && item.startsWith("P") ? item.substring(1) : item;
	}

	private static Cipher cipher(int mode, String item) throws Exception {
		byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(item.getBytes(StandardCharsets.UTF_8)), 16);
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key, "AES"));
		return cipher;
	}

	private static String done(byte[] resultCode, String value) {
		System.arraycopy(OK.getBytes(StandardCharsets.US_ASCII), 0, resultCode, 0, 5);
		return value;
	}

	private static String fail(byte[] resultCode, String code) {
		System.arraycopy(code.getBytes(StandardCharsets.US_ASCII), 0, resultCode, 0, 5);
		return null;
	}
}
