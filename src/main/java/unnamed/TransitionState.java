/*
 * Holds the state of a transition: a TransitionController started at Nodes.INITIAL with a
 * PackedLong.DEFAULT span, observable toggles, a display mode, layout info, and first and second
 * highlights. The constructor gives every observable its starting value: toggles false, enabled
 * true, display mode None, layout info null and highlights PackedLong.DEFAULT. The accessors
 * unwrap these values, and the highlight setters are what CancelListener uses to reset both
 * highlights.
 */
package unnamed;

public final class TransitionState {
    public Config config;

    public final DeviceWriter writer;

    public final InnerState innerState;

    public final TransitionController controller;

    public ViewScope viewScope;

    public final MutableValue active;

    public final MutableValue dimension;

    public AnimationHost host;

    public final MutableValue layoutInfo;

    public Node node;

    public final MutableValue displayMode;

    public final MutableValue firstToggle;

    public final MutableValue secondToggle;

    public final MutableValue thirdToggle;

    public final MutableValue fourthToggle;

    public boolean firstPass;

    public final MutableValue enabled;

    public final StateTracker tracker;

    public final MutableValue fifthToggle;

    public final MutableValue sixthToggle;

    public ScopeOwner scopeOwner;

    public final StateCallback firstCallback;

    public final StateCallback secondCallback;

    public final StateCallback thirdCallback;

    public final SharedSlot slot;

    public long color;

    public final MutableValue firstHighlight;

    public final MutableValue secondHighlight;

    public TransitionState(Config config, DeviceWriter deviceWriter, InnerState innerState) {
        this.config = config;
        writer = deviceWriter;
        this.innerState = innerState;
        TransitionController transitionController = new TransitionController((byte) 10, false);
        Node start = Nodes.INITIAL;
        long l = PackedLong.DEFAULT;
        // The transition value and the MediaRetriever start from the same node, and the retriever
        // takes the transition's span, so both parts of the controller begin on the same state.
        TransitionValue transition = new TransitionValue(start, l, null);
        transitionController.transition = transition;
        MediaRetriever mediaRetriever = new MediaRetriever(start, transition.span);
        transitionController.retriever = mediaRetriever;

        controller = transitionController;
        // One boxed false serves as the initial value of every toggle.
        Boolean off = false;
        active = States.mutable(off);
        dimension = States.mutable(new FloatComparisons(0.0f));
        layoutInfo = States.mutable(null);
        displayMode = States.mutable(DisplayMode.None);
        firstToggle = States.mutable(off);
        secondToggle = States.mutable(off);
        thirdToggle = States.mutable(off);
        fourthToggle = States.mutable(off);
        // firstPass starts true, unlike every toggle.
        firstPass = true;
        enabled = States.mutable(true);
        tracker = new StateTracker(innerState);
        fifthToggle = States.mutable(off);
        sixthToggle = States.mutable(off);
        scopeOwner = new TaggedOwner((byte) 10);
        int i2 = 1;
        // The three callbacks differ only by their kind bytes 1, 2 and 3, and each holds this
        // state.
        firstCallback = new StateCallback(this, (byte) i2);
        int i3 = 2;
        secondCallback = new StateCallback(this, (byte) i3);
        int i4 = 3;
        thirdCallback = new StateCallback(this, (byte) i4);
        slot = SlotFactory.newSlot();
        // color starts as ColorConverter.unspecified rather than as a concrete color.
        color = ColorConverter.unspecified;
        // Each highlight gets its own PackedLong box around the same default value.
        firstHighlight = States.mutable(new PackedLong(l));
        secondHighlight = States.mutable(new PackedLong(l));

    }

    public final DisplayMode getDisplayMode() {
        return (DisplayMode)this.displayMode.getValue();
    }

    public final boolean isActive() {
        return ((Boolean)this.active.getValue()).booleanValue();
    }

    public final AnimationHost attachedHost() {
        // A host that is null or not attached gives null, so callers see a detached host the same
        // way as a missing one.
        AnimationHost formatter1 = this.host;

        AnimationHost formatter2 = null;
        boolean z = false;
        if (formatter1 != null && formatter1.isAttached()) {
            z = true;
        }
        if (z) {
            formatter2 = formatter1;
        }
        return formatter2;
    }

    public final LayoutInfo getLayoutInfo() {
        // layoutInfo starts as null, so this returns null until a value has been set.
        return (LayoutInfo)this.layoutInfo.getValue();
    }

    public final void setSecondHighlight(long l) {
        // The observable holds boxed values, so the raw long is wrapped in a new PackedLong on
        // each call.
        PackedLong sizeE = new PackedLong(l);
        secondHighlight.setValue(sizeE);
    }

    public final void setFirstHighlight(long l) {
        PackedLong size = new PackedLong(l);
        firstHighlight.setValue(size);
    }
}
