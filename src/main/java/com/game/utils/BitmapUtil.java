/*
 * Decodes image files into Bitmap objects, returning null rather than throwing when external
 * storage is unmounted, the file is absent or it cannot be opened. The path variant checks storage
 * first and then hands a File to the File variant.
 */
package com.game.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class BitmapUtil {
	private static final String LOG_TAG = "BitmapUtil";
	
	public static Bitmap getBitmapFromPath(String imgFilePath){
		if(!SdCardUtil.isSdCardAvalaible()){
			return null;
		}
		
		return getBitmapFromFile(new File(imgFilePath));
	}
	
	public static Bitmap getBitmapFromFile(File localFile){
		if(localFile == null || !localFile.exists()){
			return null;
		}
		
		Bitmap bmp = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(localFile);
			// decodeStream also yields null for bytes that are not a decodable image, so callers
			// must null-check even when the file exists.
			bmp = BitmapFactory.decodeStream(fis);
		} catch (FileNotFoundException e) {
			LogUtil.w(LOG_TAG, "decode bitmap from local file failed", e);
			bmp = null;
		}finally{
			IOUtil.closeQuiet(fis);
		}
		
		return bmp;
	}
	
	
	private BitmapUtil(){
		
	}
}
