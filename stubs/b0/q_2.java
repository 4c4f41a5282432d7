// Plain stand-in for a kotlinx flow collector that hands values on to another collector (kind selects the role).
package b0;

public final class q_2 implements y5.c_2 {
    public final Object a;
    public final int b;

    public q_2(Object downstream, int kind) {
        this.a = downstream;
        this.b = kind;
    }
}
