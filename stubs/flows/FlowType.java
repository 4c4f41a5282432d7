// Plain stand-in for a library marker interface (FlowType) with no members called.
package flows;

public interface FlowType {
}
