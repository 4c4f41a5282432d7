// Plain stand-in for two library roles under one obfuscated name: the realtime database's DataSnapshot
// (b holds the IndexedNode; firebase-database is not served) and a kotlinx Flow with nothing to emit (j is collect).
package o0;

public final class B_2 implements y5.b_2 {
    public final Object b;

    public B_2(Object node) {
        this.b = node;
    }

    @Override
    public Object j(y5.c_2 collector, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
