// Plain stand-in for firebase-database's DatabaseRegistrar (firebase-database is not served, its component is not
// rebuilt: the likes use the realtime-database stand-in instead).
package com.google.firebase.database;

import com.google.firebase.components.ComponentContainer;

public final class DatabaseRegistrar {
    public static Object a(ComponentContainer container) {
        throw new UnsupportedOperationException("firebase-database is not served");
    }
}
