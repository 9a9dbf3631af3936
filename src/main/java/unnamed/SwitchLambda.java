/*
 * A single Action whose invoke runs one of many small closures, chosen by kind, over a receiver
 * and argument captured at construction. Most cases cast both values to the types that case needs,
 * forward them to a callback or store a value, and return VoidResult. Others return a result, such
 * as bounds, a trace of slot-table positions, a packed long or a regex match. Larger cases refresh
 * scrolled accessibility bounds, walk a node chain's property providers, and scan a packed element
 * set. A receiver or argument of the wrong type fails with ClassCastException at its case's cast.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SwitchLambda implements Action {
    /**
     * Values 0 to 28 have their own case, and any other value falls to the default case.
     */
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public SwitchLambda(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte kind = this.kind;
        VoidResult done = VoidResult.instance;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                return KeyHandler.dispatchKey((KeyHandler) receiver, (KeyEvent) argument);
            case 1: {
                ScrollObserver observer = (ScrollObserver) receiver;
                AccessibilityDelegate delegate = (AccessibilityDelegate) argument;
                ScrollAxis horizontal = observer.horizontal;
                ScrollAxis vertical = observer.vertical;
                Float lastHorizontal = observer.lastHorizontal;
                Float lastVertical = observer.lastVertical;
                // A delta is taken only when both the axis and its stored reading exist. A current
                // value of 120 after a stored 100 gives 20, while a first call with no stored
                // reading gives 0.
                float deltaX = horizontal != null && lastHorizontal != null
                        ? ((Number) horizontal.value.invoke()).floatValue() - lastHorizontal.floatValue()
                        : 0.0F;
                float deltaY = vertical != null && lastVertical != null
                        ? ((Number) vertical.value.invoke()).floatValue() - lastVertical.floatValue()
                        : 0.0F;
                // Nothing is refreshed unless an axis moved, but the stored readings below are
                // still updated.
                if (deltaX != 0.0F || deltaY != 0.0F) {
                    int virtualId = delegate.toVirtualId(observer.nodeId);
                    NodeHolder firstHolder = (NodeHolder) delegate.nodes().get(delegate.firstNodeId);
                    if (firstHolder != null) {
                        // An IllegalStateException while reading bounds is dropped, so the second
                        // node, the invalidate and the axis update still run.
                        try {
                            NodeInfoWrapper firstInfo = delegate.firstNodeInfo;
                            if (firstInfo != null) {
                                Rect rect = delegate.boundsOf(firstHolder);
                                firstInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                            // the bounds are left unchanged
                        }
                    }
                    NodeHolder secondHolder = (NodeHolder) delegate.nodes().get(delegate.secondNodeId);
                    if (secondHolder != null) {
                        try {
                            NodeInfoWrapper secondInfo = delegate.secondNodeInfo;
                            if (secondInfo != null) {
                                Rect rect = delegate.boundsOf(secondHolder);
                                secondInfo.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                            // the bounds are left unchanged
                        }
                    }
                    delegate.view.invalidate();
                    NodeHolder changedHolder = (NodeHolder) delegate.nodes().get(virtualId);
                    if (changedHolder != null) {
                        PropertyNode node = changedHolder.node;
                        if (node != null) {
                            UiNode owner = node.owner;
                            // The axes are recorded for the virtual id and layout is reported only
                            // when the changed node is found and has an owner.
                            if (owner != null) {
                                if (horizontal != null) {
                                    delegate.horizontalAxes.put(virtualId, horizontal);
                                }
                                if (vertical != null) {
                                    delegate.verticalAxes.put(virtualId, vertical);
                                }
                                delegate.onLayoutChanged(owner);
                            }
                        }
                    }
                }
                // Saving the readings after the comparison makes the next call measure movement
                // since this one. Each value must be a Float or null for the cast.
                if (horizontal != null) {
                    observer.lastHorizontal = (Float) horizontal.value.invoke();
                }
                if (vertical != null) {
                    observer.lastVertical = (Float) vertical.value.invoke();
                }
                return done;
            }
            case 2:
                ((ValueRef) receiver).value = ((Action) argument).invoke();
                return done;
            case 3:
                ((ValueSink) receiver).accept(argument);
                return done;
            case 4:
                ((ActionHolder) receiver).action = (Action) argument;
                return done;
            case 5: {
                ShapeHolder holder = (ShapeHolder) receiver;
                DrawingScope scope = (DrawingScope) argument;
                // The outline is rebuilt from the scope's current size and layout direction.
                holder.outline = holder.shape.createOutline(scope.drawParams.getSize(), scope.getLayoutDirection(), scope);
                return done;
            }
            case 6: {
                InputValue value = (InputValue) receiver;
                MutableValue state = (MutableValue) argument;
                // The state is written only when the range or the content differs, so an equal
                // value causes no write. The state must hold an InputValue.
                if (!RangeUtils.equal(value.range, ((InputValue) state.getValue()).range)
                        || !Compare.same(value.content, ((InputValue) state.getValue()).content)) {
                    state.setValue(value);
                }
                return done;
            }
            case 7: {
                Action provider = (Action) receiver;
                Coordinator coordinator = (Coordinator) argument;
                // Non-null bounds from the provider take precedence over the coordinator.
                if (provider != null) {
                    BoundsRect bounds = (BoundsRect) provider.invoke();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                // With a detached tail, the result is null; otherwise it is a rectangle at offset
                // 0 with the coordinator's size.
                if (!coordinator.tail().attached) {
                    coordinator = null;
                }
                Object result = null;
                if (coordinator != null) {
                    result = RectFactory.fromOffsetAndSize(0L, SupportUtils.toSize(coordinator.size));
                }
                return result;
            }
            case 8: {
                CallbackOwner owner = (CallbackOwner) receiver;
                EventData data = (EventData) argument;
                owner.callback.invoke(data);
                return done;
            }
            case 9:
                ((Consumer1) receiver).invoke((CallbackValue) argument);
                return done;
            case 10: {
                BinaryFunction function = (BinaryFunction) receiver;
                PairEntry entry = ((EntryHolder) argument).entry;
                function.invoke(entry.first, entry.second);
                return done;
            }
            case 11:
                ((Consumer1) receiver).invoke((UpdateScope) argument);
                return done;
            case 12: {
                ComposeScope composer = ((ComposerHolder) receiver).composer;
                SlotTable table = composer.slotTable;
                SlotReader reader = table.openReader();
                SlotPosition position = null;
                try {
                    // Groups are visited in order, checking each group's node before its data
                    // slots. The search stops at the first object that is the argument itself or a
                    // NodeWrapper whose target is the argument.
                    search:
                    for (int group = 0; group < table.groupsSize; group++) {
                        if (reader.isNode(group)) {
                            Object node = reader.node(group);
                            NodeWrapper wrapper = node instanceof NodeWrapper ? (NodeWrapper) node : null;
                            if (node == argument || (wrapper != null ? wrapper.target : null) == argument) {
                                // A null slot records that the group's node matched rather than
                                // one of its slots.
                                position = new SlotPosition(group, null);
                                break search;
                            }
                        }
                        int[] groups = reader.groups;
                        int start = GroupMath.dataIndex(groups, group);
                        int next = group + 1;
                        // each group takes five ints; the fifth holds where its data begins
                        int slotCount = (next < reader.size ? groups[next * 5 + 4] : reader.slotCount) - start;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object value = reader.slotAt(group, slot);
                            NodeWrapper wrapper = value instanceof NodeWrapper ? (NodeWrapper) value : null;
                            if (value == argument || (wrapper != null ? wrapper.target : null) == argument) {
                                position = new SlotPosition(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if the scan throws.
                    reader.close();
                }
                List list;
                if (position != null) {
                    int group = position.group;
                    Integer slot = position.slot;
                    // A second reader builds the path to the found group and slot, and the
                    // composer's extra entries are appended after it.
                    SlotReader pathReader = table.openReader();
                    ArrayList path;
                    try {
                        path = SupportUtils.collectPath(pathReader, group, slot);
                    } finally {
                        pathReader.close();
                    }
                    list = ListUtils.plus(path, composer.extraEntries());
                } else {
                    // When nothing matches, the trace has an empty path but still carries the
                    // composer's current state.
                    list = EmptyList.instance;
                }
                return new TraceResult(list, composer.currentState);
            }
            case 13: {
                BinaryFunction function = (BinaryFunction) receiver;
                ValueBox box = (ValueBox) argument;
                function.invoke(UpdateScope.ALL, box.value);
                return done;
            }
            case 14: {
                // The argument action supplies the point, the receiver transforms it, and the
                // result is packed into a single long.
                long packed = ColorUtils2.pack(((Transformer) receiver).transform((PointInput) ((Action) argument).invoke()));
                return new LongValue(packed);
            }
            case 15: {
                ListenerOwner owner = (ListenerOwner) receiver;
                ChangeInfo info = (ChangeInfo) argument;
                owner.listener.invoke(info);
                return done;
            }
            case 16: {
                Document document = (Document) receiver;
                BinaryFunction function = (BinaryFunction) argument;
                Set defaults = KeySets.defaults;
                // The document's lines are mapped through a selector and joined with newlines, and
                // the function then receives the document key and that text.
                String text = ListUtils.join(ColorUtils2.lines(document), "\n", null, null, new SelectorLambda((byte) 15), 30);
                function.invoke(document.key, text);
                return done;
            }
            case 17:
                ((Consumer1) receiver).invoke((StateValue) argument);
                return done;
            case 18:
                ((Consumer1) receiver).invoke((StateChange) argument);
                return done;
            case 19: {
                LayoutSnapshot snapshot = (LayoutSnapshot) receiver;
                ((MutableValue) argument).setValue(snapshot);
                return done;
            }
            case 20:
                ((Consumer1) receiver).invoke((ItemValue) argument);
                return done;
            case 21:
                ((ValueRef) receiver).value = ((NodeSource) argument).resolve();
                return done;
            case 22:
                ((ValueRef) receiver).value = ListFactory.readLocal((ScopedNode) argument, LocalKeys.DEFAULT);
                return done;
            case 23:
                ((NodeVisitor) receiver).visit((ChainNode) argument);
                return done;
            case 24: {
                UiNode node = (UiNode) receiver;
                ValueRef config = (ValueRef) argument;
                NodeChain chain = node.nodes;
                // The walk runs only when bit 8 is set in the tail's aggregateKinds.
                if ((chain.tail.aggregateKinds & 8) != 0) {
                    // Each chain node with bit 8 starts its own walk through its delegates, and a
                    // NodeStack holds the delegates still waiting to be visited.
                    for (ChainNode current = chain.head; current != null; current = current.child) {
                        if ((current.kinds & 8) != 0) {
                            ChainNode candidate = current;
                            NodeStack stack = null;
                            while (candidate != null) {
                                if (candidate instanceof PropertyProvider) {
                                    PropertyProvider provider = (PropertyProvider) candidate;
                                    // A merging provider replaces config.value with a fresh
                                    // PropertyConfig marked merging, so it and later providers
                                    // write into the new config.
                                    if (provider.isMerging()) {
                                        PropertyConfig fresh = new PropertyConfig();
                                        config.value = fresh;
                                        fresh.merging = true;
                                    }
                                    if (provider.clearsChildren()) {
                                        ((PropertyConfig) config.value).clearing = true;
                                    }
                                    provider.applyTo((PropertyReceiver) config.value);
                                } else if ((candidate.kinds & 8) != 0 && candidate instanceof DelegatingNode) {
                                    ChainNode delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kinds & 8) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created only once a second matching
                                                    // delegate turns up, with room for 16 nodes to
                                                    // start.
                                                    stack = new NodeStack(new ChainNode[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // The next candidate comes from the pending stack, which may still
                                // be null if nothing was ever pushed.
                                candidate = StackUtils.popOrNull(stack);
                            }
                        }
                    }
                }
                return done;
            }
            case 25: {
                SourceState state = (SourceState) receiver;
                SourceConfig sourceConfig = (SourceConfig) argument;
                return new StateView(state, EmptyDefaults.instance, sourceConfig);
            }
            case 26: {
                CounterHolder holder = (CounterHolder) receiver;
                PendingAction action = (PendingAction) argument;
                // The pending action runs only when the counter reads exactly zero.
                if (((AtomicCounter) holder.counter).get() == 0) {
                    action.perform();
                }
                return done;
            }
            case 27: {
                ElementSet set = (ElementSet) receiver;
                ElementSink sink = (ElementSink) argument;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // Metadata is scanned in 8-byte words. A metadata array of length 1 gives -1, and
                // nothing is scanned.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // skip groups in which every slot is empty
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every word but the last covers 8 slots. When index equals lastIndex,
                            // ~0 >>> 31 is 1, so the last word covers 7.
                            int count = 8 - (~(index - lastIndex) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A byte under 128 has its high bit clear and marks a present
                                // element at index * 8 + slot; for example, word 2, slot 3 is
                                // element 19.
                                if ((0xffL & word) < 128L) {
                                    sink.accept(elements[(index << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // A word shorter than 8 slots is the last one, so the scan ends there.
                            if (count != 8) {
                                return done;
                            }
                        }
                        if (index == lastIndex) {
                            return done;
                        }
                        index++;
                    }
                }
                return done;
            }
            case 28: {
                ValueRef holder = (ValueRef) receiver;
                CharSequence sequence = (CharSequence) argument;
                Matcher matcher = ((Pattern) holder.value).matcher(sequence);
                // find(0) resets the matcher and searches from the start. The result is a
                // RegexMatch on success and null otherwise.
                return matcher.find(0) ? new RegexMatch(matcher, sequence) : null;
            }
            default: {
                TimedEntry entry = (TimedEntry) receiver;
                ((MutableValue) argument).setValue(entry != null ? Long.valueOf(entry.timestamp.value) : null);
                return done;
            }
        }
    }
}
