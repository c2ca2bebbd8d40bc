/*
 * Holds the app's push-messaging permission name as a constant.
 */
package com.melverio.idlechess;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.melverio.idlechess.permission.C2D_MESSAGE";
    }
}
