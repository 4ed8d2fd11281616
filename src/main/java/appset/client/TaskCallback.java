/*
 * Completes a TaskCompletionSource from the service's callback: a success Status sets the result,
 * and any other Status fails the task with an ApiException.
 */
package appset.client;

import androidx.annotation.Nullable;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskCallback extends AppSetIdCallbackBase {
    final TaskCompletionSource taskSource;

    TaskCallback(AppSetIdClientImpl appSetIdClient, TaskCompletionSource completionSource) {
        super();
        taskSource = completionSource;
    }

    @Override
    public final void onResult(Status status, @Nullable zzc info) {
        // A null info becomes a null result; otherwise zzb() and zza() fill the AppSetIdInfo
        // constructor's two arguments in that order.
        TaskUtil.setResultOrApiException(status, info != null ? new AppSetIdInfo(info.zzb(), info.zza()) : null, taskSource);
    }
}
