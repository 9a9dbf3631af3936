package unnamed;

/**
 * One-argument callback that writes alpha, scale and transform origin into a GraphicsLayerState.
 * Each value starts from an optional base state; while the LayerAnimationState is active, the
 * enabled animated controls adjust it. While active, the callback records the final values back on
 * that state. It also samples an animated scale, with elapsed time, into a lazily created tracker.
 */
public final class LayerTransformBlock extends ArityLambda implements Consumer1 {

    public final LayerAnimationState layer;
    public final StateValue scale;
    public final StateValue rotation;
    public final StateValue transformOrigin;

    /**
     * Parameter names differ from field names: the field named scale holds the base alpha state,
     * rotation holds the base scale state and transformOrigin holds the base origin state.
     */
    public LayerTransformBlock(LayerAnimationState layerAnimationState, StateValue alphaSource, StateValue scaleSource, StateValue originSource) {
        super(1);
        this.layer = layerAnimationState;
        this.scale = alphaSource;
        this.rotation = scaleSource;
        this.transformOrigin = originSource;
    }

    @Override
    public final Object invoke(Object obj) {
        float alphaFactor;
        GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
        StateValue alphaState = this.scale;
        // A missing base state counts as 1.0. Example: base 0.5 with an animated factor of 0.4
        // gives alpha 0.2, and with no base state the alpha is just 0.4.
        float baseAlpha = alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0f;
        LayerAnimationState state = this.layer;
        LayerControlSet controls = state.controls;
        AnimatedFloatValue animatable = (AnimatedFloatValue) controls.scaleValue;
        // The animated alpha factor applies only when the state is active and its alphaEnabled
        // flag reads true; otherwise the factor is 1.0.
        if (state.isActive() && ((Boolean) ((ObservableValue) controls.alphaEnabled).getValue()).booleanValue()) {
            AnimatedFloatValue transition = (AnimatedFloatValue) controls.alphaValue;
            alphaFactor = transition.currentFloat();
        } else {
            alphaFactor = 1.0f;
        }
        float alpha = baseAlpha * alphaFactor;
        // The last values are stored only while active, so an inactive state keeps whatever values
        // it recorded last.
        if (state.isActive()) {
            state.lastAlpha = alpha;
        }
        graphicsLayerState.setAlpha(alpha);
        StateValue scaleState = this.rotation;
        float baseScale = scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f;
        boolean scaleAnimated = state.isActive() && ((Boolean) ((ObservableValue) controls.scaleEnabled).getValue()).booleanValue();
        float scaleValue = baseScale * (scaleAnimated ? animatable.currentFloat() : 1.0f);
        if (state.isActive()) {
            state.lastScale = scaleValue;
            if (scaleAnimated) {
                animatable.currentFloat();
                ValueTracker tracker = state.scaleTracker;
                // The tracker is created on the first animated frame and reused on every frame
                // after that.
                if (tracker == null) {
                    tracker = new ValueTracker(false);
                    state.scaleTracker = tracker;
                }
                // Each sample pairs the final scale with the milliseconds elapsed since the
                // state's start mark.
                tracker.addSample(scaleValue, Durations.toMillis(TimeMarks.elapsedSince(state.startMark)));
            }
        }
        graphicsLayerState.setScaleX(scaleValue);
        graphicsLayerState.setScaleY(scaleValue);
        StateValue originState = this.transformOrigin;
        // A missing base state falls back to OriginValue.CENTER. An enabled animated origin
        // replaces the base origin outright instead of combining with it.
        long origin = originState != null ? ((OriginValue) originState.getValue()).packed : OriginValue.CENTER;
        if (state.isActive() && ((Boolean) ((ObservableValue) controls.originEnabled).getValue()).booleanValue()) {
            origin = ((OriginValue) ((ObservableValue) controls.originValue).getValue()).packed;
        }
        if (state.isActive()) {
            state.lastOrigin = origin;
        }
        graphicsLayerState.setTransformOrigin(origin);
        return VoidResult.instance;
    }
}
