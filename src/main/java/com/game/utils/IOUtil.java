package com.game.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {
	private static final String LOG_TAG = "IOUtil";

	/**
	 * Closes the stream, which may be null, and swallows the IOException.
	 */
	public static void closeQuiet(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException e) {
			LogUtil.w(LOG_TAG, "close failed", e);
		}
	}

	private IOUtil() {

	}
}
