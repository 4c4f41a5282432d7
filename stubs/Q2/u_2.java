// Plain stand-in for androidx.navigation's NavGraph internals: c holds its destinations (an s.k_2 by id).
package Q2;

public final class u_2 {
    public final Object c = new s.k_2();
}
