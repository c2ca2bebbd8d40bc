/*
 * Writes and opens files in the app's private internal storage. Failures are logged instead of
 * thrown, so a failed write is a silent no-op and a failed open gives null.
 */
package com.game.utils;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
	private static String LOG_TAG = "FileUtil";
	
	/**
	 * Writes into app-private storage; MODE_PRIVATE replaces any existing file rather than appending.
	 */
	public static void writeFile(Context context, String filepath,
			byte[] data) {
		FileOutputStream fos = null;
		try {
			fos = context.openFileOutput(filepath, Context.MODE_PRIVATE);
			fos.write(data);
		} catch (Throwable t) {
			// Throwable is caught, so even a null data array ends up logged here rather than
			// reaching the caller.
			LogUtil.e(LOG_TAG, "writeFile", t);
		} finally {
			if (fos != null) {
				try {
					fos.flush();
					fos.close();
				} catch (IOException e) {
					LogUtil.e(LOG_TAG, "writeFile", e);
				}
			}
		}
	}
	
	/**
	 * Returns null when the file is missing or cannot be opened; on success the caller owns the
	 * stream and must close it.
	 */
	public static FileInputStream readFile(Context context, String fileName) {
		FileInputStream is = null;
		try {
			is = context.openFileInput(fileName);
		} catch (FileNotFoundException e) {
			LogUtil.i(LOG_TAG, fileName + " not exists!");
		} catch (Throwable t) {
			LogUtil.e(LOG_TAG, "read file", t);
		}
		
		return is;
	}
	
}
