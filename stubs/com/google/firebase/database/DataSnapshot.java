// Plain stand-in for two library roles under one name: the realtime database's DataSnapshot (node holds the
// IndexedNode; firebase-database is not served) and a kotlinx Flow with nothing to emit.
package com.google.firebase.database;

public final class DataSnapshot implements flows.Flow {
    public final Object node;

    public DataSnapshot(Object node) {
        this.node = node;
    }

    @Override
    public Object collect(flows.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
