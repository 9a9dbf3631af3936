package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose foundation's ScrollableState under the name DelegatingFlagState uses: whether it can
 * scroll each way (first/second flag), whether a scroll runs, a scroll run under a priority, and a raw delta.
 */
public interface FlagState {
    boolean isFirstFlag();

    boolean isSecondFlag();

    boolean isActiveDelegate();

    Object animate(AnimationScope animationScope, Function2 block, SuspendContinuation continuation);

    float transformValue(float value);
}
