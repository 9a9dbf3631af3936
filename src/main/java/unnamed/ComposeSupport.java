/*
 * Static helpers for several Android screens: UI functions that take a composer and a changed
 * bitmask, plus plain helpers for package data, 4x4 float matrices, sorted slot lists and a
 * six-bit id packed into a long. Every function here that calls W follows one shape. It folds
 * per-argument checks into a flags int, asks N whether to run the body or call Q, and, if r
 * returns an object, sets that object's d to a lambda built from its arguments and changed.
 * Package data arrives as a PackageResult, which parseDumpsysOutput produces from dumpsys text.
 * buildPackageMap indexes a successful result by package name, classifyInstallSource looks
 * packages up in that map, buildSourceInfos pairs nodes with the outcome, and findSideloadWarning
 * and sideloadMessage summarize those pairs. Two vector icons are built on first use and cached in
 * static fields of iy0 and wh.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import io.github.torrenex.droynis.R;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and made only of static members, so it is used through its static fields and methods,
 * never through instances.
 */
public abstract class ComposeSupport {
    public static TripleState currentState;
    public static final float horizontalPadding = 24.0f;
    public static final float verticalPadding = 24.0f;
    public static fc0 cachedVector;

    public static final gv1 titleTextStyle = gv1.TitleLarge;
    public static final BoxItem zeroItem = new BoxItem(0, null);
    public static final BoxItem oneItem = new BoxItem(1, null);
    /**
     * Slot objects built once at class load and shared by every call; each wraps a different
     * content builder with false and its own fixed integer key. ShowAppInfo passes dividerLambda,
     * trailingLambda and actionLambda as the sixth argument of its rows.
     */
    public static final po dividerLambda = new po(new SlotBuilder(6), false, 399357546);
    public static final po chipLambda = new po(new SlotBuilder(7), false, 1242463271);
    public static final po tagLambda = new po(new SlotBuilder(8), false, -150017751);
    public static final po trailingLambda = new po(new SlotBuilder(9), false, 1822580018);
    public static final po actionLambda = new po(new SlotBuilder(10), false, 165573777);
    public static final po emptyLambda = new po(new NoOpRenderer(), false, -1571120048);
    public static final po contentLambda = new po(new SlotBuilder(1), false, -1455401925);
    public static final po headerLambda = new po(new zo(0), false, 1041697984);
    public static final po footerLambda = new po(new SlotBuilder(13), false, -1528711570);
    public static final po bodyLambda = new po(new zo(1), false, -169691784);
    public static final po labelLambda = new po(new SlotBuilder(14), false, -337209692);
    public static final po supportingLambda = new po(new SlotBuilder(15), false, 1573289549);
    public static final po leadingLambda = new po(new SlotBuilder(16), false, 1712222817);
    public static final po overlayLambda = new po(new SlotBuilder(17), false, -367815615);

    public static final TokenSet spacingTokens = new TokenSet();
    public static final Scale unitScale = new Scale(1.0f, 1.0f);

    public static final pm surfaceContainerColor = pm.SurfaceContainerHighest;
    public static final pm surfaceVariantColor = pm.SurfaceVariant;
    public static final float disabledAlpha = 0.38f;
    public static final float cornerRadiusSmall = 6.0f;
    public static final float fullAlpha = 1.0f;
    public static final InsetValues defaultInsets = new InsetValues(2);
    public static final k2 defaultShape = new k2(13, new ShapeArgs(8));
    public static final InsetValues largeInsets = new InsetValues(5);
    public static final TripleState emptyState = new TripleState(null, null, null);
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final pm primaryColor = pm.Primary;
    public static final vf1 fullCornerShape = vf1.CornerFull;
    public static final float smallPadding = 8.0f;
    public static final float iconSize = 24.0f;
    public static final DefaultSpec cacheLock = new DefaultSpec(1);
    public static final Object monitor = new Object();
    /**
     * Monitor for getViewModelScope, so concurrent callers of that method agree on one scope per
     * view model.
     */
    public static final DefaultSpec viewModelLock = new DefaultSpec(2);

    /**
     * Remembers a w50(23) factory, rebuilt when composer.d(0) reports a change or the stored value
     * is sp.a. It then hands that factory, an empty input array and fc1.k to iy0.A. ShowAppInfo
     * feeds the resulting fc1 into applyLayoutDirection.
     */
    public static final fc1 rememberIcon(r80 composer) {
        Object[] inputs = new Object[0];
        boolean changed = composer.d(0);
        Object rememberedValue = composer.K();
        if (changed || rememberedValue == sp.a) {
            rememberedValue = new w50(23);
            composer.f0(rememberedValue);
        }
        Function0 factory = (Function0) rememberedValue;
        return (fc1) iy0.A(inputs, fc1.k, factory, composer, 0);
    }

    /**
     * Maps index to a physical slot through writer.g and clears that slot to sp.a before
     * comparing, so the slot is emptied whether or not the check passes. The test is reference
     * identity, not equals: two equal but distinct objects count as out of sync and reach up.a
     * with both values in the message.
     */
    public static final void checkSlotSync(qh1 writer, int index, Object expected) {
        int slot = writer.g(index);
        Object[] slots = writer.c;
        Object actual = slots[slot];
        slots[slot] = sp.a;
        if (expected == actual) {
            return;
        }
        up.a("Slot table is out of sync (expected " + expected + ", got " + actual + ")");
    }

    /**
     * Removes every entry whose b lies in [start, end), relying on the list being sorted by b as
     * binarySearchEntry requires; a negative search result is decoded back into the insertion
     * index. Example with b values 2, 5, 9, start 4 and end 9: the search returns -2, so position
     * is 1. The loop removes 5, and 9 stops it because 9 is not below 9, leaving 2 and 9. With
     * duplicate b values equal to start, only the one the search lands on and those after it go.
     */
    public static final void removeEntriesBefore(List list, int start, int end) {
        int position = binarySearchEntry(start, list);
        if (position < 0) {
            position = -(position + 1);
        }
        while (position < list.size() && ((xf0) list.get(position)).b < end) {
            list.remove(position);
        }
    }

    /**
     * Chains three elements onto modifier in a fixed order. First comes di.o with kb0.c when
     * vertical or kb0.b when horizontal. Next is a gc1 built from state's e field, the
     * orientation, state itself and two true flags. Last is a tc1 for the same state and
     * direction. Only isVertical chooses between the two ky0 values; one fc1 drives both gc1 and
     * tc1.
     */
    public static rq0 applyLayoutDirection(rq0 modifier, fc1 state, boolean isVertical) {
        ky0 vertical = ky0.Vertical;
        ky0 orientation = isVertical ? vertical : ky0.Horizontal;
        cs0 interactions = state.e;
        oq0 base = oq0.a;
        return modifier
                .c(orientation == vertical ? di.o(base, kb0.c) : di.o(base, kb0.b))
                .c(new gc1(null, null, null, interactions, orientation, state, true, true))
                .c(new tc1(state, isVertical));
    }

    /**
     * Scans by index and returns Severity.WARNING at the first SIDELOADED entry. An empty list, or
     * one without a sideloaded entry, yields null rather than some lowest severity. Any element
     * that is not an AppSource makes the cast throw ClassCastException.
     */
    public static final Severity findSideloadWarning(ArrayList list) {
        if (!list.isEmpty()) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object entry = list.get(i);
                i++;
                if (((AppSource) entry).source == InstallSource.SIDELOADED) {
                    return Severity.WARNING;
                }
            }
        }
        return null;
    }

    /**
     * Builds a clause naming the sideloaded apps, or returns an empty string when there are none.
     * The verb agrees with the label count: one label gives "; " + formatted name + " comes from
     * outside an app store", and two or more give "come". Labels keep list order, and this method
     * merges no duplicates. fm.b0 of the filtered list only sets the initial capacity of the label
     * list.
     */
    public static final String sideloadMessage(ArrayList list) {
        ArrayList sideloaded = new ArrayList();
        for (Object entry : list) {
            if (((AppSource) entry).source == InstallSource.SIDELOADED) {
                sideloaded.add(entry);
            }
        }
        ArrayList labels = new ArrayList(fm.b0(sideloaded));
        Iterator it = sideloaded.iterator();
        while (it.hasNext()) {
            labels.add(((AppSource) it.next()).info.label);
        }
        if (labels.isEmpty()) {
            return "";
        }
        return "; " + ListFormatter.formatList(2, labels) + " " + (labels.size() == 1 ? "comes" : "come") + " from outside an app store";
    }

    // The low 6 bits of the value hold the color space id; some ids need converting on older SDKs.
    public static final long adjustForTarget(long flag) {
        long spaceBits = flag & 0x3fL;
        int space = (int) spaceBits;
        // Ids up to 15 are returned as they are. Only larger ids are compared against the c fields
        // of tm.u, tm.v, tm.w and tm.x; tm.u always goes to di.N, on every release.
        if (space <= 15) {
            return flag;
        }
        if (space == tm.u.c) {
            return di.N(flag);
        }
        // tm.v and tm.w go to di.N only below UPSIDE_DOWN_CAKE (API 34); on newer releases they
        // fall through to the decrement below.
        if ((space == tm.v.c || space == tm.w.c) && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return di.N(flag);
        }
        // Keeps every bit above the low six and replaces the id with id minus one, because
        // subtraction binds tighter than &, which binds tighter than |. Ids reaching this line are
        // above 15, so the result stays in six bits and never goes negative. For example, an id of
        // 20 that matches none of the tm fields becomes 19. tm.x takes this path only from API
        // level 36; below that it goes to di.N.
        if (space != tm.x.c || Build.VERSION.SDK_INT >= 36) {
            return flag & ~0x3fL | spaceBits - 1L;
        }
        return di.N(flag);
    }

    /**
     * Ids equal to tm.x.c, tm.s.c or tm.t.c first pass through km.a with tm.e and only then
     * through adjustForTarget; all other ids go straight to adjustForTarget, so both paths end
     * under the same per-release rules.
     */
    public static final long adjustForSdkOrigin(long flag) {
        int space = (int) (flag & 0x3fL);
        if (space == tm.x.c
                || space == tm.s.c
                || space == tm.t.c) {
            return adjustForTarget(km.a(flag, tm.e));
        }
        return adjustForTarget(flag);
    }

    public static final void ShowAppInfo(
            v70 onValue,
            Function0 onAction,
            r80 composer,
            int changed
    ) {
        // getClass on a null argument throws NullPointerException here, before any composer call,
        // so both callbacks must be non-null.
        onValue.getClass();
        onAction.getClass();

        composer.W(1780268213);

        // Each argument owns a bit pair: the string literal gives 4 or 2, onValue 32 or 16, and
        // onAction 256 or 128. The mask 0x93 covers 1, 2, 16 and 128, and the result equals 146
        // only when 1 is clear and 2, 16 and 128 are set. Example: changed 0 with all three checks
        // false gives 146, so the second argument to N is false. If onValue's check is true
        // instead, flags is 162 and 162 & 0x93 is 130, so the argument is true.
        int flags =
                (composer.f("0.12.1") ? 4 : 2)
                        | changed
                        | (composer.h(onValue) ? 32 : 16)
                        | (composer.h(onAction) ? 256 : 128);

        if (composer.N(flags & 1, (flags & 0x93) != 146)) {
            // The container modifier is applyLayoutDirection in vertical mode with the fc1 from
            // rememberIcon, then of0.H with 16.0; xm.a gets a 12.0 rc arrangement.
            rq0 padded =
                    of0.H(applyLayoutDirection(jh1.c, rememberIcon(composer), true), 16.0f);

            zm measure =
                    xm.a(
                            new rc(12.0f, new nc(0)),
                            b.s,
                            composer,
                            6
                    );

            // The key hash from composer.T, the result of l and the materialized modifier are all
            // captured before Y. They are then written through iy0.B in this order: measure
            // policy, context, key hash, modifier.
            int compositeKeyHash = Long.hashCode(composer.T);

            f11 context = composer.l();

            rq0 materialized =
                    qh.A(composer, padded);

            mp.c.getClass();

            composer.Y();

            if (composer.S) {
                composer.k(li0.T);
            } else {
                composer.i0();
            }

            iy0.B(b.H, composer, measure);
            iy0.B(b.G, composer, context);
            Integer keyHash = compositeKeyHash;
            iy0.B(b.I, composer, keyHash);
            iy0.x(composer);
            iy0.B(b.F, composer, materialized);

            qh.a(
                    null,
                    ((xf1) composer.j(yf1.a)).e,
                    nh.l(((om) composer.j(qm.a)).I, composer),
                    null,
                    wh.T(-582390323, new SlotBuilder(0), composer),
                    composer,
                    196608,
                    25
            );

            // Four rows follow in a fixed order, all through AppWidgets.settingsRow with 196608:
            // summary, author, source and license. Only the author row receives onValue and
            // onAction, through ShowInfoLambda.
            AppWidgets.settingsRow(
                    qy0.L(R.string.about_summary, composer),
                    wh.y(),
                    null,
                    0L,
                    null,
                    dividerLambda,
                    composer,
                    196608,
                    28
            );

            String openStoreLabel =
                    qy0.L(R.string.about_author, composer);

            // The person icon is built only while iy0.a is null and is stored there afterwards, so
            // later calls, and any other reader of iy0.a, reuse the same vector.
            fc0 personIcon = iy0.a;

            if (personIcon == null) {
                ec0 builder =
                        new ec0(
                                "Rounded.Person",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                        );

                int fillType = jw1.a;

                kj1 brush =
                        new kj1(km.b);

                k2 path =
                        u2.d(12.0f, 12.0f);

                path.k(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                path.y(-1.79f, -4.0f, -4.0f, -4.0f);
                path.y(-4.0f, 1.79f, -4.0f, 4.0f);
                path.y(1.79f, 4.0f, 4.0f, 4.0f);
                path.g();

                path.v(12.0f, 14.0f);
                path.k(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                path.H(1.0f);
                path.k(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.q(14.0f);

                path.k(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.H(-1.0f);
                path.k(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                path.g();

                ec0.b(
                        builder,
                        (ArrayList) path.f,
                        0,
                        brush,
                        null,
                        1.0f,
                        1.0f,
                        0,
                        2,
                        14336
                );

                personIcon = builder.c();
                iy0.a = personIcon;
            }

            AppWidgets.settingsRow(
                    openStoreLabel,
                    personIcon,
                    null,
                    0L,
                    null,
                    wh.T(-815381037, new ShowInfoLambda(onValue, onAction), composer),
                    composer,
                    196608,
                    28
            );

            String repoLabel =
                    qy0.L(R.string.about_source, composer);

            AppWidgets.settingsRow(
                    repoLabel,
                    rw0.q(),
                    null,
                    qk1.a,
                    null,
                    trailingLambda,
                    composer,
                    196608,
                    20
            );

            String policyText =
                    qy0.L(R.string.about_license, composer);

            // Same first-use caching as the person icon, this time in wh.d.
            fc0 policyIcon = wh.d;

            if (policyIcon == null) {
                ec0 builder =
                        new ec0(
                                "Rounded.Gavel",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                        );

                int fillType = jw1.a;

                kj1 brush =
                        new kj1(km.b);

                k2 path =
                        new k2(19);

                path.v(2.0f, 21.0f);
                path.q(10.0f);
                path.k(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                path.y(-0.45f, 1.0f, -1.0f, 1.0f);
                path.t(2.0f, 23.0f);
                path.k(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                path.y(0.45f, -1.0f, 1.0f, -1.0f);
                path.g();

                path.v(5.24f, 8.07f);
                path.u(2.83f, -2.83f);
                path.t(20.8f, 17.97f);
                path.k(0.78f, 0.78f, 0.78f, 2.05f, 0.0f, 2.83f);
                path.k(-0.78f, 0.78f, -2.05f, 0.78f, -2.83f, 0.0f);
                path.t(5.24f, 8.07f);
                path.g();

                path.v(13.73f, 2.41f);
                path.u(2.83f, 2.83f);
                path.k(0.78f, 0.78f, 0.78f, 2.05f, 0.0f, 2.83f);
                path.u(-1.42f, 1.42f);
                path.u(-5.65f, -5.66f);
                path.u(1.41f, -1.41f);
                path.k(0.78f, -0.79f, 2.05f, -0.79f, 2.83f, -0.01f);
                path.g();

                path.v(3.83f, 9.48f);
                path.u(5.66f, 5.66f);
                path.u(-1.41f, 1.41f);
                path.k(-0.78f, 0.78f, -2.05f, 0.78f, -2.83f, 0.0f);
                path.u(-2.83f, -2.83f);
                path.k(-0.78f, -0.78f, -0.78f, -2.05f, 0.0f, -2.83f);
                path.u(1.41f, -1.41f);
                path.g();

                ec0.b(
                        builder,
                        (ArrayList) path.f,
                        0,
                        brush,
                        null,
                        1.0f,
                        1.0f,
                        0,
                        2,
                        14336
                );

                policyIcon = builder.c();
                wh.d = policyIcon;
            }

            AppWidgets.settingsRow(
                    policyText,
                    policyIcon,
                    null,
                    0L,
                    null,
                    actionLambda,
                    composer,
                    196608,
                    28
            );

            // Matches the Y call made for the container. Every function here that calls Y for a
            // node ends that node with p(true).
            composer.p(true);

        } else {
            composer.Q();
        }

        // The lambda keeps the original arguments and changed. The same step ends every function
        // here that calls W.
        j61 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShowAppInfoLambda(onValue, onAction, changed);
        }
    }

    public static final void StatusBadge(
            rq0 modifier,
            long flag,
            long extraFlag,
            a80 function3,
            r80 composer,
            int changed
    ) {
        composer.W(1428256508);

        // 0x96 forces the bits 2, 16 and 128 on. Under mask 0x493, the second argument to N is
        // false only when changed also carries 0x400 and leaves 1 clear. Example: changed 0 gives
        // flags 150, and 150 & 0x493 is 146, not 1170, so the body runs.
        int flags = changed | 0x96;

        rq0 effectiveModifier;

        if (composer.N(flags & 1, (flags & 0x493) != 1170)) {
            composer.S();

            rq0 base = oq0.a;

            // Bit 1 of changed, with composer.x() false, keeps the caller's modifier, flag and
            // extraFlag. Otherwise all three are replaced: flag from qm.d with wt.k, extraFlag
            // from qm.b applied to that new flag, and the modifier by base.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                effectiveModifier = modifier;
            } else {
                flag = qm.d(wt.k, composer);
                extraFlag = qm.b(flag, composer);
                effectiveModifier = base;
            }

            composer.q();

            // Whether function3 is null selects the whole variant. Non-null content gets size
            // wt.n, shape wt.m and an extra of0.J element with 4.0 and 0.0. Null content gets size
            // wt.p, shape wt.o and no extra element.
            float size =
                    function3 != null ? wt.n : wt.p;

            tf1 shape;

            if (function3 != null) {
                composer.V(-1051012910);
                shape = yf1.a(wt.m, composer);
                composer.p(false);
            } else {
                composer.V(-1050955529);
                shape = yf1.a(wt.o, composer);
                composer.p(false);
            }

            // Chain order: jh1.a sizes effectiveModifier, then tu1.t with flag and shape, then the
            // optional of0.J element.
            rq0 badgeModifier =
                    tu1.t(
                            jh1.a(effectiveModifier, size, size),
                            flag,
                            shape
                    ).c(
                            function3 != null
                                    ? of0.J(base, 4.0f, 0.0f, 2)
                                    : base
                    );

            ye alignment =
                    b.q;

            ba1 measurePolicy =
                    aa1.a(
                            np0.h,
                            alignment,
                            composer,
                            54
                    );

            int compositeHashCode =
                    di.z(composer);

            f11 compositionContext =
                    composer.l();

            rq0 finalModifier =
                    qh.A(
                            composer,
                            badgeModifier
                    );

            mp.c.getClass();

            composer.Y();

            if (composer.S) {
                composer.k(li0.T);
            } else {
                composer.i0();
            }

            iy0.B(
                    b.H,
                    composer,
                    measurePolicy
            );

            iy0.B(
                    b.G,
                    composer,
                    compositionContext
            );

            zo keyHashSetter = b.I;

            // The key hash is written only when composer.S is true or K's value differs from it.
            // ShowAppInfo, by contrast, always passes its hash through iy0.B.
            if (composer.S ||
                    !Intrinsics.areEqual(composer.K(), compositeHashCode)) {

                u2.q(
                        compositeHashCode,
                        composer,
                        compositeHashCode,
                        keyHashSetter
                );
            }

            iy0.B(
                    b.F,
                    composer,
                    finalModifier
            );

            // Content is emitted only for a non-null function3: it is wrapped in uu(2, function3)
            // and given to gy0.b with extraFlag and hv1.a's value for wt.l.
            if (function3 != null) {
                composer.V(1345815094);

                po contentSlot =
                        wh.T(541712501, new uu(2, function3), composer);

                gy0.b(
                        extraFlag,
                        hv1.a(wt.l, composer),
                        contentSlot,
                        composer,
                        384
                );

                composer.p(false);
            } else {
                composer.V(1346141834);
                composer.p(false);
            }

            composer.p(true);
        } else {
            composer.Q();
            effectiveModifier = modifier;
        }

        j61 endRestartGroup =
                composer.r();

        if (endRestartGroup != null) {
            // Receives effectiveModifier and the possibly replaced flag values, so a later restart
            // repeats with the resolved values rather than the caller's.
            endRestartGroup.d = new he(
                    effectiveModifier,
                    flag,
                    extraFlag,
                    function3,
                    changed
            );
        }
    }

    public static final void TwoSlotRow(po contentSlot, rq0 modifier, po contentSlot2, r80 composer, int changed) {
        // One flags value, 54, is given to both content slots when they are invoked.
        Integer slotFlags = 54;
        composer.W(-1693825945);
        // 0x30 sets 16 and 32 for the modifier position. So (flags & 0x93) can equal 146 only if
        // changed supplies 2 and 128 and leaves 1 clear.
        int flags = changed | 0x30;
        if (composer.N(flags & 1, (flags & 0x93) != 146)) {
            // b6.d is stored once and reused on every later run, because nothing keys this value.
            Object rememberedValue = composer.K();
            if (rememberedValue == sp.a) {
                rememberedValue = b6.d;
                composer.f0(rememberedValue);
            }
            up0 rowPolicy = (up0) rememberedValue;
            int rowHash = di.z(composer);
            f11 rowLocals = composer.l();
            oq0 base = oq0.a;
            rq0 rowModifier = qh.A(composer, base);
            mp.c.getClass();
            composer.Y();
            boolean inserting = composer.S;
            w50 nodeFactory = li0.T;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            zo policySetter = b.H;
            iy0.B(policySetter, composer, rowPolicy);
            zo localsSetter = b.G;
            iy0.B(localsSetter, composer, rowLocals);
            zo keyHashSetter = b.I;
            if (composer.S || !Intrinsics.areEqual(composer.K(), rowHash)) {
                u2.q(rowHash, composer, rowHash, keyHashSetter);
            }
            zo modifierSetter = b.F;
            iy0.B(modifierSetter, composer, rowModifier);

            // Two child boxes follow, tagged through of0.E as "anchor" and "badge". The anchor
            // box, aligned by b.k, holds contentSlot2; the badge box, aligned by b.g, holds
            // contentSlot and is emitted after the anchor.
            rq0 anchorModifier = of0.E("anchor");
            up0 anchorPolicy = xf.c(b.k, false);
            int anchorHash = di.z(composer);
            f11 anchorLocals = composer.l();
            rq0 anchorMaterialized = qh.A(composer, anchorModifier);
            composer.Y();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            iy0.B(policySetter, composer, anchorPolicy);
            iy0.B(localsSetter, composer, anchorLocals);
            if (composer.S || !Intrinsics.areEqual(composer.K(), anchorHash)) {
                u2.q(anchorHash, composer, anchorHash, keyHashSetter);
            }
            iy0.B(modifierSetter, composer, anchorMaterialized);
            bg boxScope = bg.a;
            contentSlot2.h(boxScope, composer, slotFlags);
            composer.p(true);

            rq0 badgeModifier = of0.E("badge");
            up0 badgePolicy = xf.c(b.g, false);
            int badgeHash = di.z(composer);
            f11 badgeLocals = composer.l();
            rq0 badgeMaterialized = qh.A(composer, badgeModifier);
            composer.Y();
            // From here modifier holds base, so the restart lambda receives base rather than the
            // caller's modifier; the row itself was also materialized from base.
            modifier = base;
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            iy0.B(policySetter, composer, badgePolicy);
            iy0.B(localsSetter, composer, badgeLocals);
            if (composer.S || !Intrinsics.areEqual(composer.K(), badgeHash)) {
                u2.q(badgeHash, composer, badgeHash, keyHashSetter);
            }
            iy0.B(modifierSetter, composer, badgeMaterialized);
            contentSlot.h(boxScope, composer, slotFlags);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        rq0 finalModifier = modifier;
        j61 j = composer.r();
        if (j != null) {
            j.d = new y5(contentSlot, finalModifier, contentSlot2, changed);
        }
    }

    public static final void AppListItem(AppLabelInfo app, DetailsState state, boolean marked, v70 viewMode, Function0 onBack, r80 composer, int changed) {
        composer.W(196514652);
        // Five argument pairs: app 4/2, state 32/16, marked 256/128, viewMode 2048/1024 and onBack
        // 16384/8192. Mask 0x2493 gives 9362 only when every lower value is set and 1 is clear.
        int flags = (composer.h(app) ? 4 : 2) | changed | (composer.h(state) ? 32 : 16) | (composer.g(marked) ? 256 : 128) | (composer.h(viewMode) ? 2048 : 1024) | (composer.h(onBack) ? 16384 : 8192);
        if (composer.N(flags & 1, (flags & 0x2493) != 9362)) {
            Severity severity = app.severity;
            String str = app.summary;
            String severityText = qy0.L(StatusLabels.severityLabel(severity), composer);

            // The subtitle joins the summary and the severity label with " · ", and a marked app
            // gets the muted label appended the same way. Example: summary S and label L give "S ·
            // L", or "S · L · M" when marked with muted label M.
            String sb;
            if (marked) {
                composer.V(-127972936);
                sb = str + " · " + severityText + " · " + qy0.L(R.string.muted_label, composer);
                composer.p(false);
            } else {
                composer.V(-127970860);
                composer.p(false);
                sb = str + " · " + severityText;
            }

            // Leading content depends on state and marked; trailing content depends on app,
            // marked, viewMode and onBack. Each goes through wh.T with its own fixed key.
            AppWidgets.listRow(
                    app.title,
                    null,
                    wh.T(1346456585, new AppLeadingContent(state, marked), composer),
                    sb,
                    wh.T(1782176695, new AppTrailingContent(app, marked, viewMode, onBack), composer),
                    composer,
                    24960,
                    2
            );
        } else {
            composer.Q();
        }

        j61 j = composer.r();
        if (j != null) {
            j.d = new AppListItemLambda3(app, state, marked, viewMode, onBack, changed);
        }
    }

    public static final void CatalogList(List apps, Map packageMap, Set set, Set otherSet, QueryState packageState, ListFilters filters, TierState activeTab, v70 viewMode, boolean showAll, Owner activity, v70 onBack, r80 composer, int changed) {
        // getClass makes each of these seven arguments throw NullPointerException when null.
        // packageState, filters, showAll and activity are not checked this way.
        apps.getClass(); packageMap.getClass(); set.getClass(); otherSet.getClass(); activeTab.getClass(); viewMode.getClass(); onBack.getClass();
        composer.W(-361013610);

        // Ten arguments take three bits each, starting at bit 1, from apps at 2 or 4 up to
        // activity at 268435456 or 536870912, which fills the int. onBack therefore starts a
        // second int, flags2, at 2 or 4. activeTab is compared by ordinal, not by instance.
        int flags = changed
            | (composer.f(apps) ? 4 : 2)
            | (composer.f(packageMap) ? 32 : 16)
            | (composer.f(set) ? 256 : 128)
            | (composer.f(otherSet) ? 2048 : 1024)
            | (composer.h(packageState) ? 16384 : 8192)
            | (composer.h(filters) ? 131072 : 65536)
            | (composer.d(activeTab.ordinal()) ? 1048576 : 524288)
            | (composer.h(viewMode) ? 8388608 : 4194304)
            | (composer.g(showAll) ? 67108864 : 33554432)
            | (composer.f(activity) ? 536870912 : 268435456);
        int flags2 = (composer.h(onBack) ? 4 : 2);

        // The body is skipped only when the first int matches its all-lower pattern and onBack's
        // check was false. flags2 is 2 or 4, so flags2 & 3 is 2 exactly when that check was false.
        if (composer.N(flags & 1, (flags & 0x12492493) != 306783378 || (flags2 & 3) != 2)) {
            // (flags & 0xE) == 4 means the apps check returned true. The grouping below is rebuilt
            // only then, or when nothing is stored yet.
            boolean appsChanged = (flags & 0xE) == 4;
            Object val = composer.K();
            uu0 empty = sp.a;
            // Groups the apps by their tier, keeping the first-seen order.
            if (appsChanged || val == empty) {
                LinkedHashMap catalogApps = new LinkedHashMap();
                for (Object app : apps) {
                    AppLabelInfo appLabelInfo = (AppLabelInfo) app;
                    TierState tier = appLabelInfo.tier();
                    Object group = catalogApps.get(tier);
                    if (group == null) {
                        ArrayList groupList = new ArrayList();
                        catalogApps.put(tier, groupList);
                        group = groupList;
                    }
                    ((List) group).add(app);
                }
                val = catalogApps;
                composer.f0(val);
            }
            Map catalogApps2 = (Map) val;

            l40 m = jh1.c;
            zm measurePolicy = xm.a(np0.g, b.s, composer, 0);
            int hash0 = Long.hashCode(composer.T);
            f11 runtime = composer.l();
            rq0 materialized = qh.A(composer, m);
            mp.c.getClass();
            composer.Y();
            if (composer.S) composer.k(li0.T);
            else composer.i0();
            iy0.B(b.H, composer, measurePolicy);
            iy0.B(b.G, composer, runtime);
            Integer keyHash = hash0;
            iy0.B(b.I, composer, keyHash);
            iy0.x(composer);
            iy0.B(b.F, composer, materialized);

            // qy0.a receives activeTab's ordinal and a ShowAppInfoLambda built from 3, activeTab
            // and viewMode.
            int ordinal2 = activeTab.ordinal();
            po contentSlot = wh.T(-49052094, new ShowAppInfoLambda(3, activeTab, viewMode), composer);
            qy0.a(ordinal2, null, 0L, 0L, null, null, contentSlot, composer, 1572864);

            // A tab with no group falls back to CollectionsKt.emptyList(), so the code below never iterates null.
            List packages = (List) catalogApps2.get(activeTab);
            if (packages == null) packages = CollectionsKt.emptyList();

            // Rows are rebuilt when the activeTab field equals 1048576 (its check was true) or
            // composer.f reports packages as changed. jm.d0 gathers each app's rows, and only rows
            // whose own tier equals activeTab are kept; that test is separate from the app-level
            // tier used for grouping. em.i0 then makes the stored list.
            boolean z3 = composer.f(packages);
            int tabFlags = flags & 0x380000;
            boolean z4 = tabFlags == 1048576 | z3;
            Object val2 = composer.K();
            if (z4 || val2 == empty) {
                ArrayList rows = new ArrayList();
                for (Object app : packages) jm.d0((Iterable) ((AppLabelInfo) app).rows, rows);

                ArrayList filteredRows = new ArrayList();
                for (Object row : rows) {
                    AppRow appRow = (AppRow) row;
                    if (appRow.tier == activeTab) filteredRows.add(row);
                }
                val2 = em.i0(filteredRows);
                composer.f0(val2);
            }
            List filteredRows2 = (List) val2;

            // composer.R receives activeTab; the p(false) after the list pairs with it.
            composer.R(-1556581362, 0, activeTab, null);
            rq0 m6 = pf0.K(jh1.c, "catalog_list");
            hz0 contentPadding = new hz0(16.0f, 16.0f, 16.0f, 16.0f);
            rc spacing = new rc(8.0f, new nc(0));

            // The booleans are joined with | rather than ||, so every composer.h call on the right
            // runs on each pass, even after an earlier term is true. The bit tests stand for
            // otherSet (2048 in 0x1C00), activeTab (1048576), showAll (67108864), activity
            // (0x20000000), packageMap (32), set (256) and onBack (4 in flags2).
            boolean restartGroup = (flags & 0x1C00) == 2048
                    | tabFlags == 1048576
                    | composer.h(filteredRows2)
                    | composer.h(packageState)
                    | composer.h(filters)
                    | (flags & 0xE000000) == 67108864
                    | (flags & 0x70000000) == 0x20000000
                    | composer.h(packages)
                    | (flags & 0x70) == 32
                    | (flags & 0x380) == 256
                    | (flags2 & 0xE) == 4;

            Object val3 = composer.K();
            // A stored CatalogListLambda is reused while none of the terms above hold. When one
            // does, a new one captures the current packages, filtered rows, state and callbacks.
            if (restartGroup || val3 == empty) {
                CatalogListLambda listContent = new CatalogListLambda(
                        packages,
                        activeTab,
                        otherSet,
                        filteredRows2,
                        packageState,
                        filters,
                        showAll,
                        activity,
                        packageMap,
                        set,
                        onBack
                );
                composer.f0(listContent);
                val3 = listContent;
            }

            // The list gets the string catalog_list through pf0.K, an hz0 of 16.0 on all four
            // sides and an rc of 8.0.
            qh.e(m6, null, contentPadding, spacing, null, null, false, null, (v70) val3, composer, 24966);
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }

        j61 j = composer.r();
        if (j != null) j.d = new CatalogListRestart(apps, packageMap, set, otherSet, packageState, filters, activeTab, viewMode, showAll, activity, onBack, changed);
    }

    public static final void SourceLabel(CategoryFilter category, r80 composer, int changed) {
        composer.W(-358747012);

        // The one argument is compared by ordinal, giving 4 or 2. The body is skipped only when
        // flags & 3 is 2, that is, when that check gave 2 and changed leaves 1 clear.
        int flags = changed | (composer.d(category.ordinal()) ? 4 : 2);
        if (composer.N(flags & 1, (flags & 3) != 2)) {
            rq0 m = of0.L(oq0.a, 4.0f, 8.0f, 0.0f, 0.0f, 12);
            ye alignment = b.q;
            ba1 measurePolicy = aa1.a(np0.e, alignment, composer, 48);
            int hash0 = Long.hashCode(composer.T);
            f11 runtime = composer.l();
            rq0 materialized = qh.A(composer, m);
            mp.c.getClass();
            composer.Y();
            if (composer.S) composer.k(li0.T);
            else composer.i0();
            iy0.B(b.H, composer, measurePolicy);
            iy0.B(b.G, composer, runtime);
            Integer keyHash = hash0;
            iy0.B(b.I, composer, keyHash);
            iy0.x(composer);
            iy0.B(b.F, composer, materialized);

            // Icon, tint and label all come from StatusLabels for the same category. The icon gets
            // 28.0, and a jh1.l(10.0) spacer is emitted between the icon and the text.
            AppWidgets.tintedIcon(StatusLabels.categoryIcon(category), StatusLabels.categoryTint(category, composer), null, 28.0f, composer, 3072);

            qy0.d(composer, jh1.l(10.0f));

            String str = qy0.L(StatusLabels.categoryLabel(category), composer);
            sq1.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((fv1) composer.j(hv1.a)).i, composer, 0, 0, 131070);
            composer.p(true);
        } else {
            composer.Q();
        }

        j61 j = composer.r();
        if (j != null) j.d = new SourceLabelLambda(category, changed);
    }

    public static final void InfoDialog(fc0 icon, String title, String message, Function0 onDismiss, r80 composer, int changed) {
        composer.W(-265730686);
        int flags = (composer.f(icon) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16);
        // message's 256/128 bits are computed only when changed has nothing in 0x180. If the
        // caller already set that field, composer.f(message) is not called and changed's bits
        // stand.
        int flags2 = flags | ((changed & 0x180) == 0 ? composer.f(message) ? 256 : 128 : 0);
        int flags3 = flags2 | (composer.h(onDismiss) ? 2048 : 1024);

        if (composer.N(flags3 & 1, (flags3 & 0x493) != 1170)) {
            w91 shape = ((xf1) composer.j(yf1.a)).c;
            long color = km.f;
            // flags3 >> 9 & 0xE moves onDismiss's 2048/1024 bits down to 4/2, the field of yl1.b's
            // first argument, which is onDismiss itself; 0x6030 is then ORed in. Example: 2048 >>
            // 9 is 4.
            yl1.b(onDismiss, jh1.a, false, shape, color, 0L, 0.0f, null, null, wh.T(1419892621, new InfoDialogContent(icon, title, message, 0), composer), composer, flags3 >> 9 & 0xE | 0x6030, 996);
        } else {
            composer.Q();
        }

        j61 j = composer.r();
        if (j != null) j.d = new InfoDialogLambda2(icon, title, message, onDismiss, changed, 0);
    }

    public static final void WrapContent(rq0 modifier, po contentSlot, r80 composer, int changed) {
        composer.W(2064964257);
        int flags = changed;
        // Each field is filled from composer only when changed left it empty, so a caller that
        // already set a parameter's field skips that check.
        if ((changed & 6) == 0) flags |= (composer.f(modifier) ? 4 : 2);
        if ((changed & 0x30) == 0) flags |= (composer.h(contentSlot) ? 32 : 16);

        if (composer.N(flags & 1, (flags & 0x13) != 18)) {
            // Remaps the flags to ActionContent's layout. modifier keeps 0xE, 0x30 marks the null
            // middle parameter as already set, and contentSlot's field moves from 0x70 to 0x380 by
            // a shift of 3. Example: a true contentSlot check gives 32; 32 << 3 is 256, so
            // ActionContent sees 256 and skips its own check.
            ActionContent(modifier, contentSlot, composer, ((flags << 3) & 0x380) | (flags & 0xE | 0x30));
        } else {
            composer.Q();
        }

        j61 j = composer.r();
        if (j != null) j.d = new h9(modifier, contentSlot, changed, 0);
    }

    public static final void ActionContent(rq0 modifier, po contentSlot, r80 composer, int changed) {
        composer.W(771959668);
        int flags = changed;
        if ((changed & 6) == 0) flags |= (composer.f(modifier) ? 4 : 2);
        // This field belongs to a parameter position that is always null here. composer.h(null)
        // still fills it when the caller left it empty.
        if ((changed & 0x30) == 0) flags |= (composer.h(null) ? 32 : 16);
        if ((changed & 0x180) == 0) flags |= (composer.h(contentSlot) ? 256 : 128);

        if (composer.N(flags & 1, (flags & 0x93) != 146)) {
            // Two values are stored once each: a yz0 holder made from null and b.f0, and an i9
            // function bound to that holder. The function feeds rememberWindowState, and the
            // holder goes into the content y5 with modifier and contentSlot, so both sides share
            // one holder instance.
            Object val = composer.K();
            uu0 empty = sp.a;
            if (val == empty) {
                b f0 = b.f0;
                yz0 initial = new yz0(null, f0);
                composer.f0(initial);
                val = initial;
            }
            xs0 holder = (xs0) val;
            Object val2 = composer.K();
            if (val2 == empty) {
                val2 = new i9(holder, 0);
                composer.f0(val2);
            }
            g9 windowState = rememberWindowState((Function0) val2, composer, 0);
            // wh.b gets xo1.b.a's value for the window state, plus the content lambda.
            wh.b(xo1.b.a(windowState), wh.T(-291176396, new y5(modifier, holder, contentSlot, 1), composer), composer, 56);
        } else {
            composer.Q();
        }

        j61 j = composer.r();
        if (j != null) j.d = new h9(modifier, contentSlot, changed, 1);
    }

    public static final void ContentWithState(rq0 modifier, z70 contentSlot, r80 composer, int changed) {
        composer.W(-1298353104);
        // 6 makes the modifier field look already set. Since 6 includes 2, (flags & 0x13) is 18
        // exactly when 16 is set and 1 clear, for instance when contentSlot's check is false and
        // changed is 0.
        int flags = changed | 6 | (composer.h(contentSlot) ? 32 : 16);

        if (composer.N(flags & 1, (flags & 0x13) != 18)) {
            // The nl1 made from uu0.f is stored once and never rebuilt, so every later run passes
            // the same instance.
            Object val = composer.K();
            if (val == sp.a) {
                val = new nl1(uu0.f);
                composer.f0(val);
            }
            nl1 state = (nl1) val;
            oq0 base = oq0.a;
            // (flags << 3) & 0x3F0 moves each field up one three-bit position, matching
            // CollapsibleSection's layout, and leaves the state field empty so the callee checks
            // state itself. Example: the forced 6 becomes 48, which marks the callee's modifier
            // field as set.
            CollapsibleSection(state, base, contentSlot, composer, (flags << 3) & 0x3F0);
            // modifier becomes base, the same value passed to CollapsibleSection, so the restart
            // lambda carries base.
            modifier = base;
        } else {
            composer.Q();
        }

        j61 j = composer.r();
        if (j != null) j.d = new u5(modifier, contentSlot, changed, 1);
    }

    public static final void CollapsibleSection(nl1 state, rq0 modifier, z70 contentSlot, r80 composer, int changed) {
        composer.W(-511989831);
        int flags = changed;
        if ((changed & 6) == 0) flags |= (composer.h(state) ? 4 : 2);
        if ((changed & 0x30) == 0) flags |= (composer.f(modifier) ? 32 : 16);
        if ((changed & 0x180) == 0) flags |= (composer.h(contentSlot) ? 256 : 128);

        if (composer.N(flags & 1, (flags & 0x93) != 146)) {
            int hash = Long.hashCode(composer.T);
            p80 density = di.M(composer);
            rq0 m = qh.A(composer, modifier);
            f11 runtime = composer.l();
            composer.Y();

            if (composer.S) composer.k(li0.T);
            else composer.i0();

            // Unlike the other nodes, the first three values go through setters held by the state
            // itself (c, d and e), carrying the state, the p80 from di.M and contentSlot. The
            // shared setters for context, modifier and key hash follow.
            iy0.B(state.c, composer, state);
            iy0.B(state.d, composer, density);
            iy0.B(state.e, composer, contentSlot);
            mp.c.getClass();
            iy0.B(b.G, composer, runtime);
            iy0.x(composer);
            iy0.B(b.F, composer, m);
            Integer keyHash = hash;
            iy0.B(b.I, composer, keyHash);
            composer.p(true);

            // When composer.z() is false, a wa1(6, state) function is stored, rebuilt when the
            // state instance changes, and handed to of0.r. Otherwise nothing extra runs.
            if (!composer.z()) {
                composer.V(-1259245908);
                boolean stateChanged = composer.h(state);
                Object val = composer.K();
                if (stateChanged || val == sp.a) {
                    val = new wa1(6, state);
                    composer.f0(val);
                }
                of0.r((Function0) val, composer);
                composer.p(false);
            } else {
                composer.V(-1259187287);
                composer.p(false);
            }
        } else {
            composer.Q();
        }

        j61 j = composer.r();
        if (j != null) j.d = new o8(state, modifier, contentSlot, changed, 12);
    }

    /**
     * Chains a single n2 holding action onto modifier through c, the way applyLayoutDirection
     * chains its elements; withCallback does the same with pw0.
     */
    public static final rq0 withClickAction(rq0 modifier, ShowAppInfoLambda action) {
        return modifier.c(new n2(action));
    }

    public static final List toPackageRows(PackageResult result, String str) {
        result.getClass();

        // A success with an empty list becomes one row whose value is "none". Otherwise each node
        // gives one row reading label, then package name in parentheses; label Notes with package
        // org.example.notes gives "Notes (org.example.notes)". Every row shares str, success.call,
        // null, false and 24.
        if (result instanceof SuccessResult) {
            SuccessResult success = (SuccessResult) result;
            Object value = success.value;
            if (((List) value).isEmpty()) {
                return wh.N(new PackageRow(str, "none", success.call, null, false, 24));
            }
            Iterable iterable = (Iterable) value;
            ArrayList arrayList = new ArrayList(fm.b0(iterable));
            for (NodeInfo node : (Iterable<NodeInfo>) iterable) {
                arrayList.add(new PackageRow(str, node.label + " (" + node.packageName + ")", success.call, null, false, 24));
            }
            return arrayList;
        }

        // Any other result goes to gy0.G with str and a String.valueOf formatter, and the output
        // passes through wh.N just like the "none" row.
        return wh.N(gy0.G(result, str, value -> String.valueOf(value)));
    }

    /**
     * Returns null, not an empty map, when the result is not a SuccessResult or its value is null.
     * Capacity is hp0.d0 of the element count, raised to at least 16. Keys are package names; a
     * repeated name replaces the earlier value while LinkedHashMap keeps the key at its first
     * position.
     */
    public static final LinkedHashMap buildPackageMap(PackageSource source) {
        Iterable iterable;
        PackageResult result = source.result();
        LinkedHashMap map = null;
        SuccessResult success = result instanceof SuccessResult ? (SuccessResult) result : null;
        if (success != null && (iterable = (List) success.value) != null) {
            int capacity = hp0.d0(fm.b0(iterable));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (Object obj : iterable) {
                linkedHashMap.put(((PackageName) obj).packageName, obj);
            }
            map = linkedHashMap;
        }
        return map;
    }

    /**
     * Walks a group tree stored flat in reader.b, five ints per group, where offset 3 is the
     * group's span (the group plus all its descendants). Groups for which reader.l is true are
     * added through reader.n and not descended into; the others recurse into each direct child,
     * hopping over whole subtrees by span. Example: group 0 with span 4, child 1 with span 2 and
     * child 3 with span 1 visits 1, then 3, then stops at 4.
     */
    public static final void collectLeafNodes(mh1 reader, ArrayList arrayList, int group) {
        boolean isNode = reader.l(group);
        int[] groups = reader.b;
        if (isNode) {
            arrayList.add(reader.n(group));
            return;
        }
        int end = groups[group * 5 + 3] + group;
        for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
            collectLeafNodes(reader, arrayList, child);
        }
    }

    /**
     * Dot product of row `row` of left with column `column` of right, both holding 4x4 values laid
     * out four per row. Example: row 1 and column 2 read left[4] to left[7] and right[2],
     * right[6], right[10], right[14].
     */
    public static final float multiplyRowByColumn(float[] left, int row, float[] right, int column) {
        int offset = row * 4;
        float sum = left[offset] * right[column];
        sum = left[offset + 1] * right[4 + column] + sum;
        sum = left[offset + 2] * right[8 + column] + sum;
        return left[offset + 3] * right[12 + column] + sum;
    }

    /**
     * Searches a list sorted ascending by b; the sign of pf0.o moves the search right when
     * negative, left when positive, and returns mid at zero. A miss returns -(insertion point +
     * 1), which is always negative, so index 0 stays unambiguous. Example: b values 2, 5, 9 and
     * location 4 end with low 1 and return -2. The >>> 1 keeps the midpoint from overflowing.
     */
    public static final int binarySearchEntry(int location, List list) {
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = pf0.o(((xf0) list.get(mid)).b, location);
            if (cmp < 0) {
                low = mid + 1;
            } else {
                if (cmp <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Returns the scope stored on viewModel under the JOB_KEY string, creating and storing one on
     * first use. The lookup and creation both run under viewModelLock, so callers of this method
     * get one scope per view model.
     */
    public static final zl getViewModelScope(zx1 viewModel) {
        zl scope;
        synchronized (viewModelLock) {
            scope = (zl) viewModel.c("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                // The context starts as o20.e and becomes uo0.a.j only when reading dx.a and
                // uo0.a.j throws neither NotImplementedError nor IllegalStateException; the stored
                // scope adds the job of a new tl1(null) to that context.
                kotlin.coroutines.CoroutineContext context = o20.e;
                try {
                    Object dispatchers = dx.a;
                    context = uo0.a.j;
                } catch (kotlin.NotImplementedError | IllegalStateException ignored) {
                }
                scope = new zl(context.plus(new tl1(null).job));
                viewModel.a("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }

    /**
     * Keeps list order: each NodeInfo becomes an AppSource classified against linkedHashMap. A
     * null map yields UNKNOWN for every entry.
     */
    public static final ArrayList buildSourceInfos(List list, LinkedHashMap linkedHashMap) {
        ArrayList arrayList = new ArrayList(fm.b0(list));
        for (NodeInfo node : (List<NodeInfo>) list) {
            arrayList.add(new AppSource(node, classifyInstallSource(node.packageName, linkedHashMap)));
        }
        return arrayList;
    }

    public static final int getTotalSize(nk0 bound) {
        return bound.l + bound.m;
    }

    public static final rq0 withCallback(rq0 modifier, v70 callback) {
        return modifier.c(new pw0(callback));
    }

    // Without package info the source is unknown; otherwise preinstalled, store-installed or sideloaded.
    public static final InstallSource classifyInstallSource(String str, Map map) {
        // A null package name throws NullPointerException at getClass; a null map is accepted.
        str.getClass();
        PackageName info = map != null ? (PackageName) map.get(str) : null;
        if (info == null) {
            return InstallSource.UNKNOWN;
        }
        // preinstalled is tested before the installer, so a preinstalled package counts as
        // PREINSTALLED even when em.h0 would match its installer against StoreCatalog.installers.
        if (info.preinstalled) {
            return InstallSource.PREINSTALLED;
        }
        if (em.h0((Iterable) StoreCatalog.installers, info.installer)) {
            return InstallSource.STORE;
        }
        return InstallSource.SIDELOADED;
    }

    /**
     * Keeps one g9 per View taken from composer.j(d5.f) and rebuilds it only when that view
     * changes. onDismiss is therefore captured at creation, and a different onDismiss with the
     * same view is not picked up. A z8(windowState, 3) is stored per g9 instance and passed with
     * it to of0.e; changed is never read.
     */
    public static final g9 rememberWindowState(Function0 onDismiss, r80 composer, int changed) {
        View view = (View) composer.j(d5.f);
        boolean viewChanged = composer.f(view);
        Object rememberedValue = composer.K();
        uu0 empty = sp.a;
        if (viewChanged || rememberedValue == empty) {
            rememberedValue = new g9(view, null, onDismiss);
            composer.f0(rememberedValue);
        }
        g9 windowState = (g9) rememberedValue;
        boolean changedInstance = composer.h(windowState);
        Object rememberedValue2 = composer.K();
        if (changedInstance || rememberedValue2 == empty) {
            rememberedValue2 = new z8(windowState, 3);
            composer.f0(rememberedValue2);
        }
        of0.e(windowState, (v70) rememberedValue2, composer);
        return windowState;
    }

    /**
     * Replaces target with other times target, other on the left: entry i,j is other's row i
     * dotted with target's column j. All sixteen results go into locals before any write, because
     * target is both an input and the output, and an early write would corrupt the later dot
     * products.
     */
    public static final void multiplyMatrices(float[] target, float[] other) {
        float multiplyRowByColumn = multiplyRowByColumn(other, 0, target, 0);
        float multiplyRowByColumn2 = multiplyRowByColumn(other, 0, target, 1);
        float multiplyRowByColumn3 = multiplyRowByColumn(other, 0, target, 2);
        float multiplyRowByColumn4 = multiplyRowByColumn(other, 0, target, 3);
        float multiplyRowByColumn5 = multiplyRowByColumn(other, 1, target, 0);
        float multiplyRowByColumn6 = multiplyRowByColumn(other, 1, target, 1);
        float multiplyRowByColumn7 = multiplyRowByColumn(other, 1, target, 2);
        float multiplyRowByColumn8 = multiplyRowByColumn(other, 1, target, 3);
        float multiplyRowByColumn9 = multiplyRowByColumn(other, 2, target, 0);
        float multiplyRowByColumn10 = multiplyRowByColumn(other, 2, target, 1);
        float multiplyRowByColumn11 = multiplyRowByColumn(other, 2, target, 2);
        float multiplyRowByColumn12 = multiplyRowByColumn(other, 2, target, 3);
        float multiplyRowByColumn13 = multiplyRowByColumn(other, 3, target, 0);
        float multiplyRowByColumn14 = multiplyRowByColumn(other, 3, target, 1);
        float multiplyRowByColumn15 = multiplyRowByColumn(other, 3, target, 2);
        float multiplyRowByColumn16 = multiplyRowByColumn(other, 3, target, 3);
        target[0] = multiplyRowByColumn;
        target[1] = multiplyRowByColumn2;
        target[2] = multiplyRowByColumn3;
        target[3] = multiplyRowByColumn4;
        target[4] = multiplyRowByColumn5;
        target[5] = multiplyRowByColumn6;
        target[6] = multiplyRowByColumn7;
        target[7] = multiplyRowByColumn8;
        target[8] = multiplyRowByColumn9;
        target[9] = multiplyRowByColumn10;
        target[10] = multiplyRowByColumn11;
        target[11] = multiplyRowByColumn12;
        target[12] = multiplyRowByColumn13;
        target[13] = multiplyRowByColumn14;
        target[14] = multiplyRowByColumn15;
        target[15] = multiplyRowByColumn16;
    }

    /**
     * scratch is overwritten: it is prepared by op0.d, then by op0.f with x and y, and becomes the
     * left factor of target. It must hold at least 16 floats, since multiplyRowByColumn reads up
     * to index 15.
     */
    public static final void translateMatrix(float[] target, float x, float y, float[] scratch) {
        op0.d(scratch);
        op0.f(scratch, x, y);
        multiplyMatrices(target, scratch);
    }

    // Reads the whole dumpsys output and classifies it by its first non-blank line.
    public static final PackageResult parseDumpsysOutput(Reader reader, CallSite call) {
        try {
            String trim;
            StringBuilder sb = new StringBuilder();
            // Reads in chunks of 65536 chars and checks the length after each append, so the text
            // may exceed the limit by up to one chunk before the ErrorResult is returned. Example:
            // 256 full chunks make exactly 16777216 chars, which is still allowed; any further
            // data trips the check.
            char[] cArr = new char[65536];

            while (true) {
                int read = reader.read(cArr);
                if (read < 0) {
                    break;
                }

                sb.append(cArr, 0, read);
                if (sb.length() > 16777216) {
                    return new ErrorResult("output longer than 16777216 characters", call);
                }
            }

            pm0 lines = new pm0(sb);
            String line = null;
            while (lines.hasNext()) {
                String next = lines.next();
                if (!vk1.V(next)) {
                    line = next;
                    break;
                }
            }

            // When no line is non-blank, line stays null and becomes "", which lands in the empty
            // case.
            trim = line != null ? vk1.e0(line).toString() : null;
            if (trim == null) {
                trim = "";
            }

            // The prefix tests are case-sensitive and look only at that one trimmed line. A
            // Permission Denial line becomes an ErrorResult with the line, and a missing service
            // becomes an UnsupportedResult. Otherwise the result is a SuccessResult holding the
            // full text, not just that line.
            if (trim.length() == 0) {
                return new ErrorResult("dumpsys printed nothing", call);
            } else if (trim.startsWith("Permission Denial")) {
                return new ErrorResult(trim, call);
            } else if (trim.startsWith("Can't find service")) {
                return new UnsupportedResult(trim, call);
            } else {
                return new SuccessResult(sb.toString(), call);
            }
        } catch (Throwable thrown) {
            // Any exception from reading, including a checked IOException, is rethrown as is, not
            // wrapped. The reader is not closed here, so closing it stays with the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed. The
        // cast is erased and checks nothing at runtime, so the original throwable propagates. The
        // method never returns; its return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
