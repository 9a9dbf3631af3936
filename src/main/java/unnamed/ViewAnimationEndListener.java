/*
 * Animator listener that, when an animation ends, marks the holder's state fully progressed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationHolder owner;

    public final View view;

    public ViewAnimationEndListener(AnimationHolder animationHolder, View view) {
        this.owner = animationHolder;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        AnimationHolder animationHolder = this.owner;
        // Progress is set to 1 before finishAnimation runs, so the holder reads as complete even
        // when the end callback follows a cancel.
        animationHolder.state.setProgress(1.0f);
        AnimationUtils.finishAnimation(animationHolder, this.view);
    }
}
