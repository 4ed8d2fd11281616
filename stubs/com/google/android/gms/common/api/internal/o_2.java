// Stand-in for Google Play services' com.google.android.gms.common.api.internal.TaskUtil
// (a = setResultOrApiException): completes a task with the result, or fails it with the status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.ServiceApiException;

public class o_2 {
    public static <T> void a(Status status, T result, TaskCompletionSource<T> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ServiceApiException(status));
        }
    }
}
