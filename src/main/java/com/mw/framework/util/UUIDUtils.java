/*
 * Turns the 128 bits of a random UUID into short strings, either URL-safe Base64 or Base58. Both
 * encoders read those bits through uuidBytes.
 */
package com.mw.framework.util;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.UUID;

/**
 * 压缩的UUID主键
 */
public class UUIDUtils {

	private static final String BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

	/**
	 * 随机UUID的16个字节，URL安全的Base64编码（无填充，22位）
	 */
	public static String compressedUuid() {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(uuidBytes());
	}

	/**
	 * 随机UUID的16个字节，Base58编码（比特币字母表）
	 */
	public static String base58Uuid() {
		byte[] bytes = uuidBytes();
		StringBuilder sb = new StringBuilder();
		BigInteger base = BigInteger.valueOf(58);
		// The bytes are read as an unsigned number, and its digits come out least significant
		// first. For example, 59 gives remainders 1 and 1, appended as "22".
		for (BigInteger n = new BigInteger(1, bytes); n.signum() > 0;) {
			BigInteger[] qr = n.divideAndRemainder(base);
			sb.append(BASE58.charAt(qr[1].intValue()));
			n = qr[0];
		}
		// Each leading zero byte adds a '1', because the number alone would lose those zeros.
		for (int i = 0; i < bytes.length && bytes[i] == 0; i++) {
			sb.append(BASE58.charAt(0));
		}
		// The string is reversed to put the most significant digit first.
		return sb.reverse().toString();
	}

	private static byte[] uuidBytes() {
		UUID uuid = UUID.randomUUID();
		// ByteBuffer writes big-endian, so the high half of the UUID leads.
		return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
	}
}
