/*
 * Checks that CoroutineIntrinsics passes through to Kotlin's coroutine intrinsics. It returns the
 * same COROUTINE_SUSPENDED marker, and createCoroutineUnintercepted builds a coroutine that runs
 * its block with the receiver and hands the block's result to the completion.
 */
package y7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class CoroutineIntrinsicsTest {
    @Test
    public void handsOnToTheCoroutineIntrinsics() {
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), CoroutineIntrinsics.getCoroutineSuspended());
        Object[] result = new Object[1];
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
            }
        };
        Continuation<Unit> start = CoroutineIntrinsics.createCoroutineUnintercepted((receiver, continuation) -> "ran with " + receiver, "r", completion);
        // Resuming with Unit starts the block, and its result, ran with r, reaches the
        // completion's resumeWith.
        start.resumeWith(Unit.INSTANCE);
        assertEquals("ran with r", result[0]);
    }
}
