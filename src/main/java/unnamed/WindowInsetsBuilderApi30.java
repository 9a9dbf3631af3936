package unnamed;

import android.view.WindowInsets;

/**
 * InsetsBuilder backed by a platform WindowInsets.Builder. Each setter converts its EdgeInsets to
 * platform Insets and forwards it to the builder. The build method calls prepare, builds the
 * platform insets and wraps them. It then copies typeInsets, rootState and extraState onto the
 * wrapped result and sets root insets to null.
 */
public class WindowInsetsBuilderApi30 extends InsetsBuilder {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderApi30(WindowInsetsSnapshot insets) {
        super(insets);
        WindowInsets unwrapped = insets.toPlatform();
        // The builder is seeded from the snapshot's platform insets when it has them; otherwise it
        // starts empty.
        builder = unwrapped != null ? InsetsBuilderCalls.newBuilder(unwrapped) : InsetsBuilderFactory.newBuilder();
    }

    /**
     * The superclass gets its no-argument constructor implicitly here.
     */
    public WindowInsetsBuilderApi30() {
        builder = InsetsBuilderFactory.newBuilder();
    }

    @Override
    public WindowInsetsSnapshot build() {
        // Runs before the platform builder is built, so anything prepare sends through the setters
        // ends up in the result.
        prepare();
        WindowInsetsSnapshot snapshot = WindowInsetsSnapshot.fromPlatform(builder.build(), null);
        EdgeInsets[] edgeInsetsArr = this.typeInsets;
        InsetsImpl impl = snapshot.impl;
        impl.setTypeInsets(edgeInsetsArr);
        // The built snapshot never carries root insets, even when the source snapshot had them.
        impl.setRootInsets(null);
        impl.setRootState(rootState);
        impl.setExtraState(extraState);
        return snapshot;
    }

    @Override
    public void setSystemWindowInsets(EdgeInsets edgeInsets) {
        WindowInsets.Builder builder = this.builder;
        InsetsBuilderCalls.setSystemWindowInsets(builder, edgeInsets.toInsets());
    }

    @Override
    public void setSystemGestureInsets(EdgeInsets edgeInsets) {
        WindowInsets.Builder builder = this.builder;
        InsetsBuilderFactory.setSystemGestureInsets(builder, edgeInsets.toInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(EdgeInsets edgeInsets) {
        WindowInsets.Builder builder = this.builder;
        InsetsBuilderCalls.setMandatorySystemGestureInsets(builder, edgeInsets.toInsets());
    }

    @Override
    public void setTappableElementInsets(EdgeInsets edgeInsets) {
        WindowInsets.Builder builder = this.builder;
        InsetsBuilderCalls.setTappableElementInsets(builder, edgeInsets.toInsets());
    }

    @Override
    public void setStableInsets(EdgeInsets edgeInsets) {
        WindowInsets.Builder builder = this.builder;
        InsetsBuilderCalls.setStableInsets(builder, edgeInsets.toInsets());
    }
}
