// Plain stand-in for two library roles under one obfuscated name: the realtime database's DataSnapshot
// (node holds the IndexedNode; firebase-database is not served) and a kotlinx Flow with nothing to emit (j is collect).
package com.google.firebase.database;

public final class DataSnapshot implements y5.b_2 {
    public final Object node;

    public DataSnapshot(Object node) {
        this.node = node;
    }

    @Override
    public Object j(y5.c_2 collector, g5.c_2 continuation) {
        return a5.k_2.a;
    }
}
