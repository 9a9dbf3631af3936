package unnamed;

import io.github.torrenex.droynis.R;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadContextElement;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.os.Trace;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sun.misc.Unsafe;

public abstract class ChecksUiUtils {
    /**
     * One shared zero-length array, so callers that need an empty continuation array can reuse
     * this instance instead of allocating one.
     */
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
    public static final Marker MARKER_ZERO = new Marker(0);
    public static final Marker MARKER_ONE = new Marker(1);
    public static final ComposableLambda SINGLETON_LAMBDA_11;
    public static final ComposableLambda SINGLETON_LAMBDA_12;
    public static final ComposableLambda FILTER_LAMBDA_17;
    public static final ComposableLambda FILTER_LAMBDA_21;
    public static final ComposableLambda FILTER_LAMBDA_22;
    public static final ComposableLambda FILTER_LAMBDA_23;
    public static final ComposableLambda FILTER_LAMBDA_24;
    public static final ComposableLambda FILTER_LAMBDA_25;
    public static final ComposableLambda FILTER_LAMBDA_26;
    public static final ComposableLambda FILTER_LAMBDA_27;
    public static final ComposableLambda FILTER_LAMBDA_18;
    public static final ComposableLambda SINGLETON_LAMBDA_27;
    public static final ComposableLambda FILTER_LAMBDA_19;
    public static final ComposableLambda FILTER_LAMBDA_20;
    /**
     * Identity markers: code compares against these exact instances with ==, CLOSED in findSegment
     * and NO_THREAD_ELEMENTS in the thread-state pair, so a new symbol with the same name would
     * not match.
     */
    public static final NamedSymbol CLOSED;
    public static final NamedSymbol UNDEFINED;
    public static final NamedSymbol REUSABLE_CLAIMED;
    public static final EmptyState EMPTY_NEW;
    /**
     * CIE standard illuminant white points, given as xy chromaticity coordinates.
     */
    public static final WhitePoint ILLUMINANT_C;
    public static final WhitePoint ILLUMINANT_D50;
    public static final WhitePoint ILLUMINANT_D60;
    public static final WhitePoint ILLUMINANT_D65;
    /**
     * D50 white in XYZ with Y normalised to 1; its chromaticity matches ILLUMINANT_D50, since
     * 0.964212 / (0.964212 + 1 + 0.825188) gives x of about 0.34567.
     */
    public static final float[] ILLUMINANT_D50_XYZ;
    public static final IndexedProvider DEFAULT_PROVIDER;
    /**
     * The disabled selected, unselected and indeterminate states and the disabled outline share
     * one colour role, and each state uses 0.38 opacity.
     */
    public static final ColorRole DISABLED_SELECTED_COLOR;
    public static final float DISABLED_SELECTED_OPACITY;
    public static final ColorRole DISABLED_UNSELECTED_COLOR;
    public static final float DISABLED_UNSELECTED_OPACITY;
    public static final ColorRole DISABLED_INDETERMINATE_COLOR;
    public static final float DISABLED_INDETERMINATE_OPACITY;
    public static final ColorRole DISABLED_OUTLINE_COLOR;
    public static final ColorRole UNSELECTED_ICON_COLOR;
    public static final float ICON_SIZE;
    public static final ColorRole UNSELECTED_OUTLINE_COLOR;
    public static final float STATE_LAYER_SIZE;
    public static final FactoryLambda DEFAULT_FACTORY;
    public static final PolicyLambda DEFAULT_POLICY;
    public static final ListenerStub DEFAULT_LISTENER;
    /**
     * Bounds that addFakeNode records for a fake node without an attached parent: a 10 by 10 box
     * at the origin.
     */
    public static final FloatRect DEFAULT_FAKE_BOUNDS;
    public static final PersistentNode EMPTY_NODE;
    public static final NamedSymbol NO_THREAD_ELEMENTS;
    /**
     * Folds over a CoroutineContext. readIntContext uses COUNT_ALL to count elements,
     * releaseThreadState uses FIND_ONE to locate a single element, and resolveThreadState folds
     * UPDATE_STATE into a new ThreadState.
     */
    public static final ContextFold COUNT_ALL;
    public static final ContextFold FIND_ONE;
    public static final ContextFold UPDATE_STATE;

    static {
        // Each composable lambda wraps a lambda-holder picked by its integer argument, together
        // with a fixed key; all are built once here and shared by every composition that uses
        // them.
        SINGLETON_LAMBDA_11 = new ComposableLambda(new SingletonLambdas(11), false, 383328399);
        SINGLETON_LAMBDA_12 = new ComposableLambda(new SingletonLambdas(12), false, 751647706);
        FILTER_LAMBDA_17 = new ComposableLambda(new FilterLambdas(17), false, -284517828);
        FILTER_LAMBDA_21 = new ComposableLambda(new FilterLambdas(21), false, -741494052);
        FILTER_LAMBDA_22 = new ComposableLambda(new FilterLambdas(22), false, -1135102317);
        FILTER_LAMBDA_23 = new ComposableLambda(new FilterLambdas(23), false, -1733568935);
        FILTER_LAMBDA_24 = new ComposableLambda(new FilterLambdas(24), false, -1807072789);
        FILTER_LAMBDA_25 = new ComposableLambda(new FilterLambdas(25), false, 1774775462);
        FILTER_LAMBDA_26 = new ComposableLambda(new FilterLambdas(26), false, 586381152);
        FILTER_LAMBDA_27 = new ComposableLambda(new FilterLambdas(27), false, 430917001);
        FILTER_LAMBDA_18 = new ComposableLambda(new FilterLambdas(18), false, -1365258612);
        SINGLETON_LAMBDA_27 = new ComposableLambda(new SingletonLambdas(27), false, 1660848779);
        FILTER_LAMBDA_19 = new ComposableLambda(new FilterLambdas(19), false, -1873480815);
        FILTER_LAMBDA_20 = new ComposableLambda(new FilterLambdas(20), false, -1442564014);
        CLOSED = new NamedSymbol("CLOSED", 2);
        UNDEFINED = new NamedSymbol("UNDEFINED", 2);
        REUSABLE_CLAIMED = new NamedSymbol("REUSABLE_CLAIMED", 2);
        EMPTY_NEW = new EmptyState(false);
        ILLUMINANT_C = new WhitePoint(0.31006F, 0.31616F);
        ILLUMINANT_D50 = new WhitePoint(0.34567F, 0.3585F);
        ILLUMINANT_D60 = new WhitePoint(0.32168F, 0.33767F);
        ILLUMINANT_D65 = new WhitePoint(0.31271F, 0.32902F);
        ILLUMINANT_D50_XYZ = new float[]{0.964212F, 1.0F, 0.825188F};
        DEFAULT_PROVIDER = new IndexedProvider(3);
        // These assignments must keep this order, because the later colour and size fields are
        // assigned from earlier ones.
        DISABLED_SELECTED_COLOR = ColorRole.OnSurface;
        DISABLED_SELECTED_OPACITY = 0.38F;
        DISABLED_UNSELECTED_COLOR = DISABLED_SELECTED_COLOR;
        DISABLED_UNSELECTED_OPACITY = 0.38F;
        DISABLED_INDETERMINATE_COLOR = DISABLED_UNSELECTED_COLOR;
        DISABLED_INDETERMINATE_OPACITY = 0.38F;
        DISABLED_OUTLINE_COLOR = DISABLED_INDETERMINATE_COLOR;
        UNSELECTED_ICON_COLOR = ColorRole.OnSurfaceVariant;
        ICON_SIZE = 24.0F;
        UNSELECTED_OUTLINE_COLOR = UNSELECTED_ICON_COLOR;
        STATE_LAYER_SIZE = 24.0F;
        DEFAULT_FACTORY = new FactoryLambda(7);
        DEFAULT_POLICY = new PolicyLambda(2);
        DEFAULT_LISTENER = new ListenerStub();
        DEFAULT_FAKE_BOUNDS = new FloatRect(0.0F, 0.0F, 10.0F, 10.0F);
        EMPTY_NODE = new PersistentNode(0, new long[0], new Object[0]);
        NO_THREAD_ELEMENTS = new NamedSymbol("NO_THREAD_ELEMENTS", 2);
        COUNT_ALL = new ContextFold(17);
        FIND_ONE = new ContextFold(18);
        UPDATE_STATE = new ContextFold(19);
    }

    public static Modifier lazyModifier(RegionHolder holder) {
        return new LazyModifierElement(holder);
    }

    /**
     * then appends the element after any modifiers already in the chain, so it sees the layout
     * those earlier modifiers produce.
     */
    public static final Modifier withCallbackModifier(Modifier modifier, ValueCallback callback) {
        return modifier.then(new OnGloballyPositionedElement(callback));
    }

    /**
     * Alignment is fixed to the centre constant and alpha to 1, whatever the caller passes.
     */
    public static Modifier withPainterModifier(Modifier modifier, Painter painter, BrushPainter brushPainter, int flags) {
        BoxAlignment alignment = ComposeConstants.CENTER;
        return modifier.then(new PainterElement(painter, alignment, 1.0F, brushPainter));
    }

    /**
     * Undoes what resolveThreadState installed, taking its return value as oldState, and closes
     * the trace sections opened for the thread context elements.
     */
    public static final void releaseThreadState(CoroutineContext context, Object oldState) {
        // NO_THREAD_ELEMENTS means resolveThreadState found nothing to install, so there is
        // nothing to undo.
        if (oldState != NO_THREAD_ELEMENTS) {
            if (!(oldState instanceof ThreadState)) {
                // A value that is not a ThreadState means exactly one element was installed; the
                // FIND_ONE fold locates that element again in the context.
                Object found = context.fold(null, FIND_ONE);
                // getClass() acts as a null check: it throws NullPointerException if the fold
                // found no element.
                found.getClass();
                ThreadContextElement element = (ThreadContextElement) found;
                UnitValue restored = (UnitValue) oldState;
                // Closes the single trace section that resolveThreadState opened for a lone
                // element.
                Trace.endSection();
                return;
            }
            ThreadState state = (ThreadState) oldState;
            ThreadContextElement[] elements = state.elements;
            // Elements are unwound from last to first, the reverse of their storage order, with
            // one endSection per element; an empty array ends none.
            int index = elements.length - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    elements[index].getClass();
                    UnitValue restored = (UnitValue) state.values[index];
                    Trace.endSection();
                    if (next < 0) {
                        return;
                    }
                    index = next;
                }
            }
        }
    }

    /**
     * Resumes a continuation with a result. A dispatched continuation either goes to its
     * dispatcher or runs inline on this thread's event loop, with a cancellation check and thread
     * context set up around it. Any other continuation is resumed directly.
     */
    public static final void resumeCancellable(Continuation continuation, Object result) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            BaseContinuation delegate = dispatched.continuation;
            // A failed result becomes a CompletedExceptionally state, so a dispatched task sees
            // the exception rather than the raw result object.
            Throwable exception = ResultChecks.exceptionOrNull(result);
            Object state;
            if (exception == null) {
                state = result;
            } else {
                state = new CompletedExceptionally(exception, false);
            }
            // When a dispatch is needed, the state and resume mode are stored on the continuation
            // before dispatching, because the dispatched task reads them when it runs.
            if (safeIsDispatchNeeded(dispatcher, delegate.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                safeDispatch(dispatcher, delegate.getContext(), dispatched);
                return;
            }
            // No dispatch is needed, so the resume goes through this thread's event loop.
            EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
            // A use count of 2^32 or more sends the continuation to the loop's unconfined queue
            // instead of resuming it inline here.
            if (eventLoop.useCount >= 4294967296L) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
            } else {
                // This increment is matched by exactly one decrement on each exit: after the drain
                // loop on the normal path, or in the inner catch just before rethrowing.
                eventLoop.incrementUseCount(true);
                try {
                    // If the job in the context is no longer active, the continuation gets the
                    // job's cancellation exception as a failure instead of the result.
                    Job job = (Job) delegate.getContext().get(ComposeConstants.JOB_KEY);
                    if (job != null && !job.isActive()) {
                        dispatched.resumeWith(FailureFactory.createFailure(job.getCancellationException()));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        CoroutineContext context = delegate.getContext();
                        // Installs the resumed coroutine's thread context; oldState records what
                        // releaseThreadState must undo in the finally below.
                        Object oldState = resolveThreadState(context, countOrElement);
                        UndispatchedCoroutine undispatched;
                        if (oldState != NO_THREAD_ELEMENTS) {
                            undispatched = ComposeHelpers.updateUndispatchedCompletion(delegate, context, oldState);
                        } else {
                            undispatched = null;
                        }
                        try {
                            delegate.resumeWith(result);
                        } finally {
                            // The finally runs even when resumeWith throws; the context is
                            // restored unless an undispatched completion exists and its
                            // clearThreadContext returns false.
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                releaseThreadState(context, oldState);
                            }
                        }
                    }
                    // Runs queued unconfined events one by one until the loop reports none left.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (Throwable failure) {
                    try {
                        // A failure goes to the continuation's fatal-exception handler; if that
                        // handler throws too, the use count is decremented before the rethrow,
                        // otherwise the decrement after the try covers it.
                        dispatched.handleFatalException(failure);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        // A plain continuation is resumed directly on the current thread, with no dispatch and no
        // cancellation check.
        continuation.resumeWith(result);
    }

    /**
     * Any throwable from the dispatcher is wrapped in a DispatchException that carries the
     * dispatcher and context. The outer catch rethrows that wrapper unchecked, so a dispatcher
     * failure reaches callers as that one exception type.
     */
    public static final void safeDispatch(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        try {
            try {
                dispatcher.dispatch(context, block);
                return;
            } catch (Throwable failure) {
                throw new DispatchException(failure, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Applies the same wrapping as safeDispatch to the dispatcher's isDispatchNeeded query.
     */
    public static final boolean safeIsDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
        try {
            try {
                return dispatcher.isDispatchNeeded(context);
            } catch (Throwable failure) {
                throw new DispatchException(failure, dispatcher, context);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Drops the last frame whose class matches className together with every frame above it.
     * Example: frames [A, C, C, B, D] with className C give lastIndex 2, and the trace kept is [B,
     * D].
     */
    public static void sanitizeStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        // Adding one turns the last matching index into the first frame to keep; when nothing
        // matches, it turns -1 into 0 and the whole trace stays.
        lastIndex++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    // Android's Matrix takes 3x3 values, so the 4x4 values are folded in and restored afterwards
    public static final void transposeMatrixValues(Matrix matrix, float[] values) {
        // values needs at least 16 entries. Android's nine-value layout is row-major, so entries
        // 12 and 13 land in the translate-X and translate-Y slots (2 and 5), and entries 3, 7 and
        // 15 fill the perspective row; entries 2, 6, 8 to 11 and 14 are left out.
        float value0 = values[0];
        float value1 = values[1];
        float value2 = values[2];
        float value3 = values[3];
        float value4 = values[4];
        float value5 = values[5];
        float value6 = values[6];
        float value7 = values[7];
        float value8 = values[8];
        float value12 = values[12];
        float value13 = values[13];
        float value15 = values[15];
        values[0] = value0;
        values[1] = value4;
        values[2] = value12;
        values[3] = value1;
        values[4] = value5;
        values[5] = value13;
        values[6] = value3;
        values[7] = value7;
        values[8] = value15;
        // Between this write and the restore below, the first nine entries hold the 3x3 form, so
        // the array must not be read from elsewhere during this call.
        matrix.setValues(values);
        // Only the first nine entries were overwritten, so only they are restored; entries 9 to 15
        // are never touched.
        values[0] = value0;
        values[1] = value1;
        values[2] = value2;
        values[3] = value3;
        values[4] = value4;
        values[5] = value5;
        values[6] = value6;
        values[7] = value7;
        values[8] = value8;
    }

    /**
     * Inverse of transposeMatrixValues: it reads Android's nine values into the first slots, then
     * spreads them over 16 entries with an identity depth row and column, so values must hold at
     * least 16 entries. Example: an identity Matrix yields 1 at 0, 5, 10 and 15 and 0 everywhere
     * else.
     */
    public static final void toMatrix4x4Values(Matrix matrix, float[] values) {
        matrix.getValues(values);
        float value0 = values[0];
        float value1 = values[1];
        float value2 = values[2];
        float value3 = values[3];
        float value4 = values[4];
        float value5 = values[5];
        float value6 = values[6];
        float value7 = values[7];
        float value8 = values[8];
        values[0] = value0;
        values[1] = value3;
        // Depth-axis entries come from the identity, with entry 10 set to 1 so the z axis keeps
        // unit scale.
        values[2] = 0.0F;
        values[3] = value6;
        values[4] = value1;
        values[5] = value4;
        values[6] = 0.0F;
        values[7] = value7;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = value2;
        values[13] = value5;
        values[14] = 0.0F;
        values[15] = value8;
    }

    public static final Modifier testTag(Modifier modifier, String tag) {
        return modifier.then(new TestTagElement(tag));
    }

    /**
     * Starts the COUNT_ALL fold at boxed zero, so a context with nothing to count yields 0;
     * getClass() rejects a null fold result with NullPointerException.
     */
    public static final Object readIntContext(CoroutineContext context) {
        Integer initial = 0;
        Object count = context.fold(initial, COUNT_ALL);
        count.getClass();
        return count;
    }

    /**
     * Builds the message, for example "lateinit property x has not been initialized" for the name
     * x, and trims this class's frames from the trace so it begins at the code that read the
     * property.
     */
    public static void throwUninitializedProperty(String propertyName) {
        String message = InlineHelpers.concat("lateinit property ", propertyName, " has not been initialized");
        LateinitException exception = new LateinitException(message);
        sanitizeStackTrace(exception, ChecksUiUtils.class.getName());
        throw exception;
    }

    public static final void setTraceCounter(String counterName, long counterValue) {
        // Trace.setCounter exists only from API 29 (Q); on older versions the counter value is
        // dropped without error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.setCounter(counterName, counterValue);
        }
    }

    /**
     * Returns what releaseThreadState later needs: NO_THREAD_ELEMENTS when there is nothing to
     * install, a ThreadState built by the UPDATE_STATE fold, or UnitValue.INSTANCE for a single
     * element.
     */
    public static final Object resolveThreadState(CoroutineContext context, Object countOrElement) {
        // A null countOrElement means no count was cached, so the count is computed from the
        // context.
        if (countOrElement == null) {
            countOrElement = readIntContext(context);
        }
        if (countOrElement == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        // A nonzero Integer is the number of elements; the ThreadState is sized to it and then
        // passed through the context fold.
        if (countOrElement instanceof Integer) {
            ThreadState state = new ThreadState(((Number) countOrElement).intValue(), context);
            return context.fold(state, UPDATE_STATE);
        }
        // Otherwise countOrElement is the single element itself, and one trace section is opened
        // that releaseThreadState closes.
        ThreadContextElement element = (ThreadContextElement) countOrElement;
        Trace.beginSection(null);
        return UnitValue.INSTANCE;
    }

    public static final Modifier withLayoutModifier(Modifier modifier, LayoutDirectionSource layoutDirectionSource) {
        return modifier.then(new LayoutModifierElement(layoutDirectionSource));
    }

    /**
     * Draws a horizontally scrollable row of filter chips, 8 apart: an all-categories chip first,
     * then one chip per CategoryFilter entry in declaration order. A null selected means no
     * category filter and lights the all chip.
     */
    public static final void categoryFilterRow(CategoryFilter selected, ValueCallback onSelect, Modifier modifier, Composer composer, int changed) {
        composer.startGroup(571078565);
        // Each tracked parameter owns a 3-bit slot, where 4 or 32 marks changed and 2 or 16
        // unchanged. A null selection is keyed as -1, so moving from null to the category with
        // ordinal 0 still counts as a change.
        int dirty = changed | (composer.changedInt(selected == null ? -1 : selected.ordinal()) ? 4 : 2) | (composer.changedCallback(onSelect) ? 32 : 16);
        // Mask 0x93 keeps bit 0 and the unchanged bits of three slots, the third being the
        // caller-supplied modifier slot; 146 (0x92) means all three are unchanged. Example:
        // selected unchanged (2), onSelect unchanged (16) and the caller's 128 give 146, so the
        // row may skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier rowModifier = ScrollModifiers.horizontalScroll(modifier.then(SizeModifiers.FILL_MAX_WIDTH), ScrollModifiers.rememberScrollState(composer), false);
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentSupport(0)), ComposeConstants.TOP, composer, 6);
            // Key hash, composition locals, measure policy and materialised modifier are gathered
            // before the node starts, then written onto the node in the order below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.getCurrentCompositionContext();
            Modifier materialized = ComposeHelpers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            // A new layout node is created while inserting; on recomposition the existing node is
            // reused and only updated.
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(ComposeConstants.SET_COMPOSITION_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            boolean allSelected = selected == null;
            // A callback slot equal to 32 means onSelect changed, which forces a new remembered
            // clear action that captures the new callback.
            int callbackBits = dirty & 0x70;
            int callbackChanged = callbackBits == 32 ? 1 : 0;
            // Remembered slots are consumed in call order, so adding, removing or reordering a
            // remember step here shifts which value each later step reads.
            Object clearAction = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (callbackChanged != 0 || clearAction == empty) {
                clearAction = new ClearFilterAction(onSelect, 4);
                composer.updateRememberedValue(clearAction);
            }
            Chips.filterChip(allSelected, (ActionCallback) clearAction, ChecksSingletons.ALL_CATEGORIES_LABEL, null, false, ChecksSingletons.ALL_CATEGORIES_ICON, null, null, null, null, composer, 196992);
            // The per-category chips sit in their own replace group, which keeps their remembered
            // toggles separate from the all chip's slot.
            composer.startReplaceGroup(-809795223);
            EnumEntryList entries = CategoryFilter.ENTRIES;
            IndexIterator iterator = new IndexIterator(0, entries);
            while (iterator.hasNext()) {
                CategoryFilter category = (CategoryFilter) iterator.next();
                boolean isSelected = selected == category;
                // A toggle is rebuilt when onSelect changed, when selected changed ((dirty & 0xe)
                // == 4), or when the category at this position changed, since the lambda captures
                // all three.
                boolean invalid = callbackBits == 32 | (dirty & 0xe) == 4 | composer.changedInt(category.ordinal());
                Object toggle = composer.rememberedValue();
                if (invalid || toggle == empty) {
                    toggle = new SelectionToggleLambda(onSelect, selected, category, 5);
                    composer.updateRememberedValue(toggle);
                }
                // The label and icon are composable lambdas built from the category under fixed
                // keys.
                Chips.filterChip(isSelected, (ActionCallback) toggle, CommonUtils.composableLambda(2106843084, new CategoryLabelLambda(category, 1, (byte) 0), composer), null, false,
                        CommonUtils.composableLambda(-1479614743, new CategoryLabelLambda(category, 2, (byte) 0), composer), null, null, null, null, composer, 196992);
            }
            // endGroup(false) closes the replace group of chips; the following endGroup(true)
            // closes the row node opened by startReusableNode.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // Skipping leaves the previous output and remembered values as they were.
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, its block calls this function again with the same
        // arguments, so the row can recompose by itself.
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestartLambda(selected, onSelect, modifier, changed, 5);
        }
    }

    /**
     * Draws the header row of one category section: the category icon, 30 across, with its tint, a
     * gap of 10, the title, and a count label. category must not be null, because its ordinal is
     * read for the change check.
     */
    public static final void categoryHeader(CategoryFilter category, int count, int total, Composer composer, int changed) {
        composer.startGroup(-902503459);
        int dirty = changed | (composer.changedInt(category.ordinal()) ? 4 : 2) | (composer.changedInt(count) ? 32 : 16) | (composer.changedInt(total) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier rowModifier = LayoutHelpers.padding(SizeModifiers.FILL_MAX_WIDTH, 4.0F, 18.0F, 0.0F, 8.0F, 4);
            VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(UiHelpers.ARRANGEMENT_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.getCurrentCompositionContext();
            Modifier materialized = ComposeHelpers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(ComposeConstants.SET_COMPOSITION_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            IconHelpers.icon(CategoryResources.icon(category), CategoryResources.tint(category, composer), null, 30.0F, composer, 3072);
            ResourceHelpers.spacer(composer, SizeModifiers.width(10.0F));
            String title = ResourceHelpers.stringResource(CategoryResources.titleRes(category), composer);
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyKey)).titleMedium;
            // WeightElement(1, true) lets the title fill the leftover width, which pushes the
            // count label to the row's end.
            TextComposables.text(title, new WeightElement(1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);
            // count and total are passed in that order as format arguments to the
            // checks_category_count string.
            String countText = ResourceHelpers.formattedStringResource(R.string.checks_category_count, new Object[]{count, total}, composer);
            TextStyleSpec countStyle = ((TypographySet) composer.consume(typographyKey)).labelMedium;
            TextComposables.text(countText, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0,
                    131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CategoryHeaderRestart(category, count, total, changed);
        }
    }

    /**
     * Builds the checks list from all inputs through a chain of remembered derivations: verdicts
     * by id, distinct tiers, per-item search texts, query terms, the filtered items,
     * per-mute-state counts and category sections. Each derivation is rebuilt only when one of its
     * inputs changed. The results and all callbacks are captured by one content builder handed to
     * a lazy column tagged "checks_list".
     */
    public static final void checksList(List items, Map reports, Set mutedIds, String query, ValueCallback onQueryChange, MuteState muteState,
            ValueCallback onMuteStateChange, CategoryFilter category, ValueCallback onCategoryChange, TierState tier,
            ValueCallback onTierChange, ValueCallback onItemSelect, ActionCallback onAction, Composer composer, int changed) {
        composer.startGroup(1735480239);
        // The first ten parameters fill ten 3-bit slots of dirty, from items at bits 1 to 3 up to
        // tier at bits 28 to 30. The three callbacks that follow go into dirty1, whose slot layout
        // starts again at the low bits.
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(reports) ? 32 : 16) | (composer.changed(mutedIds) ? 256 : 128) | (composer.changed(query) ? 2048 : 1024)
                | (composer.changedCallback(onQueryChange) ? 16384 : 8192) | (composer.changedInt(muteState.ordinal()) ? 131072 : 65536) | (composer.changedCallback(onMuteStateChange) ? 1048576 : 524288)
                | (composer.changedInt(category == null ? -1 : category.ordinal()) ? 8388608 : 4194304) | (composer.changedCallback(onCategoryChange) ? 67108864 : 33554432)
                | (composer.changedInt(tier != null ? tier.ordinal() : -1) ? 536870912 : 268435456);
        int dirty1 = (composer.changedCallback(onTierChange) ? 4 : 2) | (composer.changedCallback(onItemSelect) ? 32 : 16) | (composer.changedCallback(onAction) ? 256 : 128);
        // 0x12492493 picks bit 0 plus the unchanged bit of every slot in dirty, and 306783378
        // (0x12492492) is its value when all ten slots read unchanged; dirty1 must also be
        // all-unchanged (146) for the list to skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            // Each derived value below follows one pattern: read the next remembered slot, rebuild
            // it if its inputs changed or the slot is still empty, then write it back.
            int reportsBits = dirty & 0x70;
            int reportsChanged = reportsBits != 32 ? 0 : 1;
            Object rememberedResults = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (reportsChanged != 0 || rememberedResults == empty) {
                // results maps each report key to that report's overall verdict, in the reports'
                // iteration order; it is rebuilt only when reports changed.
                LinkedHashMap resultsById = new LinkedHashMap<>(MapHelpers.mapCapacity(reports.size()));
                rememberedResults = resultsById;
                for (Map.Entry entry : (Set<Map.Entry>) reports.entrySet()) {
                    resultsById.put(entry.getKey(), ResourceHelpers.overallResult((CheckReport) entry.getValue()));
                }
                composer.updateRememberedValue(rememberedResults);
            }
            Map results = (Map) rememberedResults;
            int itemsBits = dirty & 0xe;
            int itemsChanged = itemsBits != 4 ? 0 : 1;
            Object rememberedTiers = composer.rememberedValue();
            if (itemsChanged != 0 || rememberedTiers == empty) {
                // tiers holds each tier found among items once; it is rebuilt only when items
                // changed.
                ArrayList allTiers = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(items));
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    allTiers.add(((FilterItem) iterator.next()).getTier());
                }
                rememberedTiers = IterableHelpers.toList(IterableHelpers.distinct(allTiers));
                composer.updateRememberedValue(rememberedTiers);
            }
            List tiers = (List) rememberedTiers;
            // Search texts depend on both items and reports, because report summaries and entries
            // are part of each item's text.
            int searchInvalid = (itemsBits != 4 ? 0 : 1) | (reportsBits != 32 ? 0 : 1);
            Object rememberedSearch = composer.rememberedValue();
            if (searchInvalid != 0 || rememberedSearch == empty) {
                int capacity = MapHelpers.mapCapacity(CollectionHelpers.collectionSizeOrDefault(items));
                // The map's initial capacity never goes below 16.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map texts = new LinkedHashMap<>(initialCapacity);
                for (FilterItem item : (List<FilterItem>) items) {
                    String id = item.id;
                    CheckReport report = (CheckReport) reports.get(id);
                    RegexWrapper splitter = SearchPatterns.SPLITTER;
                    StringListBuilder parts = CommonUtils.createListBuilder();
                    // Text parts per item: id, title, description, source name, an optional source
                    // label, keywords and category key, then, when a report exists, its summary
                    // and each entry's name with its optional value and detail.
                    parts.add(item.id);
                    parts.add(item.title);
                    parts.add(item.description);
                    SourceInfo source = item.source;
                    parts.add(source.name);
                    String label = source.label;
                    if (label != null) {
                        parts.add(label);
                    }
                    parts.add(item.keywords);
                    parts.add(item.category.key);
                    if (report != null) {
                        parts.add(report.summary);
                        for (ReportEntry entry : (List<ReportEntry>) report.entries) {
                            parts.add(entry.name);
                            String value = entry.value;
                            if (value != null) {
                                parts.add(value);
                            }
                            String detail = entry.detail;
                            if (detail != null) {
                                parts.add(detail);
                            }
                        }
                    }
                    // Parts are joined with newlines, so words from separate fields never run
                    // together.
                    String joined = IterableHelpers.joinToString(CommonUtils.buildList(parts), "\n", null, null, null, 62);
                    Locale locale = Locale.ROOT;
                    String lower = joined.toLowerCase(locale);
                    String withoutDashes = StringHelpers.replace(lower, "-", "");
                    // The stored text is the lowercase text, a newline, then the same text with
                    // hyphens removed. Example: "Wi-Fi Scan" becomes "wi-fi scan\nwifi scan", so
                    // both "wi-fi" and "wifi" match. Items with the same id keep the last item's
                    // text.
                    texts.put(id, new StringBuilder(lower).append("\n").append(withoutDashes).toString());
                }
                composer.updateRememberedValue(texts);
                rememberedSearch = texts;
            }
            Map searchTexts = (Map) rememberedSearch;
            int queryBits = dirty & 0x1c00;
            int queryChanged = queryBits == 2048 ? 1 : 0;
            Object rememberedTerms = composer.rememberedValue();
            // Terms are rebuilt only when query changed; like the texts, the query is lowercased
            // with Locale.ROOT, so matching ignores case whatever the device locale.
            if (queryChanged != 0 || rememberedTerms == empty) {
                RegexWrapper splitter = SearchPatterns.SPLITTER;
                Locale locale = Locale.ROOT;
                String lowerQuery = query.toLowerCase(locale);
                Matcher matcher = splitter.pattern.matcher(lowerQuery);
                Iterable pieces;
                // With no separator match, the whole query is one piece; otherwise the pieces
                // between matches are collected, including the tail after the last match.
                if (!matcher.find()) {
                    pieces = CommonUtils.listOf(lowerQuery.toString());
                } else {
                    ArrayList split = new ArrayList<>(10);
                    int start = 0;
                    do {
                        split.add(lowerQuery.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    split.add(lowerQuery.subSequence(start, lowerQuery.length()).toString());
                    pieces = split;
                }
                ArrayList nonEmpty = new ArrayList<>();
                rememberedTerms = nonEmpty;
                for (Object piece : pieces) {
                    // Empty pieces, from leading, trailing or doubled separators or an empty
                    // query, are dropped; an empty term list lets every item pass the text test.
                    if (((String) piece).length() > 0) {
                        nonEmpty.add(piece);
                    }
                }
                composer.updateRememberedValue(rememberedTerms);
            }
            List terms = (List) rememberedTerms;
            // Filtering reruns when items, search texts, terms, category or tier changed.
            boolean textsInvalid = itemsBits == 4 | composer.changed(searchTexts) | composer.changed(terms);
            int categoryBits = 0x1c00000 & dirty;
            int tierBits = 0x70000000 & dirty;
            boolean filterInvalid = textsInvalid | categoryBits == 8388608 | tierBits == 536870912;
            Object rememberedFiltered = composer.rememberedValue();
            if (filterInvalid || rememberedFiltered == empty) {
                ArrayList matching = new ArrayList<>();
                rememberedFiltered = matching;
                Iterator iterator = items.iterator();
                itemLoop:
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    FilterItem item = (FilterItem) element;
                    // A null category or tier means that dimension is not filtered.
                    if ((category == null || item.category == category) && (tier == null || item.getTier() == tier)) {
                        String text = (String) MapHelpers.getValue(item.id, searchTexts);
                        RegexWrapper splitter = SearchPatterns.SPLITTER;
                        if (!terms.isEmpty()) {
                            // every term has to start a word somewhere in the item's search text
                            for (String term : (List<String>) terms) {
                                int index;
                                // A hit is accepted at index 0 or when the character before it is
                                // neither a letter nor a digit; otherwise the search restarts one
                                // past the hit. Example: "root" in "uproot\nroot" first hits 2,
                                // after 'p', then 7, after the newline, which is accepted.
                                for (index = TextSearch.indexOf(text, term, 0, 6); index > 0 && Character.isLetterOrDigit(text.charAt(index - 1)); index = TextSearch.indexOf(text,
                                        term, index + 1, 4)) {}
                                if (index >= 0) {
                                    continue;
                                }
                                // One term that never starts a word rejects the item, and the
                                // outer loop moves to the next item.
                                continue itemLoop;
                            }
                        }
                        matching.add(element);
                    }
                }
                composer.updateRememberedValue(rememberedFiltered);
            }
            List filtered = (List) rememberedFiltered;
            // Counts depend on the filtered items, their verdicts and the muted ids, but not on
            // the selected mute state, so every state gets its own count.
            boolean filteredChanged = composer.changed(filtered) | composer.changed(results);
            int mutedBits = dirty & 0x380;
            boolean countsInvalid = filteredChanged | mutedBits == 256;
            Object rememberedCounts = composer.rememberedValue();
            if (countsInvalid || rememberedCounts == empty) {
                EnumEntryList states = MuteState.ENTRIES;
                int capacity;
                // Entries are added in MuteState declaration order, and the linked map keeps that
                // order.
                LinkedHashMap countsByState = new LinkedHashMap<>((capacity = MapHelpers.mapCapacity(CollectionHelpers.collectionSizeOrDefault(states))) >= 16 ? capacity : 16);
                rememberedCounts = countsByState;
                IndexIterator stateIterator = new IndexIterator(0, states);
                while (stateIterator.hasNext()) {
                    Object stateElement = stateIterator.next();
                    MuteState state = (MuteState) stateElement;
                    int count;
                    if (filtered != null && filtered.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = filtered.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            FilterItem item = (FilterItem) iterator.next();
                            Verdict result = (Verdict) results.get(item.id);
                            boolean matches = mutedIds.contains(item.id);
                            int ordinal = state.ordinal();
                            // Ordinal 0 (all) counts every filtered item. Ordinal 6 (muted) keeps
                            // matches as muted-id membership. Any other state counts items that
                            // are not muted and whose verdict is among that state's statuses.
                            if (ordinal != 0) {
                                if (ordinal != 6) {
                                    if (matches || !IterableHelpers.contains((Iterable) state.statuses, result)) {
                                        matches = false;
                                    } else {
                                        matches = true;
                                    }
                                }
                            } else {
                                matches = true;
                            }
                            // The count is checked after each increment; wrapping past the int
                            // maximum throws rather than reporting a negative count.
                            if (matches && ++count < 0) {
                                CommonUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    countsByState.put(stateElement, count);
                }
                composer.updateRememberedValue(rememberedCounts);
            }
            Map counts = (Map) rememberedCounts;
            // Sections are rebuilt when items, filtered, results, mutedIds, the selected mute
            // state or tier changed.
            boolean sectionsChanged = itemsBits == 4 | composer.changed(filtered) | composer.changed(results) | mutedBits == 256;
            int muteStateBits = dirty & 0x70000;
            boolean sectionsInvalid = sectionsChanged | muteStateBits == 131072 | tierBits == 536870912;
            Object rememberedSections = composer.rememberedValue();
            if (sectionsInvalid || rememberedSections == empty) {
                ArrayList sectionList = new ArrayList<>();
                rememberedSections = sectionList;
                EnumEntryList categories = CategoryFilter.ENTRIES;
                IndexIterator categoryIterator = new IndexIterator(0, categories);
                while (categoryIterator.hasNext()) {
                    CategoryFilter sectionCategory = (CategoryFilter) categoryIterator.next();
                    ArrayList visible = new ArrayList<>();
                    for (Object element : filtered) {
                        FilterItem item = (FilterItem) element;
                        CategoryFilter itemCategory = item.category;
                        String id = item.id;
                        if (itemCategory == sectionCategory) {
                            Verdict result = (Verdict) results.get(id);
                            // Uses the same state test as the counts above, here applied to the
                            // selected mute state.
                            boolean matches = mutedIds.contains(id);
                            int ordinal = muteState.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 6) {
                                    if (matches || !IterableHelpers.contains((Iterable) muteState.statuses, result)) {
                                        matches = false;
                                    } else {
                                        matches = true;
                                    }
                                }
                            } else {
                                matches = true;
                            }
                            if (matches) {
                                visible.add(element);
                            }
                        }
                    }
                    CategorySection section;
                    // A category with no visible items produces no section, so no empty header is
                    // shown.
                    if (visible.isEmpty()) {
                        section = null;
                    } else {
                        // passed and total come from all items of this category and tier that are
                        // not muted, whatever the query and mute filter. Example: 5 items, 1
                        // muted, 3 of the other 4 passed gives passed 3 and total 4.
                        ArrayList unmuted = new ArrayList<>();
                        for (Object element : items) {
                            FilterItem item = (FilterItem) element;
                            if (item.category == sectionCategory && (tier == null || item.getTier() == tier) && !mutedIds.contains(item.id)) {
                                unmuted.add(element);
                            }
                        }
                        int passed;
                        if (unmuted.isEmpty()) {
                            passed = 0;
                        } else {
                            int size = unmuted.size();
                            passed = 0;
                            int index = 0;
                            while (index < size) {
                                Object element = unmuted.get(index);
                                index++;
                                if (results.get(((FilterItem) element).id) == Verdict.PASSED && ++passed < 0) {
                                    CommonUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        int total = unmuted.size();
                        section = new CategorySection(sectionCategory, visible, passed, total);
                    }
                    if (section != null) {
                        sectionList.add(section);
                    }
                }
                composer.updateRememberedValue(rememberedSections);
            }
            List sections = (List) rememberedSections;
            Modifier listModifier = testTag(SizeModifiers.FILL_MAX_SIZE, "checks_list");
            Insets contentPadding = new Insets(16.0F, 8.0F, 16.0F, 24.0F);
            SpacedArrangement spacing = new SpacedArrangement(3.0F, new AlignmentSupport(0));
            // The content builder captures nearly every parameter and derived value, so it is
            // rebuilt when any of them changed.
            boolean contentInvalid = (dirty & 0xe000) == 16384 | queryBits == 2048 | composer.changedCallback(counts) | muteStateBits == 131072 | (dirty & 0x380000) == 1048576
                    | categoryBits == 8388608 | (dirty & 0xe000000) == 67108864 | composer.changedCallback(tiers) | tierBits == 536870912 | (dirty1 & 0xe) == 4
                    | mutedBits == 256 | (dirty1 & 0x380) == 256 | composer.changedCallback(sections) | composer.changedCallback(terms) | reportsBits == 32 | (dirty1 & 0x70) == 32;
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                // onAction::invoke creates a new function reference each time the builder is
                // rebuilt.
                FilterListBuilder listContent = new FilterListBuilder(tiers, muteState, mutedIds, sections, query, onQueryChange, counts, onMuteStateChange, category, onCategoryChange, tier, onTierChange, onAction::invoke, terms, reports, onItemSelect);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            ComposeHelpers.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (ValueCallback) content, composer, 24582);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block passes the original changed flags, not the computed dirty bits.
            scope.block = new ChecksListRestart(items, reports, mutedIds, query, onQueryChange, muteState, onMuteStateChange, category, onCategoryChange, tier, onTierChange, onItemSelect, onAction, changed);
        }
    }

    /**
     * Draws a scrollable row with one chip per MuteState. Each chip shows its label and its count
     * from counts, where a missing entry counts as 0, and it is selected when it equals selected.
     */
    public static final void muteStateFilterRow(Map counts, MuteState selected, ValueCallback onSelect, Modifier modifier, Composer composer, int changed) {
        composer.startGroup(386958307);
        int dirty = changed | (composer.changed(counts) ? 4 : 2) | (composer.changedInt(selected.ordinal()) ? 32 : 16) | (composer.changedCallback(onSelect) ? 256 : 128);
        // 0x493 adds bit 10 for the fourth slot, modifier, which the caller supplies through
        // changed; 1170 (0x492) means all four slots are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier rowModifier = ScrollModifiers.horizontalScroll(modifier.then(SizeModifiers.FILL_MAX_WIDTH), ScrollModifiers.rememberScrollState(composer), false);
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentSupport(0)), ComposeConstants.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.getCurrentCompositionContext();
            Modifier materialized = ComposeHelpers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(ComposeConstants.SET_COMPOSITION_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(1268726640);
            EnumEntryList states = MuteState.ENTRIES;
            IndexIterator iterator = new IndexIterator(0, states);
            while (iterator.hasNext()) {
                MuteState state = (MuteState) iterator.next();
                // Each chip has its own replace group, so the muted chip's early exit closes its
                // group cleanly and the chips after it keep their slots.
                composer.startReplaceGroup(675854774);
                Integer countValue = (Integer) counts.get(state);
                int count;
                if (countValue != null) {
                    count = countValue;
                } else {
                    count = 0;
                }
                MuteState muted = MuteState.MUTED;
                // the muted chip only shows when something is muted or it is selected
                if (state == muted && count == 0 && selected != state) {
                    composer.endGroup(false);
                    continue;
                }
                int labelRes;
                // Labels by ordinal: 0 all, 1 issues, 2 passed, 3 attention, 4 critical, 5
                // unknown, 6 muted.
                switch (state.ordinal()) {
                    case 0:
                        labelRes = R.string.checks_filter_all;
                        break;
                    case 1:
                        labelRes = R.string.checks_filter_issues;
                        break;
                    case 2:
                        labelRes = R.string.checks_filter_passed;
                        break;
                    case 3:
                        labelRes = R.string.checks_filter_attention;
                        break;
                    case 4:
                        labelRes = R.string.checks_filter_critical;
                        break;
                    case 5:
                        labelRes = R.string.checks_filter_unknown;
                        break;
                    case 6:
                        labelRes = R.string.checks_filter_muted;
                        break;
                    default:
                        AlignmentSupport.noWhenBranchMatched();
                        return;
                }
                int ordinal = state.ordinal();
                ComposableLambda icon = null;
                Verdict result;
                // Ordinals 2 to 5 map to a verdict whose status icon is shown; 0, 1 and 6 have no
                // verdict.
                switch (ordinal) {
                    case 0:
                    case 1:
                    case 6:
                        result = null;
                        break;
                    case 2:
                        result = Verdict.PASSED;
                        break;
                    case 3:
                        result = Verdict.ATTENTION;
                        break;
                    case 4:
                        result = Verdict.CRITICAL;
                        break;
                    case 5:
                        result = Verdict.UNKNOWN;
                        break;
                    default:
                        AlignmentSupport.noWhenBranchMatched();
                        return;
                }
                boolean isSelected = selected == state;
                boolean callbackChanged = (dirty & 0x380) == 256;
                // The click lambda captures onSelect and this chip's state, so it is rebuilt when
                // either changed.
                boolean invalid = composer.changedInt(state.ordinal()) | callbackChanged;
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerDefaults.EMPTY) {
                    onClick = new BoundLambda(11, onSelect, state);
                    composer.updateRememberedValue(onClick);
                }
                ActionCallback clickAction = (ActionCallback) onClick;
                ComposableLambda label = CommonUtils.composableLambda(-1341875172, new MuteLabelLambda(labelRes, count), composer);
                // The three icon cases use distinct replace-group keys, so a switch between a
                // status icon, the muted icon and no icon is seen as a change of structure.
                if (result != null) {
                    composer.startReplaceGroup(677105128);
                    icon = CommonUtils.composableLambda(2061877783, new StatusLambda(result), composer);
                    composer.endGroup(false);
                } else if (state == muted) {
                    composer.startReplaceGroup(677241063);
                    composer.endGroup(false);
                    icon = ChecksSingletons.MUTED_ICON;
                } else {
                    composer.startReplaceGroup(677412182);
                    composer.endGroup(false);
                }
                Chips.filterChip(isSelected, clickAction, label, null, false, icon, null, null, null, null, composer, 384);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterRowRestart(counts, selected, onSelect, modifier, changed, 2);
        }
    }

    /**
     * Shows the checks_no_results message with a fixed icon and action; only the caller's flags in
     * changed decide whether it reruns.
     */
    public static final void noResultsMessage(Modifier modifier, Composer composer, int changed) {
        composer.startGroup(-407350852);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconHelpers.messageWithIcon(ResourceHelpers.stringResource(R.string.checks_no_results, composer), modifier, ChecksSingletons.MESSAGE_ICON, null, ChecksSingletons.MESSAGE_ACTION, composer, 25008, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageRestart(modifier, changed, 1);
        }
    }

    /**
     * Draws one legend row for a verdict: its status icon (24 across), a gap of 12, then a column
     * with the verdict title and a description in the onSurfaceVariant colour.
     */
    public static final void statusLegendItem(Verdict result, Composer composer, int changed) {
        composer.startGroup(-421024864);
        int dirty = changed | (composer.changedInt(result.ordinal()) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(UiHelpers.ARRANGEMENT_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.getCurrentCompositionContext();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposeHelpers.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeSetter setModifier = ComposeConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The result's change bits (dirty & 0xe) are forwarded, so the icon can skip by itself
            // when the verdict is unchanged.
            IconHelpers.statusIcon(result, null, 24.0F, composer, dirty & 0xe | 0x180, 2);
            ResourceHelpers.spacer(composer, SizeModifiers.width(12.0F));
            // A column node nested inside the row; the two endGroup(true) calls at the end close
            // the column first and then the row.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(UiHelpers.ARRANGEMENT_TOP, ComposeConstants.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.getCurrentCompositionContext();
            Modifier columnModifier = ComposeHelpers.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            InlineHelpers.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            String title = ResourceHelpers.stringResource(CategoryResources.statusTitleRes(result), composer);
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyKey)).labelLarge, composer, 0, 0, 131070);
            // Descriptions by ordinal: 0 passed, 1 attention, 2 critical, 3 unknown, 4 not
            // available.
            int ordinal = result.ordinal();
            int descriptionRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                AlignmentSupport.noWhenBranchMatched();
                                return;
                            }
                            descriptionRes = R.string.legend_not_available;
                        } else {
                            descriptionRes = R.string.legend_unknown;
                        }
                    } else {
                        descriptionRes = R.string.legend_critical;
                    }
                } else {
                    descriptionRes = R.string.legend_attention;
                }
            } else {
                descriptionRes = R.string.legend_passed;
            }
            String description = ResourceHelpers.stringResource(descriptionRes, composer);
            TextStyleSpec descriptionStyle = ((TypographySet) composer.consume(typographyKey)).bodySmall;
            TextComposables.text(description, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0,
                    131066);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusLambda(result, changed);
        }
    }

    /**
     * Draws a full-width search text field tagged "checks_search" that shows query and reports
     * edits through onQueryChange. A remembered interaction tracker and focus flag feed the
     * decoration, and a keyboard action clears focus.
     */
    public static final void checksSearchField(String query, ValueCallback onQueryChange, Modifier modifier, Composer composer, int changed) {
        composer.startGroup(781284463);
        // 0x180 forces the modifier slot to read unchanged, so skipping depends only on query and
        // onQueryChange.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedCallback(onQueryChange) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FocusController focusController = (FocusController) composer.consume(UiLocals.LOCAL_FOCUS_CONTROLLER);
            // Three remembered slots come in a fixed order: interaction tracker, focus flag (false
            // at first) and the effect lambda; each is built once on first composition and never
            // rebuilt.
            Object rememberedSource = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedSource == empty) {
                rememberedSource = new InteractionTracker();
                composer.updateRememberedValue(rememberedSource);
            }
            InteractionTracker interactions = (InteractionTracker) rememberedSource;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableValue focused = (MutableValue) rememberedFocus;
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new FocusCollectLambda(interactions, focused, null, 15);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on the interaction tracker, so it restarts only if that tracker
            // instance changes.
            LayoutHelpers.launchedEffect((BinaryCallback) rememberedEffect, composer, interactions);
            ColorPalette colors = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
            Modifier fieldModifier = testTag(SizeModifiers.FILL_MAX_WIDTH, "checks_search");
            // Text uses bodyMedium recoloured with onSurface; the cursor is drawn in the primary
            // colour.
            TextStyleSpec textStyle = TextStyleSpec.copy(((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium, colors.onSurface, 0L, null, null, 0L, 0L, null, 16777214);
            SolidBrush cursorBrush = new SolidBrush(colors.primary);
            KeyboardConfig keyboardOptions = new KeyboardConfig(119);
            boolean controllerChanged = composer.changedCallback(focusController);
            Object rememberedClear = composer.rememberedValue();
            // The clear-focus handler captures the focus controller, so it is rebuilt when the
            // controller changes.
            if (controllerChanged || rememberedClear == empty) {
                rememberedClear = new ClearFocusLambda(13, focusController);
                composer.updateRememberedValue(rememberedClear);
            }
            ValueCallback clearFocus = (ValueCallback) rememberedClear;
            TextFields.basicTextField(query, onQueryChange, fieldModifier, false, textStyle, keyboardOptions, new KeyboardHandlers(clearFocus, 47), true, 0, 0, null, null, interactions, cursorBrush,
                    CommonUtils.composableLambda(-898034158, new SearchDecorationLambda(colors, focused, query, onQueryChange, 1), composer), composer, dirty & 0xe | 0x6180000 | dirty & 0x70);
            // When the body ran, the restart block receives the empty modifier; when it was
            // skipped, the given modifier is passed on.
            resolvedModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestartLambda(query, onQueryChange, resolvedModifier, changed, 4);
        }
    }

    /**
     * Same layout as categoryFilterRow, but the chips come from the tiers list in list order, and
     * a null selected lights the all-tiers chip.
     */
    public static final void tierFilterRow(List tiers, TierState selected, ValueCallback onSelect, Modifier modifier, Composer composer, int changed) {
        composer.startGroup(46079897);
        int dirty = changed | (composer.changed(tiers) ? 4 : 2) | (composer.changedInt(selected == null ? -1 : selected.ordinal()) ? 32 : 16) | (composer.changedCallback(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier rowModifier = ScrollModifiers.horizontalScroll(modifier.then(SizeModifiers.FILL_MAX_WIDTH), ScrollModifiers.rememberScrollState(composer), false);
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentSupport(0)), ComposeConstants.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.getCurrentCompositionContext();
            Modifier materialized = ComposeHelpers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(ComposeConstants.SET_COMPOSITION_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            boolean allSelected = selected == null;
            int callbackBits = dirty & 0x380;
            int callbackChanged = callbackBits == 256 ? 1 : 0;
            Object clearAction = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (callbackChanged != 0 || clearAction == empty) {
                clearAction = new ClearFilterAction(onSelect, 3);
                composer.updateRememberedValue(clearAction);
            }
            Chips.filterChip(allSelected, (ActionCallback) clearAction, ChecksSingletons.ALL_TIERS_LABEL, null, false, ChecksSingletons.ALL_TIERS_ICON, null, null, null, null, composer, 196992);
            composer.startReplaceGroup(-1407547849);
            for (TierState tier : (List<TierState>) tiers) {
                boolean isSelected = selected == tier;
                // A toggle is rebuilt when onSelect changed, when selected changed ((dirty & 0x70)
                // == 32), or when the tier at this position changed.
                boolean invalid = callbackBits == 256 | (dirty & 0x70) == 32 | composer.changedInt(tier.ordinal());
                Object toggle = composer.rememberedValue();
                if (invalid || toggle == empty) {
                    toggle = new SelectionToggleLambda(onSelect, selected, tier, 4);
                    composer.updateRememberedValue(toggle);
                }
                Chips.filterChip(isSelected, (ActionCallback) toggle, CommonUtils.composableLambda(-764968750, new TierLabelLambda(tier, 1), composer), null, false,
                        CommonUtils.composableLambda(1633754837, new TierLabelLambda(tier, 2), composer), null, null, null, null, composer, 196992);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterRowRestart(tiers, selected, onSelect, modifier, changed, 1);
        }
    }

    /**
     * Draws a full-width card with the medium shape on surfaceContainerLow whose content can open
     * a help dialog; whether the dialog shows is a saveable boolean state.
     */
    public static final void checksHelpCard(ActionCallback onConfirm, Modifier modifier, Composer composer, int changed) {
        composer.startGroup(527188374);
        int dirty = changed | (composer.changedCallback(onConfirm) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // With no inputs, the saved state is never reset by a key change and keeps its value
            // across recompositions and saved-state restores.
            Object[] inputs = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedInit == empty) {
                rememberedInit = new InitialStateLambda(16);
                composer.updateRememberedValue(rememberedInit);
            }
            MutableValue showDialog = (MutableValue) NodeUpdater.rememberSaveable(inputs, (ActionCallback) rememberedInit, composer, 48);
            Surfaces.surface(modifier.then(SizeModifiers.FILL_MAX_WIDTH), ((ShapeSet) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium, ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).surfaceContainerLow, 0L, 0.0F,
                    CommonUtils.composableLambda(-848292837, new DialogStateLambda(showDialog, 2), composer), composer, 12582912, 120);
            // The dialog branch and the empty branch use different replace-group keys, so showing
            // or hiding the dialog swaps the group's contents.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-1225371621);
                boolean stateChanged = composer.changed(showDialog);
                Object dismiss = composer.rememberedValue();
                if (stateChanged || dismiss == empty) {
                    // The dismiss lambda captures showDialog and is rebuilt when that state object
                    // changes.
                    dismiss = new DismissLambda(showDialog, 3);
                    composer.updateRememberedValue(dismiss);
                }
                UiHelpers.alertDialog((ActionCallback) dismiss, CommonUtils.composableLambda(-1356803933, new CallbackLambda(4, showDialog, onConfirm), composer), null, CommonUtils.composableLambda(-2063400539, new DialogStateLambda(showDialog, 3), composer),
                        ChecksSingletons.HELP_DIALOG_ICON, ChecksSingletons.HELP_DIALOG_TITLE, ChecksSingletons.HELP_DIALOG_TEXT, null, 0L, 0L, 0L, 0L, null, composer, 1797168, 16260);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1224740244);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallbackLambda(changed, 5, onConfirm, modifier);
        }
    }

    /**
     * Adds the platform page up, down, left and right accessibility actions, each only when the
     * node's semantics define it, with that action's label. Nothing is added when the node is
     * disabled or its role value is 8.
     */
    public static final void addPageActions(AccessibilityQueue queue, SemanticsNode node) {
        SemanticsConfig config = node.config;
        PropertyMap props = config.props;
        SemanticsPropertyKey roleKey = SemanticsKeys.ROLE;
        RoleValue role = (RoleValue) config.props.get(roleKey);
        if (UiHelpers.isEnabled(node) && (role == null || role.value != 8)) {
            ActionEntry pageUp = (ActionEntry) props.get(SemanticsActionKeys.PAGE_UP);
            if (pageUp != null) {
                queue.addAction(new PageAction(null, android.R.id.accessibilityActionPageUp, pageUp.label, null));
            }
            ActionEntry pageDown = (ActionEntry) props.get(SemanticsActionKeys.PAGE_DOWN);
            if (pageDown != null) {
                queue.addAction(new PageAction(null, android.R.id.accessibilityActionPageDown, pageDown.label, null));
            }
            ActionEntry pageLeft = (ActionEntry) props.get(SemanticsActionKeys.PAGE_LEFT);
            if (pageLeft != null) {
                queue.addAction(new PageAction(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null));
            }
            ActionEntry pageRight = (ActionEntry) props.get(SemanticsActionKeys.PAGE_RIGHT);
            if (pageRight != null) {
                queue.addAction(new PageAction(null, android.R.id.accessibilityActionPageRight, pageRight.label, null));
            }
        }
    }

    /**
     * An alpha of exactly 1 returns the modifier unchanged, so fully opaque content gets no extra
     * graphics layer; any other value, including 0, adds one.
     */
    public static final Modifier alphaModifier(Modifier modifier, float alpha) {
        if (alpha == 1.0F) {
            return modifier;
        }
        return GraphicsLayers.graphicsLayer(modifier, 0.0F, 0.0F, alpha, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 1044475);
    }

    /**
     * Two nulls are equal; a non-null first value decides through its own equals.
     */
    public static boolean safeEquals(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * Finds the nearest ancestor with kind bit 0x80000 that is a BringIntoViewParent. It searches
     * the start node's chain upward, then each parent layout node's chain from its tail, and asks
     * that ancestor to bring the start node into view. It returns the suspension marker if that
     * call suspends; otherwise, and when no ancestor is found or the start is detached, it returns
     * Unit.
     */
    public static final Object visitAncestors(DelegatableNode start, ActionCallback boundsProvider, BaseContinuation continuation) {
        if (((ModifierNode) start).node.isAttached) {
            ModifierNode startNode = (ModifierNode) start;
            if (!startNode.node.isAttached) {
                ErrorHelpers.throwIllegalState("visitAncestors called on an unattached node");
            }
            ModifierNode ancestor = startNode.node.parent;
            LayoutNode layout = NodeHelpers.requireLayoutNode(start);
            while (true) {
                ModifierNode found = null;
                search: {
                    if (layout != null) {
                        // The aggregate kind bits at the chain's head are checked first, so a
                        // layout node none of whose nodes carries the bit is passed over without
                        // walking its nodes.
                        if ((layout.nodes.head.aggregateChildKindSet & 0x80000) != 0) {
                            for (; ancestor != null; ancestor = ancestor.parent) {
                                if ((ancestor.kindSet & 0x80000) != 0) {
                                    found = ancestor;
                                    NodeVector stack = null;
                                    while (found != null) {
                                        // The first matching node that is a BringIntoViewParent
                                        // ends the whole search.
                                        if (found instanceof BringIntoViewParent) {
                                            break search;
                                        }
                                        // A delegating node is expanded: its first matching
                                        // delegate is examined next, extra matches go on a stack
                                        // that starts with 16 slots, and the walk pops that stack
                                        // whenever a branch ends.
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode) {
                                            ModifierNode delegate = ((DelegatingNode) found).delegate;
                                            int matchCount = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    if (++matchCount == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeVector(new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (matchCount == 1) {
                                                continue;
                                            }
                                        }
                                        found = NodeHelpers.pop(stack);
                                    }
                                }
                            }
                        }
                        // After one layout node's chain, the search continues from the tail of the
                        // parent layout node's chain; past the root, ancestor becomes null and the
                        // next pass finds nothing.
                        layout = layout.getParent();
                        if (layout != null) {
                            NodeChain chain = layout.nodes;
                            if (chain != null) {
                                ancestor = chain.tail;
                                continue;
                            }
                        }
                        ancestor = null;
                        continue;
                    }
                }
                BringIntoViewParent parent = (BringIntoViewParent) found;
                if (parent == null) {
                    break;
                }
                NodeCoordinator coordinator = NodeHelpers.requireCoordinator(start);
                // The bounds provider is wrapped together with the start node's coordinator before
                // being passed to the parent.
                Object outcome = parent.bringChildIntoView(coordinator, new BoundLambda(7, boundsProvider, coordinator), continuation);
                if (outcome == CoroutineMarker.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    public static final Modifier withFocusRequester(Modifier modifier, FocusRequesterState focusRequesterState) {
        return modifier.then(new FocusRequesterElement(focusRequesterState));
    }

    /**
     * Three-way comparison that returns -1, 0 or 1.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Three-way comparison on longs that returns -1, 0 or 1.
     */
    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * A toIndex equal to size is accepted, since it is an exclusive end.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        AlignmentSupport.indexOutOfBounds(StringConcat.of("toIndex (", toIndex, ") is greater than size (", size, ")."));
    }

    /**
     * Children are deleted before their directory. A failed child does not stop the others from
     * being tried, but the directory is then kept and false is returned; if the directory cannot
     * be listed, nothing is deleted and the result is false.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean success = true;
            for (File child : files) {
                // The recursive call comes first in the condition, so it runs even after an
                // earlier failure has already made success false.
                if (deleteRecursively(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
            return success && file.delete();
        }
        return file.delete();
    }

    /**
     * A flow that is already shared or already distinct is returned as it is, so wrapping never
     * nests.
     */
    public static final FlowSource ensureDistinct(FlowSource flow) {
        if (flow instanceof SharedFlowSource) {
            return flow;
        }
        if (flow instanceof DistinctFlowSource) {
            return flow;
        }
        return new DistinctFlowSource(flow);
    }

    /**
     * Walks a linked list of segments from start to the first live segment whose id is at least
     * id. Missing segments at the end are created with createNext and linked by compare-and-swap,
     * and CLOSED is returned if the list has been closed.
     */
    public static final Object findSegment(Segment start, long id, BinaryCallback createNext) {
        while (true) {
            Segment current = start;
            while (true) {
                // A removed segment is passed over even when its id is large enough.
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                Object next = UnsafeAccess.UNSAFE.getObjectVolatile(current, LinkedNode.NEXT_OFFSET);
                NamedSymbol closed = CLOSED;
                // A CLOSED next pointer marks the end of the list; that marker is returned instead
                // of a segment.
                if (next == closed) {
                    return closed;
                }
                start = (Segment) next;
                if (start != null) {
                    break;
                }
                // At the end of the list, a segment with the following id is built and linked into
                // the next field. Example: starting at segment 1 and looking for 3, segments 2 and
                // 3 are created in turn and 3 is returned.
                Segment created = (Segment) createNext.invoke(current.id + 1L, current);
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    offset = LinkedNode.NEXT_OFFSET;
                    if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                        // If the segment was removed while it was the tail, remove() is called
                        // again now that it has a successor.
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        current = created;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

    /**
     * Maps each semantics node id, with the root stored as -1, to the part of its bounds not
     * covered by nodes visited before it. A detached or unplaced root yields the empty map.
     */
    public static final NodeBoundsMap getAllUncoveredSemanticsNodes(SemanticsOwner owner, ValueCallback skip) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        NodeBoundsMap result;
        try {
            SemanticsNode root = owner.getUnmergedRootNode();
            LayoutNode rootLayout = root.layoutNode;
            if (rootLayout.isAttached() && rootLayout.isPlaced()) {
                FloatRect rootBounds = root.getBoundsInRoot();
                NodeBoundsMap nodes = new NodeBoundsMap(48);
                RegionHolder unaccounted = new RegionHolder(27);
                // The uncovered region starts as the root's bounds and shrinks as covering nodes
                // subtract their rectangles.
                unaccounted.set(CommonUtils.toIntRect(rootBounds));
                traverseNodes(new RegionHolder(27), unaccounted, skip, nodes, root, root);
                // Returning inside the try still runs the finally, so the trace section always
                // ends.
                return nodes;
            }
            result = EmptyNodeBoundsMaps.EMPTY;
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Records the visible part of a node and its subtree for children of a clipped merging node,
     * measured against the region held in unaccountedHolder. It follows traverseNodes but has no
     * special case for merging nodes.
     */
    public static final void traverseClippedNodes(RegionHolder currentHolder, RegionHolder unaccountedHolder, ValueCallback skip, NodeBoundsMap nodes, SemanticsNode root, SemanticsNode node) {
        Region currentRegion = (Region) currentHolder.region;
        Region unaccounted = (Region) unaccountedHolder.region;
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode.isAttached() && layoutNode.isPlaced() && !unaccounted.isEmpty()) {
            FloatRect bounds = node.getTouchBoundsInRoot();
            // Empty touch bounds fall back to the outer semantics node's touch bounds, where the
            // presence of a click action is passed along, or, without one, to the inner
            // coordinator's box in root coordinates.
            if (bounds.isEmpty()) {
                SemanticsModifier outer = node.getOuterSemanticsNode();
                if (outer == null) {
                    InnerCoordinator inner = layoutNode.nodes.innerCoordinator;
                    bounds = CommonUtils.findRootCoordinates(inner).localBoundingBoxOf(inner, false);
                } else {
                    ModifierNode outerNode = ((ModifierNode) outer).node;
                    SemanticsConfig config = node.config;
                    SemanticsPropertyKey clickKey = SemanticsActionKeys.ON_CLICK;
                    Object onClick = config.props.get(clickKey);
                    bounds = BoundsHelpers.touchBounds(outerNode, onClick != null, false);
                }
            }
            IntRectBox rect = CommonUtils.toIntRect(bounds);
            currentHolder.set(rect);
            if (currentRegion.op(unaccounted, Region.Op.INTERSECT)) {
                int nodeId = node.id;
                // The root is stored under -1 rather than its own id.
                int virtualId = nodeId == root.id ? -1 : nodeId;
                Rect regionBounds = currentRegion.getBounds();
                int left = regionBounds.left;
                int top = regionBounds.top;
                int right = regionBounds.right;
                int bottom = regionBounds.bottom;
                IntRectBox visible = new IntRectBox(left, top, right, bottom);
                nodes.set(virtualId, new SemanticsResultEntry(node, visible));
                List children = SemanticsNode.childrenOf(4, node);
                // Children run from last to first, so later children take their area from the
                // region before earlier ones.
                for (int index = children.size() - 1; -1 < index; index--) {
                    if (!(Boolean) skip.invoke(children.get(index))) {
                        traverseClippedNodes(currentHolder, unaccountedHolder, skip, nodes, root, (SemanticsNode) children.get(index));
                    }
                }
                // A node with clear child semantics removes its whole rectangle from the uncovered
                // region, so nodes visited after it cannot claim that area.
                if (hasClearChildSemantics(node)) {
                    unaccounted.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        } else if (node.isFake()) {
            // A fake node that is detached, unplaced or has nothing left uncovered is still
            // recorded, with borrowed bounds.
            addFakeNode(nodes, root, node);
        }
    }

    /**
     * Records a fake node using its parent's bounds in root when the parent's layout node is
     * attached, and DEFAULT_FAKE_BOUNDS otherwise.
     */
    public static final void addFakeNode(NodeBoundsMap nodes, SemanticsNode root, SemanticsNode node) {
        SemanticsNode parent = node.getParent();
        LayoutNode parentLayout;
        FloatRect bounds;
        if (parent != null && (parentLayout = parent.layoutNode) != null && parentLayout.isAttached()) {
            bounds = parent.getBoundsInRoot();
        } else {
            bounds = DEFAULT_FAKE_BOUNDS;
        }
        int nodeId = node.id;
        nodes.set(nodeId == root.id ? -1 : nodeId, new SemanticsResultEntry(node, CommonUtils.toIntRect(bounds)));
    }

    /**
     * Records the part of a node's touch bounds that is still uncovered, then visits its children,
     * last first, and finally subtracts the node's rectangle if it has clear child semantics. The
     * root is always recorded, under -1, even with nothing visible.
     */
    public static final void traverseNodes(RegionHolder currentHolder, RegionHolder unaccountedHolder, ValueCallback skip, NodeBoundsMap nodes, SemanticsNode root, SemanticsNode node) {
        int rootId = root.id;
        Region currentRegion = (Region) currentHolder.region;
        Region unaccounted = (Region) unaccountedHolder.region;
        LayoutNode layoutNode = node.layoutNode;
        SemanticsConfig config = node.config;
        int nodeId = node.id;
        int notPlaced = layoutNode.isAttached() && layoutNode.isPlaced() ? 0 : 1;
        // The root is processed even when nothing is left uncovered; an unplaced node is processed
        // only if it is fake.
        if ((!unaccounted.isEmpty() || nodeId == rootId) && (notPlaced == 0 || node.isFake())) {
            IntRectBox rect = CommonUtils.toIntRect(node.getTouchBoundsInRoot());
            currentHolder.set(rect);
            if (nodeId == rootId) {
                nodeId = -1;
            }
            if (currentRegion.op(unaccounted, Region.Op.INTERSECT)) {
                Rect regionBounds = currentRegion.getBounds();
                int left = regionBounds.left;
                int top = regionBounds.top;
                int right = regionBounds.right;
                int bottom = regionBounds.bottom;
                IntRectBox visible = new IntRectBox(left, top, right, bottom);
                nodes.set(nodeId, new SemanticsResultEntry(node, visible));
                List children = SemanticsNode.childrenOf(4, node);
                children: {
                    // A merging node that sticks out of its nearest scrolling ancestor has its
                    // children measured against its own bounds instead of the shared uncovered
                    // region.
                    if (config.mergeDescendants) {
                        SemanticsNode scrollable = node.getParent();
                        while (true) {
                            if (scrollable == null) {
                                scrollable = null;
                                break;
                            }
                            PropertyMap props = scrollable.config.props;
                            if (props.containsKey(SemanticsKeys.VERTICAL_SCROLL) || props.containsKey(SemanticsKeys.HORIZONTAL_SCROLL)) {
                                break;
                            }
                            scrollable = scrollable.getParent();
                        }
                        // whether the node is partly scrolled out of its scrollable ancestor
                        boolean clipped;
                        if (scrollable != null) {
                            NodeCoordinator coordinator = node.findCoordinator();
                            // A coordinator whose tail node is detached counts as absent, which
                            // makes clipped false.
                            if (coordinator != null && !coordinator.getTail().isAttached) {
                                coordinator = null;
                            }
                            NodeCoordinator scrollCoordinator = scrollable.findCoordinator();
                            if (scrollCoordinator != null && !scrollCoordinator.getTail().isAttached) {
                                scrollCoordinator = null;
                            }
                            if (coordinator != null && scrollCoordinator != null) {
                                FloatRect childBounds = scrollCoordinator.localBoundingBoxOf(coordinator, false);
                                // clipped is true when the child's box in the scrollable's
                                // coordinates differs from its intersection with the scrollable's
                                // measured size. Example: with a scrollable 100 high and a child
                                // from 90 to 130, the intersection is 90 to 100, so clipped is
                                // true.
                                clipped = !childBounds.equals(childBounds.intersect(RectFactory.of(0L, SizeHelpers.toSize(scrollCoordinator.measuredSize))));
                            } else {
                                clipped = false;
                            }
                        } else {
                            clipped = false;
                        }
                        if (clipped) {
                            RegionHolder clipHolder = new RegionHolder(27);
                            SemanticsModifier outer = node.getOuterSemanticsNode();
                            FloatRect bounds;
                            if (outer == null) {
                                InnerCoordinator inner = layoutNode.nodes.innerCoordinator;
                                bounds = CommonUtils.findRootCoordinates(inner).localBoundingBoxOf(inner, false);
                            } else {
                                ModifierNode outerNode = ((ModifierNode) outer).node;
                                SemanticsPropertyKey clickKey = SemanticsActionKeys.ON_CLICK;
                                Object onClick = config.props.get(clickKey);
                                bounds = BoundsHelpers.touchBounds(outerNode, onClick != null, false);
                            }
                            clipHolder.set(CommonUtils.toIntRect(bounds));
                            for (int index = children.size() - 1; -1 < index; index--) {
                                if (!(Boolean) skip.invoke(children.get(index))) {
                                    SemanticsNode child = (SemanticsNode) children.get(index);
                                    // Each child gets a fresh current region while all of them
                                    // share clipHolder, so their subtractions only shrink this
                                    // node's own area.
                                    traverseClippedNodes(new RegionHolder(27), clipHolder, skip, nodes, root, child);
                                }
                            }
                            break children;
                        }
                    }
                    for (int index = children.size() - 1; -1 < index; index--) {
                        if (!(Boolean) skip.invoke(children.get(index))) {
                            traverseNodes(currentHolder, unaccountedHolder, skip, nodes, root, (SemanticsNode) children.get(index));
                        }
                    }
                }
                if (hasClearChildSemantics(node)) {
                    unaccounted.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // A fake node with no uncovered area is recorded with its parent's bounds.
                if (node.isFake()) {
                    addFakeNode(nodes, root, node);
                    return;
                }
                // The root is recorded with the bounds of the empty intersection, so it is always
                // present in the map.
                if (nodeId == -1) {
                    Rect regionBounds = currentRegion.getBounds();
                    int left = regionBounds.left;
                    int top = regionBounds.top;
                    int right = regionBounds.right;
                    int bottom = regionBounds.bottom;
                    IntRectBox visible = new IntRectBox(left, top, right, bottom);
                    nodes.set(nodeId, new SemanticsResultEntry(node, visible));
                }
            }
        }
    }

    /**
     * A node counts as transparent when its coordinator reports it or when the
     * hide-from-accessibility or invisible-to-user key is present; a node without a coordinator is
     * judged by its keys alone.
     */
    public static final boolean isSemanticsTransparent(SemanticsNode node) {
        NodeCoordinator coordinator = node.findCoordinator();
        PropertyMap props = node.config.props;
        return (coordinator != null ? coordinator.isTransparent() : false) || props.containsKey(SemanticsKeys.HIDE_FROM_ACCESSIBILITY) || props.containsKey(SemanticsKeys.INVISIBLE_TO_USER);
    }

    /**
     * Returns false for transparent nodes and true for nodes that merge descendants; otherwise it
     * returns true only if some property key is marked important for accessibility.
     */
    public static final boolean hasClearChildSemantics(SemanticsNode node) {
        if (!isSemanticsTransparent(node)) {
            SemanticsConfig config = node.config;
            if (!config.mergeDescendants) {
                PropertyMap props = config.props;
                Object[] keys = props.keys;
                Object[] values = props.values;
                long[] metadata = props.metadata;
                int lastGroup = metadata.length - 2;
                // scans the occupied slots of the property map for an important key
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before the last and 7 for the last:
                            // at group == lastGroup, ~0 >>> 31 is 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((0xffL & slots) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    if (((SemanticsPropertyKey) key).isImportantForAccessibility) {
                                        return true;
                                    }
                                }
                                slots >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so reaching here means
                            // no important key was found.
                            if (slotCount != 8) {
                                return false;
                            }
                        }
                        if (group == lastGroup) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable, checked or not, is rethrown
     * unchanged; the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
