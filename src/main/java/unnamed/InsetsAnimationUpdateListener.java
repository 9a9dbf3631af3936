/*
 * Drives one frame of a window insets animation on each ValueAnimator tick. The listener holds the
 * start and end insets snapshots, a bit mask of the inset types being animated, the animation
 * holder and the target view. Each update stores the animator's fraction in the holder's fraction
 * state and reads a fraction back. It then builds a fresh snapshot in which animated types are
 * offset from the start insets by the remaining share of the start-to-end difference, and hands
 * that snapshot with the holder to InsetsAnimationSupport.applyInsets for the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHolder state;
    public final WindowInsetsSnapshot startInsets;
    public final WindowInsetsSnapshot endInsets;
    /**
     * Bit mask over the single-bit type values 1 through 512 that the update loop walks; bits
     * outside that range are never looked at.
     */
    public final int typesInProgress;
    public final View view;

    public InsetsAnimationUpdateListener(AnimationHolder animationholder, WindowInsetsSnapshot windowinsetscompat, WindowInsetsSnapshot windowinsetscompat1, int i, View view) {
        state = animationholder;
        startInsets = windowinsetscompat;
        endInsets = windowinsetscompat1;
        typesInProgress = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        float f = valueanimator.getAnimatedFraction();
        AnimationHolder animationholder = state;
        FractionState fractionstate = animationholder.fraction;
        // The fraction used below is read back from the fraction state after this store, so any
        // change the state makes to the raw animator value carries into the insets.
        fractionstate.setFraction(f);
        float interpolatedFraction = fractionstate.getFraction();
        PathInterpolator pathinterpolator = InsetsAnimationSupport.interpolator;
        int j = Build.VERSION.SDK_INT;
        WindowInsetsBuilderImpl builder;
        // The newest matching SDK level picks the builder class, and every branch seeds it from
        // startInsets.
        if (j >= 36) {
            builder = new WindowInsetsBuilderApi36(startInsets);
        } else if (j >= 35) {
            builder = new WindowInsetsBuilderApi35(startInsets);
        } else if (j >= 34) {
            builder = new WindowInsetsBuilderApi34(startInsets);
        } else if (j >= 31) {
            builder = new WindowInsetsBuilderApi31(startInsets);
        } else if (j >= 30) {
            builder = new WindowInsetsBuilderApi30Alt(startInsets);
        } else if (j >= 29) {
            builder = new WindowInsetsBuilderApi30(startInsets);
        } else {
            builder = new WindowInsetsBuilderBase(startInsets);
        }
        // Visits ten single-bit types, 1, 2, 4 and so on up to 512, by shifting left each step.
        for (int type = 1; type <= 512; type = type << 1) {
            if ((type & typesInProgress) == 0) {
                // Types not being animated keep their start insets.
                builder.setInsets(type, startInsets.impl.getInsets(type));
            } else {
                EdgeInsets start = startInsets.impl.getInsets(type);
                EdgeInsets end = endInsets.impl.getInsets(type);
                // Offsets shrink as the fraction grows: with start.left 100, end.left 40 and
                // fraction 0.25, the left offset is 60 * 0.75 + 0.5 = 45.5, truncated to 45, and
                // at fraction 1 every offset is 0; adding 0.5 before the int cast rounds half up
                // for non-negative products but truncates toward zero for negative ones.
                float remainingFloatingPoint = 1 - interpolatedFraction;
                // Interpolate between the start and end insets.
                builder.setInsets(
                        type,
                        WindowInsetsSnapshot.inset(
                                start,
                                (int) (((float) (start.left - end.left)) * remainingFloatingPoint + 0.5),
                                (int) (((float) (start.top - end.top)) * remainingFloatingPoint + 0.5),
                                (int) (((float) (start.right - end.right)) * remainingFloatingPoint + 0.5),
                                (int) (((float) (start.bottom - end.bottom)) * remainingFloatingPoint + 0.5)
                        )
                );
            }
        }
        WindowInsetsSnapshot insets = builder.build();
        // The holder is passed as the only running animation for this dispatch.
        List<AnimationHolder> singletonList = Collections.singletonList(animationholder);
        InsetsAnimationSupport.applyInsets(view, insets, singletonList);
    }
}
