// Shim over play-services' TaskUtil: setResultOrException is setResultOrApiException.
package results;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultHelper {
    public static void setResultOrException(Status status, Object result, TaskCompletionSource source) {
        TaskUtil.setResultOrApiException(status, result, source);
    }
}
