// Plain stand-in for kotlinx.coroutines.flow.Flow (not on the class path): j is collect.
package y5;

public interface b_2 {
    Object j(c_2 collector, kotlin.coroutines.Continuation continuation);
}
