package com.game.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
	private MD5Util() {

	}

	private static String HEX_FORMAT_STR = "%02x";

	/**
	 * Bytes are formatted without masking; %02x on a byte still gives two hex digits, e.g. -1
	 * gives "ff".
	 */
	static public String getHexDigest(byte[] result) {
		if (result == null)
			return null;

		StringBuilder digestStr = new StringBuilder();
		for (byte b : result) {
			digestStr.append(String.format(HEX_FORMAT_STR, b));
		}

		return digestStr.toString();
	}

	/**
	 * caculate the md5 string of the input string
	 * 
	 * @param input
	 *            input string of which md5 string will be caculated
	 * @return md5 string of the input string
	 * @throws NoSuchAlgorithmException
	 */
	public static String md5(String input) throws NoSuchAlgorithmException {
		MessageDigest md = MessageDigest.getInstance("MD5");
		// Uses the platform default charset, so non-ASCII input may hash differently across
		// devices.
		md.update(input.getBytes());
		byte[] result = md.digest();

		StringBuffer digestStr = new StringBuffer();
		for (byte b : result) {
			// Masking with 0xFF yields 0..255, e.g. byte -16 becomes 240, formatted "f0".
			digestStr.append(String.format(HEX_FORMAT_STR, b & 0xFF));
		}

		return digestStr.toString();
	}

	
}
