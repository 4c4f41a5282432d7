// Plain stand-in for a kotlinx flow collector that hands values on to another collector (kind selects the role).
package flows;

public final class ForwardingCollector implements FlowCollector {
    public final Object downstream;
    public final int kind;

    public ForwardingCollector(Object downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }
}
