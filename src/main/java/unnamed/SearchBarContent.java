/*
 * Packs twelve lambda bodies into one three-argument invoke, picks one by switchIndex and feeds it
 * the two captured values, whose types depend on the case. Cases 0 to 7, case 10 and the default
 * emit Compose UI: Shizuku status and info rows, a details list, a type selector, a search bar, a
 * render-state builder, a four-row status summary, a settings button and attestation result
 * sections. Those cases share one shape: they cast their inputs, ask the composer through
 * shouldSkip whether to emit, otherwise call skipCurrentGroup, and return the unit value. Case 8
 * instead sets a typeface span on a Spannable, and case 9 returns a pointer-input modifier.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SearchBarContent implements LambdaFunction3 {
    /**
     * Selects the body that invoke runs: each value from 0 to 10 has its own case, and any other
     * value falls through to the default case.
     */
    public final int switchIndex;
    /**
     * The captured values are cast differently in each case, for example to ShizukuInfo and
     * ActionCallback in case 0 or to Spannable and FontSpanHolder in case 8. A non-null value of
     * another type fails its cast with ClassCastException.
     */
    public final Object capturedA;
    public final Object capturedB;

    public SearchBarContent(int switchIndex, Object capturedA, Object capturedB) {
        this.switchIndex = switchIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        int switchIndex = this.switchIndex;
        // Each remember block compares the slot's current value with this sentinel. A match means
        // nothing has been stored yet, so a fresh value is created and saved with
        // updateRememberedValue.
        SentinelValue emptySentinel = Sentinels.empty;
        // maxSize and returnValue are filled only by the largest-group scan in the default case.
        // returnValue otherwise stays null until case 10 or the default sets it to the unit value,
        // and that null is what the Assertions.fail() paths return.
        Integer maxSize = null;
        Object returnValue = null;
        ModifierCompanion modifier = ModifierCompanion.instance;
        UnitValue unitValue = UnitValue.instance;
        Object capturedB = this.capturedB;
        Object capturedA = this.capturedA;
        // zeroValue is never changed, so the ternaries in cases 0, 3 and 7 reduce to (changed &
        // 17) != 16, the same test the other cases use.
        int zeroValue = 0;
        switch (switchIndex) {
            case 0: {
                ShizukuInfo info = (ShizukuInfo) capturedA;
                ActionCallback callback = (ActionCallback) capturedB;
                ShizukuState state = (ShizukuState) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                // getClass() here only makes a null receiver fail with NullPointerException before
                // anything is emitted.
                state.getClass();
                // Content is emitted when shouldSkip returns true, and skipCurrentGroup runs
                // otherwise. The second argument is false only when bit 4 of changed is set and
                // bit 0 is clear, so changed = 16 gives false while 0 or 17 give true.
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16 ? true : zeroValue != 0)) {
                    // State ordinal 2 picks the permission-denied string, ordinal 3 the
                    // binder-ready string, and every other ordinal the unknown-status string.
                    int ordinal = info.getState().ordinal();
                    TextComponents.text(ResourceUi.stringRes(ordinal != 2 ? ordinal != 3 ? R.string.shizuku_status_unknown : R.string.shizuku_state_binder_ready : R.string.shizuku_state_permission_denied, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(ThemeTokensKey.instance)).bodyStyle, composer, 0, 0, 131070);
                    ResourceUi.verticalSpace(composer, Sizing.verticalGap(modifier, 12.0F));
                    ShizukuButtons.statusButton(callback, null, false, null, null, null, null, RangeChecks.defaultColors, composer, 805306368, 510);
                } else {
                    composer.skipCurrentGroup();
                }
                return unitValue;
            }
            case 1: {
                List list = (List) capturedA;
                ShizukuExtras extras = (ShizukuExtras) capturedB;
                ShizukuState state = (ShizukuState) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                state.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    // An empty list shows one message: the no-results string when extras is null
                    // and the recommended-level string otherwise.
                    if (list.isEmpty()) {
                        composer.startGroup(1008184833);
                        String label = ResourceUi.stringRes(extras == null ? R.string.checks_no_results_found : R.string.recommended_level_result, composer);
                        TextStyleValue textStyle = ((ThemeTokens) composer.consume(ThemeTokensKey.instance)).bodyStyle;
                        TextComponents.text(label, null, ((StyleHolder) composer.consume(StyleResolver.instance)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        // The non-empty branch opens and closes an empty group with its own key,
                        // so both branches leave exactly one group at this position.
                        composer.startGroup(1008472606);
                        composer.endGroup(false);
                    }
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int next = index + 1;
                        // The counter only turns negative after it wraps past Integer.MAX_VALUE
                        // items, and that case is reported through ListUtils.throwIndexOverflow.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        DetailItem detailItem = (DetailItem) item;
                        // Every item after the first is preceded by a padded spacer, so three
                        // items get two spacers; the first item opens a differently keyed empty
                        // group instead.
                        if (index > 0) {
                            composer.startGroup(-1917344935);
                            ChecksComponents.spacer(PermissionUiKt.paddingSymmetricDefaults(modifier, 0.0F, 10.0F, 1), 0.0F, 0L, composer, 6, 6);
                        } else {
                            composer.startGroup(691900094);
                        }
                        composer.endGroup(false);
                        PermissionUiKt.DetailsRow(detailItem, composer, 0);
                        index = next;
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return unitValue;
            }
            case 2: {
                ShizukuInfo info = (ShizukuInfo) capturedA;
                ShizukuExtras extras = (ShizukuExtras) capturedB;
                ShizukuState state = (ShizukuState) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                state.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    String titleText = ResourceUi.stringRes(R.string.shizuku_info_title, composer);
                    String subtitle = info.title;
                    StatusKind statusKind = info.status;
                    LabelText.labelText(titleText, subtitle, null, true, null, composer, 3072, 20);
                    // The manager path row appears only when info.path is neither null nor blank.
                    if (!StringUtils.isNullOrBlank(info.path)) {
                        composer.startGroup(519809673);
                        LabelText.labelText(ResourceUi.stringRes(R.string.shizuku_info_manager_path, composer), info.path, null, false, null, composer, 0, 28);
                    } else {
                        composer.startGroup(-1065704932);
                    }
                    composer.endGroup(false);
                    LabelText.labelText(ResourceUi.stringRes(R.string.shizuku_info_service_mode, composer), ResourceUi.stringRes(StatusLabels.modeLabel(info.mode), composer), null, false, null, composer, 0, 28);
                    LabelText.labelText(ResourceUi.stringRes(R.string.shizuku_info_status, composer), ResourceUi.stringRes(StatusLabels.statusLabel(statusKind), composer), null, false, null, composer, 0, 28);
                    StatusKind previousKind;
                    // The previous-status row appears only when extras exists and its
                    // previousStatus differs from the current status. The assignment inside the
                    // condition supplies the value the row shows.
                    if (extras != null && (previousKind = extras.previousStatus) != statusKind) {
                        composer.startGroup(-1065428071);
                        LabelText.labelText(ResourceUi.stringRes(R.string.shizuku_info_prev_status, composer), ResourceUi.stringRes(StatusLabels.statusLabel(previousKind), composer), null, false, null, composer, 0, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1065302180);
                        composer.endGroup(false);
                    }
                    LabelText.labelText(ResourceUi.stringRes(R.string.shizuku_info_version, composer), ResourceUi.formatStringRes(R.string.shizuku_visual_dash, new Object[]{info.version}, composer), null, false, null, composer, 0, 28);
                    LabelText.labelText(ResourceUi.stringRes(R.string.shizuku_info_internal_state, composer), ResourceUi.stringRes(StatusLabels.stateLabel(info.getState()), composer), null, false, null, composer, 0, 28);
                    // The error count row needs extras, and its count is cast to int before it is
                    // formatted into the string resource.
                    if (extras != null) {
                        composer.startGroup(-1064985887);
                        LabelText.labelText(ResourceUi.stringRes(R.string.shizuku_info_error_count, composer), ResourceUi.formatStringRes(R.string.shizuku_error_count, new Object[]{(int) extras.count}, composer), null, false, null, composer, 0, 28);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1064775428);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return unitValue;
            }
            case 3: {
                CategoryFilter filter = (CategoryFilter) capturedA;
                ValueCallback callback = (ValueCallback) capturedB;
                ComposeReceiver receiver1 = (ComposeReceiver) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                receiver1.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16 ? true : zeroValue != 0)) {
                    ChecksUiUtils.TypeSelector(filter, callback, PermissionUiKt.paddingEachDefaults(modifier, 0.0F, 5.0F, 0.0F, 0.0F, 13), composer, 384);
                } else {
                    composer.skipCurrentGroup();
                }
                return unitValue;
            }
            case 4: {
                String text = (String) capturedA;
                ValueCallback callback = (ValueCallback) capturedB;
                ComposeReceiver receiver1 = (ComposeReceiver) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                receiver1.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    ChecksUiUtils.SearchBar(text, callback, null, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unitValue;
            }
            case 5: {
                ValueCallback callback = (ValueCallback) capturedA;
                RenderSpec renderSpec = (RenderSpec) capturedB;
                ShizukuState state = (ShizukuState) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    // The RenderState is created once and kept in the composer's slot. It is
                    // cleared on every run before callback refills it, so items from the previous
                    // composition do not pile up before render.
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySentinel) {
                        remembered = new RenderState();
                        composer.updateRememberedValue(remembered);
                    }
                    RenderState renderState = (RenderState) remembered;
                    renderState.items.clear();
                    callback.accept(renderState);
                    renderState.render(renderSpec, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return unitValue;
            }
            case 6: {
                Map map = (Map) capturedA;
                ComposableContent content = (ComposableContent) capturedB;
                ComposeReceiver receiver1 = (ComposeReceiver) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                receiver1.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    // Builds a layout node by hand. A measure policy with 8.0 spacing and the
                    // start bias is remembered, the compound key hash and the current scope are
                    // read, and the base modifier is materialized for this composer.
                    Assertions assertionsInstance = new Assertions(0);
                    MeasurePolicy measurePolicy = MeasurePolicies.rememberMeasurePolicy(new SpacingArg(8.0F, assertionsInstance), SafeAreaProvider.biasStart, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    RecomposeScope recomposeScope = composer.currentRecomposeScope();
                    ComposeModifier materialized = Modifiers.materialize(composer, modifier);
                    ComposeKeys.reusableGuard.getClass();
                    composer.startNode();
                    // While the composer is inserting, a new node is created from
                    // LayoutNodeFactory.factory; otherwise the node already in place is reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeFactory.factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, recompose scope and key hash are written through
                    // Updater.set. endNode runs next, and the materialized modifier is set after
                    // it.
                    Updater.set(SafeAreaProvider.stepFive, composer, measurePolicy);
                    Updater.set(SafeAreaProvider.stepFour, composer, recomposeScope);
                    Integer boxedHash = hashCode;
                    Updater.set(SafeAreaProvider.stepSix, composer, boxedHash);
                    Updater.endNode(composer);
                    Updater.set(SafeAreaProvider.stepThree, composer, materialized);
                    // One PaddingFlagElement instance is shared by all four status rows.
                    PaddingFlagElement indicator = new PaddingFlagElement(1.0F, true);
                    CheckStatus passedStatus = CheckStatus.PASSED;
                    // Each row reads its count from map with Maps.getValue under its status key
                    // and converts it to an int through Number.
                    int passedCount = ((Number) Maps.getValue(passedStatus, map)).intValue();
                    String passedLabel = ResourceUi.stringRes(R.string.checks_status_passed_label, composer);
                    boolean passedChanged = composer.changed(content);
                    Object passedCallback = composer.rememberedValue();
                    // Each row's StatusSelector is rebuilt only when content has changed or its
                    // slot is still empty. The first constructor argument (2, 3, 4 and 5) differs
                    // per row, and the value is passed on as an ActionCallback.
                    if (passedChanged || passedCallback == emptySentinel) {
                        passedCallback = new StatusSelector(2, content);
                        composer.updateRememberedValue(passedCallback);
                    }
                    ChecksComponents.statusRow(passedStatus, passedCount, passedLabel, indicator, (ActionCallback) passedCallback, composer, 6);
                    CheckStatus attentionStatus = CheckStatus.ATTENTION;
                    int attentionCount = ((Number) Maps.getValue(attentionStatus, map)).intValue();
                    String attentionLabel = ResourceUi.stringRes(R.string.checks_status_attention_label, composer);
                    boolean attentionChanged = composer.changed(content);
                    Object attentionCallback = composer.rememberedValue();
                    if (attentionChanged || attentionCallback == emptySentinel) {
                        attentionCallback = new StatusSelector(3, content);
                        composer.updateRememberedValue(attentionCallback);
                    }
                    ChecksComponents.statusRow(attentionStatus, attentionCount, attentionLabel, indicator, (ActionCallback) attentionCallback, composer, 6);
                    CheckStatus criticalStatus = CheckStatus.CRITICAL;
                    int criticalCount = ((Number) Maps.getValue(criticalStatus, map)).intValue();
                    String criticalLabel = ResourceUi.stringRes(R.string.checks_status_critical_label, composer);
                    boolean criticalChanged = composer.changed(content);
                    Object criticalCallback = composer.rememberedValue();
                    if (criticalChanged || criticalCallback == emptySentinel) {
                        criticalCallback = new StatusSelector(4, content);
                        composer.updateRememberedValue(criticalCallback);
                    }
                    ChecksComponents.statusRow(criticalStatus, criticalCount, criticalLabel, indicator, (ActionCallback) criticalCallback, composer, 6);
                    CheckStatus unknownStatus = CheckStatus.UNKNOWN;
                    int unknownCount = ((Number) Maps.getValue(unknownStatus, map)).intValue();
                    // The unknown row adds the NOT_AVAILABLE count to the UNKNOWN count, so 3
                    // unknown and 2 not available show as 5.
                    int unknownTotal = ((Number) Maps.getValue(CheckStatus.NOT_AVAILABLE, map)).intValue() + unknownCount;
                    String unknownLabel = ResourceUi.stringRes(R.string.checks_status_unknown_label, composer);
                    boolean unknownChanged = composer.changed(content);
                    Object unknownCallback = composer.rememberedValue();
                    if (unknownChanged || unknownCallback == emptySentinel) {
                        unknownCallback = new StatusSelector(5, content);
                        composer.updateRememberedValue(unknownCallback);
                    }
                    ChecksComponents.statusRow(unknownStatus, unknownTotal, unknownLabel, indicator, (ActionCallback) unknownCallback, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return unitValue;
            }
            case 7: {
                SettingsAction settingsAction = (SettingsAction) capturedA;
                ActionCallback callback = (ActionCallback) capturedB;
                ComposeReceiver receiver1 = (ComposeReceiver) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                receiver1.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16 ? true : zeroValue != 0)) {
                    ChecksComponents.settingsButton(settingsAction, callback, composer, 8);
                } else {
                    composer.skipCurrentGroup();
                }
                return unitValue;
            }
            case 8: {
                Spannable spannable = (Spannable) capturedA;
                FontSpanHolder holder = (FontSpanHolder) capturedB;
                // Here the receiver is a FontRequest, and the other two arguments are the start
                // and end offsets of the span.
                FontRequest request = (FontRequest) receiver;
                int start = (Integer) composerValue;
                int end = (Integer) changedValue;
                FontFamilyValue family = request.family;
                FontWeight rawWeight = request.weight;
                // Missing request parts fall back before the provider matches them: a null weight
                // becomes FontWeight.DEFAULT, a null style becomes 0 and a null synthesis becomes
                // 65535.
                FontWeight weight = rawWeight == null ? FontWeight.DEFAULT : rawWeight;
                FontStyleKind rawStyle = request.style;
                int styleValue = rawStyle != null ? rawStyle.value : 0;
                FontSynthesisKind rawSynthesis = request.synthesis;
                int synthesisValue = rawSynthesis != null ? rawSynthesis.value : 65535;
                ParagraphStyle paragraphStyle = (ParagraphStyle) holder.paragraph;
                FontLoadResult result = ((FontMatcher) paragraphStyle.fontProvider).match(family, weight, styleValue, synthesisValue);
                Typeface typeface;
                // When the instanceof test fails, a new FontCacheEntry built from the result and
                // the previous cache value is stored as paragraphStyle.cache, and the typeface is
                // read from that entry. When the test passes, the typeface is result.value.
                if (!(result instanceof FontLoadResult)) {
                    FontCacheEntry previous = paragraphStyle.cache;
                    Object cached = (paragraphStyle.cache = new FontCacheEntry(result, previous)).typeface;
                    // getClass() makes a null typeface fail with NullPointerException instead of
                    // being used in a span.
                    cached.getClass();
                    typeface = (Typeface) cached;
                } else {
                    Object value = result.value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // The span covers start to end on the caller's Spannable, and invoke returns the
                // unit value, not the typeface.
                spannable.setSpan(new TypefaceSpan(1, typeface), start, end, 33);
                return unitValue;
            }
            case 9: {
                ScrollSource source = (ScrollSource) capturedA;
                PointerKey key = (PointerKey) capturedB;
                ComposeModifier receiverModifier = (ComposeModifier) receiver;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // This case wraps its remembers in one keyed group, does not use shouldSkip, and
                // returns a modifier instead of the unit value.
                composer.startGroup(-102778667);
                // The scope holder and the nullable state are each created once, on the first run,
                // and are reused on later runs.
                Object remembered = composer.rememberedValue();
                if (remembered == emptySentinel) {
                    remembered = PermissionUiKt.rememberScopeHolder(composer);
                    composer.updateRememberedValue(remembered);
                }
                NestedScrollScope scrollScope = (NestedScrollScope) remembered;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == emptySentinel) {
                    rememberedState = SnapshotStateKt.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedState);
                }
                SnapshotState scrollState = (SnapshotState) rememberedState;
                // rememberUpdated wraps the current source in a state object, and that object is
                // handed to the pointer lambda together with the scroll state.
                SnapshotState updatedSource = SnapshotStateKt.rememberUpdated(source, composer);
                boolean keyChanged = composer.changed(key);
                Object effectLambda = composer.rememberedValue();
                // The effect lambda is rebuilt when key changes or its slot is empty, and it is
                // then passed to rememberEffect together with key.
                if (keyChanged || effectLambda == emptySentinel) {
                    effectLambda = new EffectLambda(scrollState, key);
                    composer.updateRememberedValue(effectLambda);
                }
                PermissionUiKt.rememberEffect(key, (ValueCallback) effectLambda, composer);
                // The non-short-circuit | makes all three change checks run on every composition,
                // even when an earlier one has already returned true. The lambda is then rebuilt
                // if any of them reported a change.
                boolean pointerChanged = composer.changedInstance(scrollScope) | composer.changed(key) | composer.changed(updatedSource);
                Object pointerLambda = composer.rememberedValue();
                if (pointerChanged || pointerLambda == emptySentinel) {
                    pointerLambda = new PointerInputLambda(scrollScope, scrollState, key, updatedSource);
                    composer.updateRememberedValue(pointerLambda);
                }
                // The pointer-input modifier is built on the base ModifierCompanion, with key as
                // its key.
                ComposeModifier pointerModifier = PointerInputKt.pointerInput(modifier, key, (PointerInputEventHandler) pointerLambda);
                composer.endGroup(false);
                return pointerModifier;
            }
            case 10: {
                AttestationResult result = (AttestationResult) capturedA;
                ValueHolder checkedState = (SnapshotState) capturedB;
                ShizukuState state = (ShizukuState) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                state.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    // A null result emits only an empty group, while success, unsupported and
                    // error results each get a group with its own key.
                    if (result == null) {
                        composer.startGroup(1064970805);
                        composer.endGroup(false);
                    } else if (result instanceof SuccessResult) {
                        composer.startGroup(-1345596942);
                        NetworkStatus networkStatus = (NetworkStatus) ((SuccessResult) result).value;
                        // A success that carries no NetworkStatus shows an unavailable row marked
                        // CheckStatus.UNKNOWN. Otherwise the card gets the status and the current
                        // Boolean from checkedState.
                        if (networkStatus == null) {
                            composer.startGroup(-1345527688);
                            LabelText.labelText(ResourceUi.stringRes(R.string.network_status_title, composer), ResourceUi.stringRes(R.string.network_status_unavailable, composer), null, false, CheckStatus.UNKNOWN, composer, 24576, 12);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1345372502);
                            SettingsScreenKt.NetworkStatusCard(networkStatus, (Boolean) checkedState.getValue(), composer, 0);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else if (result instanceof UnsupportedResult) {
                        composer.startGroup(1064983503);
                        // Unsupported and error results use the same prefixed string resource and
                        // differ only in the value inserted into it.
                        TextComponents.text(ResourceUi.formatStringRes(R.string.settings_result_unsupported_prefix, new Object[]{((UnsupportedResult) result).value}, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        // Any other result type closes an empty group, calls Assertions.fail() and
                        // then returns returnValue, which is still null, so the trailing spacer
                        // and hint are not emitted.
                        if (!(result instanceof ErrorResult)) {
                            composer.startGroup(1064970222);
                            composer.endGroup(false);
                            Assertions.fail();
                            return returnValue;
                        }
                        composer.startGroup(1064986735);
                        TextComponents.text(ResourceUi.formatStringRes(R.string.settings_result_unsupported_prefix, new Object[]{((ErrorResult) result).value}, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    }
                    // Every handled result, including null, is followed by an 8-unit spacer and
                    // the root-command hint.
                    ResourceUi.verticalSpace(composer, Sizing.verticalGap(modifier, 8.0F));
                    String label = ResourceUi.stringRes(R.string.settings_hint_root_command, composer);
                    TextStyleValue labelStyle = ((ThemeTokens) composer.consume(ThemeTokensKey.instance)).labelStyle;
                    TextComponents.text(label, null, ((StyleHolder) composer.consume(StyleResolver.instance)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipCurrentGroup();
                }
                returnValue = unitValue;
                return returnValue;
            }
            default: {
                AttestationResult result = (AttestationResult) capturedA;
                ActionCallback callback = (ActionCallback) capturedB;
                ShizukuState state = (ShizukuState) receiver;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                state.getClass();
                if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
                    // The default case shows the root-status hint and a spacer before the result,
                    // so they appear even when result is null.
                    String rootText = ResourceUi.stringRes(R.string.settings_hint_root_status, composer);
                    ProvidableKey themeKey = ThemeTokensKey.instance;
                    TextStyleValue labelStyle = ((ThemeTokens) composer.consume(themeKey)).labelStyle;
                    TextComponents.text(rootText, null, ((StyleHolder) composer.consume(StyleResolver.instance)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    ResourceUi.verticalSpace(composer, Sizing.verticalGap(modifier, 8.0F));
                    if (result == null) {
                        composer.startGroup(1200179951);
                        composer.endGroup(false);
                    } else if (result instanceof SuccessResult) {
                        composer.startGroup(-1449075876);
                        Object[] args = new Object[1];
                        CategoryResult categoryResult = (CategoryResult) ((SuccessResult) result).value;
                        int count = categoryResult.count;
                        ArrayList categories = categoryResult.categories;
                        args[0] = count;
                        // The success header formats the category count into the tricky-categories
                        // prefix string and uses the title style.
                        TextComponents.text(ResourceUi.formatStringRes(R.string.settings_result_tricky_cats_prefix, args, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(themeKey)).titleStyle, composer, 0, 0, 131070);
                        ResourceUi.verticalSpace(composer, Sizing.verticalGap(modifier, 4.0F));
                        // Finds the largest items size among the categories. Each larger size
                        // restarts the outer loop, which stores that size in maxSize and
                        // returnValue, so sizes 2, 5 and 3 end with 5.
                        Iterator iterator = categories.iterator();
                        if (iterator.hasNext()) {
                            Integer candidateSize = ((CategoryGroup) iterator.next()).items.size();
                            l1: while (true) {
                                maxSize = candidateSize;
                                returnValue = maxSize;
                                while (iterator.hasNext()) {
                                    candidateSize = ((CategoryGroup) iterator.next()).items.size();
                                    if (((Comparable) maxSize).compareTo((Object) candidateSize) < 0) {
                                        continue l1;
                                    }
                                }
                                break;
                            }
                        }
                        int maxCount;
                        // returnValue is still null when categories is empty. In that case, or
                        // when the largest size is below 1, maxCount becomes 1, so an all-empty
                        // list with largest size 0 still passes 1 to every CategorySection.
                        if (returnValue == null || (maxCount = maxSize) < 1) {
                            maxCount = 1;
                        }
                        int size = categories.size();
                        int index = 0;
                        // Each category is rendered in list order with the same maxCount.
                        while (index < size) {
                            Object category = categories.get(index);
                            index++;
                            SettingsScreenKt.CategorySection((CategoryGroup) category, maxCount, composer, 0);
                        }
                        composer.endGroup(false);
                    } else if (result instanceof UnsupportedResult) {
                        composer.startGroup(1200197653);
                        TextComponents.text(ResourceUi.formatStringRes(2131296536, new Object[]{((UnsupportedResult) result).value}, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    } else {
                        // As in case 10, an unknown result type closes an empty group, calls
                        // Assertions.fail() and returns returnValue. The scan above never runs on
                        // this path, so the value returned is null.
                        if (!(result instanceof ErrorResult)) {
                            composer.startGroup(1200179424);
                            composer.endGroup(false);
                            Assertions.fail();
                            return returnValue;
                        }
                        composer.startGroup(1200201269);
                        TextComponents.text(ResourceUi.formatStringRes(2131296536, new Object[]{((ErrorResult) result).value}, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    }
                    ResourceUi.verticalSpace(composer, Sizing.verticalGap(modifier, 8.0F));
                    // The action button closes the section for every handled result, including a
                    // null one.
                    ShizukuButtons.actionButton(callback, null, false, null, null, null, ComposeSupport.footerLambda, composer, 805306368, 510);
                } else {
                    composer.skipCurrentGroup();
                }
                returnValue = unitValue;
                return returnValue;
            }
        }
    }
}
