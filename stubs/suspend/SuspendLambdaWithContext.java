// Shim over kotlin's ContinuationImpl built with its own coroutine context.
package suspend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendLambdaWithContext extends ContinuationImpl {
    public SuspendLambdaWithContext(coroutines.Continuation completion, coroutines.CoroutineContext context) {
        super(completion, context);
    }
}
