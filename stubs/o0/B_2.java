// Plain stand-in for two library roles under one obfuscated name: the realtime database's DataSnapshot
// (b holds the IndexedNode; firebase-database is not served) and a kotlinx Flow with nothing to emit.
package o0;

public final class B_2 implements flows.Flow {
    public final Object b;

    public B_2(Object node) {
        this.b = node;
    }

    @Override
    public Object collect(flows.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
