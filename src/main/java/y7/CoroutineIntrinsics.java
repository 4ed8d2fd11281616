package y7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Each method forwards its arguments unchanged to Kotlin's coroutine intrinsics and returns that result.
 */
public final class CoroutineIntrinsics {
    @NotNull
    public static Continuation createCoroutineUnintercepted(@NotNull Function2 block, Object receiver, @NotNull Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    @NotNull
    public static Continuation intercepted(@NotNull Continuation completion) {
        return IntrinsicsKt.intercepted(completion);
    }

    @NotNull
    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
