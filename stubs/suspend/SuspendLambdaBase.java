// Shim over kotlin's ContinuationImpl (the base of compiled suspend code): invokeSuspend runs a step.
package suspend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendLambdaBase extends ContinuationImpl {
    public SuspendLambdaBase(coroutines.Continuation completion) {
        super(completion);
    }
}
