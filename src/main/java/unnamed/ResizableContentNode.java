/*
 * Layout-aware modifier node that shows the content of either a primary or a secondary holder and
 * keeps a DelegateNode child in step with its parameters. The active holder's node is attached and
 * tracked as pendingRequest, so it can be cancelled when the holder, the mode or the
 * context-timeout local changes. onAttach computes the mirroring and creates the delegate once.
 * updateParams, onLayoutChanged and onObserverChanged then push new values to it. computeReversed
 * decides mirroring from the layout direction and the orientation.
 */
package unnamed;

public final class ResizableContentNode extends ContentNode implements ObserverNode, LayoutAwareNode {
    public ContentHolder primaryHolder;
    public ContentHolder secondaryHolder;
    public boolean useSecondary;
    public NodeAction pendingRequest;
    public DelegateNode data;
    public ContextTimeoutKey contextTimeoutKey;
    public Placement contextTimeout;
    public Orientation alignment;
    public boolean density;
    public ContentStyle painter;
    public ContentBehavior colorFilter;
    public DensityState densityState;
    public boolean autoMirror;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onObserverChanged() {
        ContextTimeoutKey contextTimeoutProvider = (ContextTimeoutKey) InitCallback.read(this, LocalKeys.CONTEXT_TIMEOUT);
        // A context-timeout value equal to the stored one changes nothing.
        if (ChecksUiUtils.safeEquals(contextTimeoutProvider, this.contextTimeoutKey)) return;

        this.contextTimeoutKey = contextTimeoutProvider;
        // A new context-timeout value drops the secondary holder and cancels the attached node
        // before refreshing, so content tied to the old value is not kept.
        this.secondaryHolder = null;

        NodeAction request = this.pendingRequest;
        if (request != null) {
            cancelNode(request);
        }

        this.pendingRequest = null;
        refreshPainter();

        DelegateNode delegateNode = this.data;
        if (delegateNode != null) {
            ContentHolder holder = this.useSecondary ? this.secondaryHolder : this.primaryHolder;
            delegateNode.update(holder, this.contextTimeout, this.colorFilter, this.densityState, this.alignment,
                    this.painter, this.density, this.autoMirror);
        }
    }

    /**
     * Returns true unless the layout is right-to-left with a non-vertical orientation. A detached
     * node assumes left-to-right, so it returns true; right-to-left with Horizontal gives false.
     */
    public final boolean computeReversed() {
        LayoutDirection layoutDirection =
                this.isAttached ? DelegatableNodes.requireLayoutNode(this).layoutDirection : LayoutDirection.Ltr;
        Orientation alignment = this.alignment;
        boolean result = false;
        if (layoutDirection != LayoutDirection.Rtl || alignment == Orientation.Vertical) {
            result = true;
        }
        return result;
    }

    @Override
    public final void onDetach() {
        // Only the tracked content node is cancelled; the delegate stays set, so a later attach
        // reuses it.
        NodeAction pendingRequest = this.pendingRequest;
        if (pendingRequest != null) {
            cancelNode(pendingRequest);
        }
    }

    @Override
    public final void onLayoutChanged() {
        boolean currentMirror = computeReversed();
        // The delegate is updated only when the mirroring result changes.
        if (this.autoMirror != currentMirror) {
            this.autoMirror = currentMirror;

            ContentHolder holder = this.useSecondary ? this.secondaryHolder : this.primaryHolder;
            updateParams(holder, this.contextTimeout, this.colorFilter, this.densityState, this.alignment,
                    this.painter, this.useSecondary, this.density);
        }
    }

    public final void refreshPainter() {
        NodeAction pendingRequest = this.pendingRequest;
        if (pendingRequest == null) {
            // In secondary mode, an observed block tied to this node is posted before the holder's
            // node is attached.
            if (this.useSecondary) {
                ObservedBlock block = new ObservedBlock(1, this);
                AttestationParser.postAction(this, block);
            }
            ContentHolder holder = this.useSecondary ? this.secondaryHolder : this.primaryHolder;
            if (holder != null) {
                ModifierNode node = holder.node;
                Coordinator c = node.coordinator;
                // The holder's node is attached only when its coordinator is not attached yet, and
                // it is recorded as pending so a later change can cancel it.
                if (!c.isAttached) {
                    attachNode(node);
                    this.pendingRequest = node;
                }
            }
        } else {
            // When a node is already pending, it is reattached only if it has been detached.
            Coordinator c = ((ModifierNode) pendingRequest).coordinator;
            if (!c.isAttached) {
                attachNode(pendingRequest);
            }
        }
    }

    @Override
    public final void onAttach() {
        this.autoMirror = computeReversed();
        refreshPainter();
        // The delegate is created on the first attach and reused after that.
        if (this.data == null) {
            ContentHolder holder = this.useSecondary ? this.secondaryHolder : this.primaryHolder;
            DelegateNode node = new DelegateNode(holder, this.contextTimeout, this.colorFilter, this.densityState,
                    this.alignment, this.painter, this.density, this.autoMirror);
            attachNode(node);
            this.data = node;
        }
    }

    public final void updateParams(ContentHolder holder, Placement contextTimeout, ContentBehavior colorFilter,
                                   DensityState densityState, Orientation alignment, ContentStyle painter,
                                   boolean useSecondary, boolean density) {
        this.painter = painter;
        this.alignment = alignment;
        boolean refreshNeeded = this.useSecondary != useSecondary;
        if (refreshNeeded) {
            this.useSecondary = useSecondary;
        }

        boolean primaryChanged = !ChecksUiUtils.safeEquals(this.primaryHolder, holder);
        if (primaryChanged) {
            this.primaryHolder = holder;
        }

        // Switching modes always cancels and refreshes, and so does a primary-holder change while
        // the primary holder is active. A primary change during secondary mode only stores the
        // holder.
        if (refreshNeeded || primaryChanged && !useSecondary) {
            NodeAction pendingRequest = this.pendingRequest;
            if (pendingRequest != null) {
                cancelNode(pendingRequest);
            }
            this.pendingRequest = null;
            refreshPainter();
        }

        this.density = density;
        this.colorFilter = colorFilter;
        this.densityState = densityState;
        this.contextTimeout = contextTimeout;
        // Mirroring is recomputed here so the delegate receives the current layout direction along
        // with the new values.
        this.autoMirror = computeReversed();

        DelegateNode delegateNode = this.data;
        if (delegateNode != null) {
            ContentHolder holderToPass = this.useSecondary ? this.secondaryHolder : this.primaryHolder;
            boolean mirrorValue = this.autoMirror;
            delegateNode.update(holderToPass, contextTimeout, colorFilter, densityState, alignment, painter, density,
                    mirrorValue);
        }
    }
}
