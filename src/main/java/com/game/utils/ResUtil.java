/*
 * Looks up resource ids by name at runtime through reflection on a package's generated R class,
 * and checks whether a class name can be loaded. Any lookup failure is logged and turns into an id
 * of 0.
 */
package com.game.utils;

public class ResUtil {
	private static String LOG_TAG = "ResUtil";

	public static int getResourseIdByName(String packageName, String className,
			String name) {
		int id = 0;

		try {
			Class r = Class.forName(packageName + ".R");

			Class[] classes = r.getClasses();
			Class desireClass = null;

			for (int i = 0; i < classes.length; ++i) {
				// Nested class names look like "com.example.R$drawable", so the part after '$',
				// here "drawable", is compared with className.
				if (classes[i].getName().split("\\$")[1].equals(className)) {
					desireClass = classes[i];
					break;
				}
			}

			if (desireClass != null)
				id = desireClass.getField(name).getInt(desireClass);

		} catch (ClassNotFoundException e) {
			LogUtil.e(LOG_TAG, className + " " + name + " not found", e);
		} catch (IllegalArgumentException e) {
			LogUtil.e(LOG_TAG, className + " " + name + " error ", e);
		} catch (SecurityException e) {
			LogUtil.e(LOG_TAG, className + " " + name + " error ", e);
		} catch (IllegalAccessException e) {
			LogUtil.e(LOG_TAG, className + " " + name + " error ", e);
		} catch (NoSuchFieldException e) {
			LogUtil.e(LOG_TAG, className + " " + name + " error ", e);
		} catch (Throwable e) {
			LogUtil.e(LOG_TAG, className + " " + name + " error ", e);
		}

		return id;
	}
	
	public static boolean isClass(String qualifiedClassName){
		boolean is = false;
		
		try {
			// Class.forName also initializes the class, so its static initializer runs; errors
			// other than ClassNotFoundException propagate to the caller.
			Class.forName(qualifiedClassName);
			is = true;
		} catch (ClassNotFoundException e) {
			is = false;
		}
		
		return is;
	}

}
