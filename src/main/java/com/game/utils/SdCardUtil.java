/*
 * Creates directories and writes files on external storage, checking first that storage is
 * mounted. Relative paths are resolved against the external storage root. Failures are logged or
 * reported as false rather than thrown.
 */
package com.game.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

public class SdCardUtil {
	private static final String LOG_TAG = "SdCardUtil";
	
	/**
	 * create dir on SDCARD
	 * {@code relativePath} relative path from SDCARD
	 * return indicator for successful create or not
	 */
	public static boolean mkdir(String relativePath){
		if(!isSdCardAvalaible()){
			return false;
		}
		
		boolean isSucc = true;
		String fileFullPath = getFullpathFromRelativePath(relativePath);

		File dir = new File(fileFullPath);
		// An existing directory counts as success, and mkdirs also creates missing parents; if a
		// regular file sits at the path, mkdirs is tried and fails.
		if(!(dir.exists() && dir.isDirectory())){
			isSucc = dir.mkdirs();
			if(!isSucc){
				LogUtil.i(LOG_TAG, "create img dir failed");
			}
		}
		
		return isSucc;
	}
	
	public static String getFullpathFromRelativePath(String relativePath){
		// With a root of /sdcard, "img/a" gives "/sdcard/img/a", while a leading slash in
		// relativePath gives a double slash.
		return Environment.getExternalStorageDirectory() + "/" + relativePath;
	}
	
	/**
	 * indicates the SDCARD is avalaible or not
	 * 
	 * @return true if available
	 */
	public static boolean isSdCardAvalaible() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}
	
	public static void saveFile(byte[] data, String fullpath){
		if(!isSdCardAvalaible()){
			return;
		}
		
		File fd = new File(fullpath);
		// An existing file is never overwritten, and nothing is written at all when storage is
		// unmounted.
		if(!fd.exists()){
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(fd);
				fos.write(data);
				fos.close();
			} catch (Throwable e) {
				LogUtil.w(LOG_TAG, "save featured img failed", e);
				// Deleting the partial file matters, because otherwise the exists check above
				// would skip every later save to this path.
				fd.delete();
			} finally{
				IOUtil.closeQuiet(fos);
			}
		}
	}

	private SdCardUtil(){
		
	}
}
