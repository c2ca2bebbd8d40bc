package com.android.vending.expansion.zipfile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for Google's APK-expansion zip library: the expansion zips seen as one, a file added
 * later (the patch) overriding the same entry of one added before (the main file).
 */
public class ZipResourceFile {
	private final List<ZipFile> mZipFiles = new ArrayList<ZipFile>();

	/** Throws IOException (a ZipException) when the file is not a zip. */
	void addPatchFile(File file) throws IOException {
		mZipFiles.add(new ZipFile(file));
	}

	/** Returns null when no file holds the entry. */
	public InputStream getInputStream(String assetPath) throws IOException {
		for (int i = mZipFiles.size() - 1; i >= 0; i--) {
			ZipFile zip = mZipFiles.get(i);
			ZipEntry entry = zip.getEntry(assetPath);
			if (entry != null) {
				return zip.getInputStream(entry);
			}
		}
		return null;
	}
}
