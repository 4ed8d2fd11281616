package animation;

/**
 * An animation that runs from keyframes of type K to values of type A.
 */
public abstract class KeyframeAnimation<K, A> {
}
