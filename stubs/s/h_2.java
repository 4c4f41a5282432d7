// Plain stand-in for androidx.collection's ContainerHelpers: b is the deleted-slot marker.
package s;

public final class h_2 {
    public static final Object b = new Object();
}
