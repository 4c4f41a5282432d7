// Plain stand-in for firebase-database's DatabaseRegistrar (firebase-database is not served, its component is not
// rebuilt: the likes use the realtime-database stand-in instead).
package com.google.firebase.database;

import binding.DonateLayoutBinding;

public final class DatabaseRegistrar {
    public static Object a(DonateLayoutBinding container) {
        throw new UnsupportedOperationException("firebase-database is not served");
    }
}
