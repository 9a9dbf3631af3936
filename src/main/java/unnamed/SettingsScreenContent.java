/*
 * Renders the body for a navigation destination. invoke checks the destination against ABOUT,
 * RESULTS and TRUSTED_APPS in turn, then tests whether it is a CheckDefinition or a CheckCategory.
 * It draws the matching screen from the shared ResultContext, the items list and the view model.
 * Callbacks handed to a screen are cached in the composer's remembered slots and rebuilt only when
 * something they capture reports changed, so recompositions reuse the same objects. Most of the
 * MutableValue fields are used only by passing them on to the category content lambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class SettingsScreenContent implements TriFunction {
    public final SettingsViewModel viewModel;
    /**
     * The same list goes to the results list, the trusted apps list and the category content.
     */
    public final ArrayList items;
    public final ResultContext resultContext;
    public final MutableValue selectedState;
    public final MutableValue dialogState;
    public final MutableValue detailState;
    /**
     * Draws a category section from a title and a composable content lambda.
     */
    public final ActionCallback sectionRenderer;
    /**
     * Used only as an argument to the category content lambda.
     */
    public final BinaryFunction onAction;
    public final MutableValue categoryState;
    public final MutableValue expandedState;
    public final MutableValue filterState;
    public final MutableValue sortState;
    public final MutableValue queryState;
    public final MutableValue scrollState;
    public final MutableValue menuState;
    public final MutableValue dialogVisibleState;
    public final MutableValue sheetState;

    public SettingsScreenContent(SettingsViewModel viewModel, ArrayList items, ResultContext resultContext,
            MutableValue selectedState, MutableValue dialogState, MutableValue detailState,
            ActionCallback sectionRenderer, BinaryFunction onAction, MutableValue categoryState,
            MutableValue expandedState, MutableValue filterState, MutableValue sortState, MutableValue queryState,
            MutableValue scrollState, MutableValue menuState, MutableValue dialogVisibleState,
            MutableValue sheetState) {
        this.viewModel = viewModel;
        this.items = items;
        this.resultContext = resultContext;
        this.selectedState = selectedState;
        this.dialogState = dialogState;
        this.detailState = detailState;
        this.sectionRenderer = sectionRenderer;
        this.onAction = onAction;
        this.categoryState = categoryState;
        this.expandedState = expandedState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.queryState = queryState;
        this.scrollState = scrollState;
        this.menuState = menuState;
        this.dialogVisibleState = dialogVisibleState;
        this.sheetState = sheetState;
    }

    /**
     * The first argument is the destination, the second the composer and the third the change
     * flags, of which only the destination bits are forwarded later.
     */
    @Override
    public final Object invoke(Object destination, Object scope, Object flags) {
        ComposeScope composer = (ComposeScope) scope;
        int changedFlags = (Integer) flags;
        // A null destination throws here, before any group is opened.
        destination.getClass();
        // ABOUT is tested first with equals, so a destination equal to it never reaches the later
        // instanceof checks.
        boolean isAbout = destination.equals(AppDefaults.ABOUT);
        SettingsViewModel viewModel = this.viewModel;
        EmptyValue empty = Empty.VALUE;
        if (isAbout) {
            // Each branch opens a replaceable group with its own key and closes it before
            // returning, so switching destinations swaps whole groups.
            composer.startReplaceableGroup(-279136765);
            boolean linkChanged = composer.changed(viewModel);
            Object openLinkRef = composer.rememberedValue();
            // Rebuilt when the view model reports a change or the slot still holds the Empty
            // sentinel, as on the first pass; otherwise the cached adapter is reused.
            if (linkChanged || openLinkRef == empty) {
                // Binds the view model's openLink(String) by name and signature so the About row
                // can hand it a link.
                ReferenceAdapter openLink = new ReferenceAdapter(1, viewModel, SettingsViewModel.class, "openLink",
                        "openLink(Ljava/lang/String;)V", 0, (byte) 8);
                composer.updateRememberedValue(openLink);
                openLinkRef = openLink;
            }
            Consumer1 onOpenLink = (Consumer1) openLinkRef;
            boolean feedbackChanged = composer.changed(viewModel);
            Object feedbackRef = composer.rememberedValue();
            if (feedbackChanged || feedbackRef == empty) {
                // Binds the no-argument sendFeedback() on the view model as a plain Action.
                ActionTask sendFeedback = new ActionTask(0, viewModel, SettingsViewModel.class,
                        "sendFeedback", "sendFeedback()V", 0, (byte) 15);
                composer.updateRememberedValue(sendFeedback);
                feedbackRef = sendFeedback;
            }
            ActionRow.render(onOpenLink, (Action) feedbackRef, composer, 0);
            composer.endGroup(false);
        } else {
            boolean isResults = destination.equals(AppDefaults.RESULTS);
            ArrayList items = this.items;
            ResultContext context = this.resultContext;
            MutableValue selectedState = this.selectedState;
            MutableValue dialogState = this.dialogState;
            if (isResults) {
                composer.startReplaceableGroup(-279128871);
                // The results screen takes outcomes, highlighted ids, related entries, both status
                // values and the refreshing flag from one ResultContext.
                Map outcomes = context.outcomes;
                Set highlightedIds = context.highlightedIds;
                Set relatedEntries = context.relatedEntries;
                ServiceStatus serviceStatus = context.serviceStatus;
                RootStatus rootStatus = context.rootStatus;
                SettingsItem selected = (SettingsItem) selectedState.getValue();
                boolean selectedChanged = composer.changed(selectedState);
                Object selectRef = composer.rememberedValue();
                // Keyed on the state holder, not its current value, so a new selection does not
                // rebuild the wrapper; only a different holder does.
                if (selectedChanged || selectRef == empty) {
                    selectRef = new ListenerWrapper(selectedState, (byte) 2);
                    composer.updateRememberedValue(selectRef);
                }
                Consumer1 onSelect = (Consumer1) selectRef;
                boolean refreshing = context.refreshing;
                boolean dialogChanged = composer.changed(dialogState);
                Object dialogRef = composer.rememberedValue();
                if (dialogChanged || dialogRef == empty) {
                    dialogRef = new ListenerWrapper(dialogState, (byte) 3);
                    composer.updateRememberedValue(dialogRef);
                }
                ListContent.render(items, outcomes, highlightedIds, relatedEntries, serviceStatus, rootStatus,
                        selected, onSelect, refreshing, viewModel, (Consumer1) dialogRef, composer, 0);
                composer.endGroup(false);
            } else if (destination.equals(TrustDestinations.TRUSTED_APPS)) {
                // Trusted apps screen: trusted ids, trust details and outcomes come from the
                // context, plus handlers for one item, for untrusting all and for the dialog.
                composer.startReplaceableGroup(-279109528);
                Set trustedIds = context.trustedIds;
                Map trustDetails = context.trustDetails;
                Map outcomes = context.outcomes;
                boolean captureChanged = composer.changed(viewModel);
                Object captureRef = composer.rememberedValue();
                if (captureChanged || captureRef == empty) {
                    captureRef = new CaptureLambda(viewModel, (byte) 20);
                    composer.updateRememberedValue(captureRef);
                }
                Consumer1 onItem = (Consumer1) captureRef;
                boolean untrustChanged = composer.changed(viewModel);
                Object untrustRef = composer.rememberedValue();
                if (untrustChanged || untrustRef == empty) {
                    untrustRef = new ActionTask(0, viewModel, SettingsViewModel.class, "untrustAll",
                            "untrustAll()V", 0, (byte) 16);
                    composer.updateRememberedValue(untrustRef);
                }
                Action onUntrustAll = (Action) untrustRef;
                // This dialog wrapper is built with variant 4, while the results screen uses 3, so
                // the two screens get different wrappers over the same dialogState.
                boolean dialogChanged = composer.changed(dialogState);
                Object dialogRef = composer.rememberedValue();
                if (dialogChanged || dialogRef == empty) {
                    dialogRef = new ListenerWrapper(dialogState, (byte) 4);
                    composer.updateRememberedValue(dialogRef);
                }
                TrustList.render(trustedIds, trustDetails, outcomes, items, onItem, onUntrustAll,
                        (Consumer1) dialogRef, composer, 0);
                composer.endGroup(false);
            } else {
                // Type checks run only after the three fixed destinations have failed. A
                // CheckDefinition gets a detail row, a CheckCategory a section, and anything else
                // an empty group.
                boolean isCheck = destination instanceof CheckDefinition;
                MutableValue detailState = this.detailState;
                if (isCheck) {
                    composer.startReplaceableGroup(-279094100);
                    CheckDefinition check = (CheckDefinition) destination;
                    String checkId = check.id;
                    // outcome is null when the context holds no entry for this id, and it is
                    // passed on as is.
                    CheckOutcome outcome = context.outcomes.get(checkId);
                    boolean settingsChanged = composer.changed(viewModel);
                    Object settingsRef = composer.rememberedValue();
                    if (settingsChanged || settingsRef == empty) {
                        // openSettings, openAppSettings and copy are each bound as two-argument
                        // adapters on the view model, cached separately and keyed only on it.
                        TwoArgReferenceAdapter openSettings = new TwoArgReferenceAdapter(2, viewModel,
                                SettingsViewModel.class, "openSettings",
                                "openSettings(Ljava/util/List;Ljava/lang/String;)V", 0, (byte) 3);
                        composer.updateRememberedValue(openSettings);
                        settingsRef = openSettings;
                    }
                    BinaryFunction onOpenSettings = (BinaryFunction) settingsRef;
                    boolean appSettingsChanged = composer.changed(viewModel);
                    Object appSettingsRef = composer.rememberedValue();
                    if (appSettingsChanged || appSettingsRef == empty) {
                        TwoArgReferenceAdapter openAppSettings = new TwoArgReferenceAdapter(2, viewModel,
                                SettingsViewModel.class, "openAppSettings",
                                "openAppSettings(Ljava/util/List;Ljava/lang/String;)V", 0, (byte) 4);
                        composer.updateRememberedValue(openAppSettings);
                        appSettingsRef = openAppSettings;
                    }
                    BinaryFunction onOpenAppSettings = (BinaryFunction) appSettingsRef;
                    boolean copyChanged = composer.changed(viewModel);
                    Object copyRef = composer.rememberedValue();
                    if (copyChanged || copyRef == empty) {
                        TwoArgReferenceAdapter copy = new TwoArgReferenceAdapter(2, viewModel, SettingsViewModel.class,
                                "copy", "copy(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 1);
                        composer.updateRememberedValue(copy);
                        copyRef = copy;
                    }
                    BinaryFunction onCopy = (BinaryFunction) copyRef;
                    // True only when this check's id is in highlightedIds.
                    boolean highlighted = context.highlightedIds.contains(checkId);
                    // The item lambda captures both the view model and this check, so a different
                    // check instance also rebuilds it.
                    boolean itemChanged = composer.changed(viewModel) | composer.changedInstance(destination);
                    Object itemRef = composer.rememberedValue();
                    if (itemChanged || itemRef == empty) {
                        itemRef = new ItemLambda(viewModel, check, (byte) 12);
                        composer.updateRememberedValue(itemRef);
                    }
                    Consumer1 onItem = (Consumer1) itemRef;
                    Set trustedIds = context.trustedIds;
                    boolean trustChanged = composer.changed(viewModel);
                    Object trustRef = composer.rememberedValue();
                    if (trustChanged || trustRef == empty) {
                        TwoArgReferenceAdapter setTrusted = new TwoArgReferenceAdapter(2, viewModel,
                                SettingsViewModel.class, "setTrusted", "setTrusted(Ljava/lang/String;Z)V", 0,
                                (byte) 2);
                        composer.updateRememberedValue(setTrusted);
                        trustRef = setTrusted;
                    }
                    BinaryFunction onSetTrusted = (BinaryFunction) trustRef;
                    // Only offer the related-entries action when there is something to show
                    Action onShowRelated;
                    if (new Prefs(context.relatedEntries).entriesFor(check).isEmpty()) {
                        // The two outcomes use different group keys, so the cached dispatch lambda
                        // exists only in the non-empty branch; with no entries, onShowRelated is
                        // null.
                        composer.startReplaceableGroup(-61383958);
                        composer.endGroup(false);
                        onShowRelated = null;
                    } else {
                        composer.startReplaceableGroup(-61312441);
                        // | evaluates every changed call, whereas || would skip the later ones
                        // after a true result; the lambda captures the check and all three state
                        // holders.
                        boolean relatedChanged = composer.changed(dialogState) | composer.changed(selectedState)
                                | composer.changedInstance(destination) | composer.changed(detailState);
                        Object relatedRef = composer.rememberedValue();
                        if (relatedChanged || relatedRef == empty) {
                            DispatchLambda dispatch = new DispatchLambda(check, dialogState, selectedState,
                                    detailState, (byte) 1);
                            composer.updateRememberedValue(dispatch);
                            relatedRef = dispatch;
                        }
                        onShowRelated = (Action) relatedRef;
                        composer.endGroup(false);
                    }
                    // Only the destination's bits of the incoming flags, changedFlags & 0xe, are
                    // forwarded to checkRow.
                    Compare.checkRow(check, outcome, onOpenSettings, onOpenAppSettings, onCopy, highlighted, onItem,
                            trustedIds, onSetTrusted, onShowRelated, composer, changedFlags & 0xe);
                    composer.endGroup(false);
                } else if (destination instanceof CheckCategory) {
                    composer.startReplaceableGroup(-279060090);
                    CheckCategory category = (CheckCategory) destination;
                    // The section title is whatever category.name() returns.
                    String title = category.name();
                    // The content lambda captures the category, context, items, view model and
                    // every remaining state holder, and sectionRenderer draws it under the title.
                    ComposableLambda content = Lambdas.composableLambda(-1324148007,
                            new ContentLambda(category, context, items, viewModel, dialogState, this.onAction,
                                    this.categoryState, this.expandedState, this.filterState, sortState, queryState,
                                    scrollState, detailState, this.menuState, dialogVisibleState, sheetState),
                            composer);
                    sectionRenderer.render(title, content, composer, 48);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-58563578);
                    composer.endGroup(false);
                }
            }
        }
        // Unit is returned for every destination; all output comes from the composer calls above.
        return UnitObject.instance;
    }
}
