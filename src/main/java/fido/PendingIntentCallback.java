/*
 * Bridges a zzq callback to a Task. When zzb delivers a Status and a PendingIntent, ResultHelper
 * settles the held TaskCompletionSource with either a result or an exception.
 */
package fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

import results.ResultHelper;

public final class PendingIntentCallback extends zzq
{
    /**
     * Completed by zzb; its creator observes the outcome through the source's Task.
     */
    public final TaskCompletionSource taskCompletionSource;

    public PendingIntentCallback(TaskCompletionSource taskcompletionsource)
    {
        super();
        taskCompletionSource = taskcompletionsource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent)
    {
        ResultHelper.setResultOrException(status, pendingIntent, taskCompletionSource);
    }
}
