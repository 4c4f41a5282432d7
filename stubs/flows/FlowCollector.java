// Plain stand-in for kotlinx.coroutines.flow.FlowCollector (not on the class path).
package flows;

public interface FlowCollector {
}
