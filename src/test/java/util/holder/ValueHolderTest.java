/*
 * Checks ValueHolder.evaluate: a holder given a value returns it whatever the frame, while a
 * subclass's resolveValue computes the result from the frame.
 */
package util.holder;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.airbnb.lottie.value.LottieFrameInfo;

public class ValueHolderTest {
    @Test
    public void returnsItsValueOrTheOneComputedFromTheFrame() {
        assertEquals(3f, new ValueHolder<Float>(3f).evaluate(0, 1, 1f, 2f, .5f, .5f, .5f), 0);
        ValueHolder<Float> computed = new ValueHolder<Float>() {
            @Override
            public Float resolveValue(LottieFrameInfo<Float> frame) {
                return frame.getStartValue() + (frame.getEndValue() - frame.getStartValue()) * frame.getInterpolatedKeyframeProgress();
            }
        };
        // Start 1, end 2 and interpolated progress .5 give 1 + (2 - 1) * .5 = 1.5.
        assertEquals(1.5f, computed.evaluate(0, 1, 1f, 2f, .5f, .5f, .5f), 0);
    }
}
