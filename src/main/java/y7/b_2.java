package y7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Each method forwards its arguments unchanged to Kotlin's coroutine intrinsics and returns that result.
 */
public final class b_2 {
    @NotNull
    public static Continuation a(@NotNull Function2 block, Object receiver, @NotNull Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    @NotNull
    public static Continuation b(@NotNull Continuation completion) {
        return IntrinsicsKt.intercepted(completion);
    }

    @NotNull
    public static Object c() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
