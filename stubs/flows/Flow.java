// Plain stand-in for kotlinx.coroutines.flow.Flow (kotlinx-coroutines is not on the class path).
package flows;

public interface Flow {
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
