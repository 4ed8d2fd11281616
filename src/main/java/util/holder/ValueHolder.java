package util.holder;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Resolves a value from frame information, falling back to a fixed value.
 *
 * @param <T> type of the final value returned by this holder.
 */
public class ValueHolder<T>
{
  /**
   * One LottieFrameInfo is refilled by every evaluate call, so resolveValue should not keep it after
   * returning.
   */
  private final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();
  @Nullable
  protected T value = null;
  @Nullable
  private BaseKeyframeAnimation<?, ?> animation;

  /**
   * With no value given, resolveValue returns null until a subclass overrides it.
   */
  public ValueHolder() {
  }

  /**
   * Creates a ValueHolder with a static value.
   */
  public ValueHolder(@Nullable T staticValue) {
    this.value = staticValue;
  }
  /**
   * Returns the value for the given frame information; by default the stored value.
   */
  @Nullable
  public T resolveValue(LottieFrameInfo<T> frameInfo) {
    return value;
  }
  /**
   * Fills the shared frame information and resolves the value for it.
   */
  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T evaluate(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float scaledKeyframeProgress, float overallProgress) {
    return resolveValue(frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, scaledKeyframeProgress, overallProgress));
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
    this.animation = animation;
  }

}
