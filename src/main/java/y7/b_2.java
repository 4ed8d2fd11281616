package y7;

import e8.p_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each method forwards its arguments unchanged to c_2 or d_2 and returns that result.
 */
public final class b_2 extends d_2 {
    @NotNull
    public static x7.d_2 a(@NotNull p_2 block, Object receiver, @NotNull x7.d_2 completion) {
        return c_2.a(block, receiver, completion);
    }

    @NotNull
    public static x7.d_2 b(@NotNull x7.d_2 completion) {
        return c_2.b(completion);
    }

    @NotNull
    public static Object c() {
        return d_2.c();
    }
}
