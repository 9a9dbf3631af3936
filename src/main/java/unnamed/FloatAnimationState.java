/*
 * Holds a float animation between a start value and an end value. The constructor seeds valueState
 * with the start value and builds a TargetAnimation from the spec, FloatVectorConverter and both
 * endpoints. getValue reads valueState.
 */
package unnamed;

public final class FloatAnimationState implements ValueState {
    public final TransitionOwner animationSpec;
    public Float startValue;
    public Float endValue;

    public boolean started;
    public boolean ended;
    public long startTime;
    public TargetAnimation animatable;

    public final LazyValue valueState;

    public FloatAnimationState(TransitionOwner owner, Float initial, Float target, TransitionSpec spec) {
        super();
        this.animationSpec = owner;
        this.startValue = initial;
        this.endValue = target;
        // getValue returns this state, so it reports the start value until something writes
        // valueState.
        this.valueState = PointerUtils.stateOf(this.startValue);
        Float start = this.startValue;
        Float end = this.endValue;
        Object converter = FloatVectorConverter.INSTANCE;
        this.animatable = new TargetAnimation(spec, converter, start, end, null);
    }

    @Override  // unnamed.ValueState
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
