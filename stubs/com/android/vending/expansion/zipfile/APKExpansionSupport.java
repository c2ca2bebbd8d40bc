package com.android.vending.expansion.zipfile;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for Google's APK-expansion zip library: opens the app's expansion files,
 * main.&lt;version&gt;.&lt;package&gt;.obb and patch.&lt;version&gt;.&lt;package&gt;.obb, from its OBB
 * folder. A version of 0 or less, or a file that is not there, is skipped.
 */
public class APKExpansionSupport {

	public static ZipResourceFile getAPKExpansionZipFile(Context ctx, int mainVersion, int patchVersion)
			throws IOException {
		ZipResourceFile zip = new ZipResourceFile();
		addExpansionFile(zip, ctx, "main", mainVersion);
		addExpansionFile(zip, ctx, "patch", patchVersion);
		return zip;
	}

	private static void addExpansionFile(ZipResourceFile zip, Context ctx, String kind, int version)
			throws IOException {
		if (version <= 0) {
			return;
		}
		File file = new File(ctx.getObbDir(), kind + "." + version + "." + ctx.getPackageName() + ".obb");
		if (file.isFile()) {
			zip.addPatchFile(file);
		}
	}

	private APKExpansionSupport() {
	}
}
