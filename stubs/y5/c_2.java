// Plain stand-in for kotlinx.coroutines.flow.FlowCollector (not on the class path).
package y5;

public interface c_2 {
}
