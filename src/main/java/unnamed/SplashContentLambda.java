/*
 * Composable lambda whose three constructors fix mode 0, 1 or 2 and store six values in the shared
 * fields. Modes 1 and 2 forward those values to tu1.e or InitCallback.c, and mode 0 emits the
 * layout itself. That layout is a padded outer column holding a row with optional leading content,
 * a weighted title and subtitle column and an icon, followed by j12.c, which gets the visible flag
 * and the slot content. The meaning of each field depends on mode, so a constructor and the
 * matching invoke branch must be changed together.
 */
package unnamed;

import io.github.torrenex.droynis.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SplashContentLambda implements ComposableContent {
    /**
     * Decides how invoke casts the six fields: modes 0 and 1 store their values in different
     * fields, and in mode 2 content and title hold the lv1 and the List.
     */
    public final int mode;
    public final Object content;
    public final Object title;
    public final Object subtitle;
    public final Object visibleState;
    public final Object alphaState;
    public final Object callbacks;

    public SplashContentLambda(lv1 lv1Var, List list, Function0 k70Var, v70 v70Var, ComposableContent composableContent, Function0 k70Var2, int i) {
        this.mode = 1;
        this.title = lv1Var;
        this.subtitle = list;
        this.visibleState = k70Var;
        this.alphaState = v70Var;
        this.content = composableContent;
        this.callbacks = k70Var2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ComposableContent leading = (ComposableContent) this.content;
                String titleText = (String) this.title;
                String subtitleText = (String) this.subtitle;
                ek1 visible = (xs0) this.visibleState;
                ek1 alpha = (ek1) this.alphaState;
                ContentSlot slot = (ContentSlot) this.callbacks;
                r80 composer = (r80) obj;
                int changed = (Integer) obj2;
                // N receives bit 0 of changed and whether its low two bits differ from 2; when it
                // returns false, nothing is emitted and the else branch skips the group.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    oq0 base = oq0.a;
                    // The outer column is padded with 16f and 14f.
                    rq0 padding = of0.I(base, 16.0f, 14.0f);
                    pc vertical = np0.g;
                    xe horizontal = b.s;
                    // Outer column node
                    zm columnPolicy = xm.a(vertical, horizontal, composer, 0);
                    // Each node below repeats the same steps: take a key from composer.T, read
                    // locals, build the modifier, call Y, create the node with nodeFactory while
                    // inserting or reuse it through i0, then set policy, locals, key and modifier.
                    int columnKey = Long.hashCode(composer.T);
                    f11 columnLocals = composer.l();
                    rq0 columnModifier = qh.A(composer, padding);
                    composer.Y();
                    boolean inserting = composer.S;
                    w50 nodeFactory = li0.T;
                    if (inserting) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    zo setPolicy = b.H;
                    iy0.B(setPolicy, composer, columnPolicy);
                    zo setLocals = b.G;
                    iy0.B(setLocals, composer, columnLocals);
                    Integer columnKeyValue = columnKey;
                    zo setKey = b.I;
                    iy0.B(setKey, composer, columnKeyValue);
                    // Only the outer column calls iy0.x, between setting the key and setting the
                    // modifier.
                    iy0.x(composer);
                    zo setModifier = b.F;
                    iy0.B(setModifier, composer, columnModifier);
                    // Row holding the leading content and the texts
                    ye centerVertically = b.q;
                    ba1 rowPolicy = aa1.a(np0.e, centerVertically, composer, 48);
                    int rowKey = Long.hashCode(composer.T);
                    f11 rowLocals = composer.l();
                    rq0 rowModifier = qh.A(composer, base);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    iy0.B(setPolicy, composer, rowPolicy);
                    iy0.B(setLocals, composer, rowLocals);
                    iy0.B(setKey, composer, rowKey);
                    iy0.B(setModifier, composer, rowModifier);
                    // The leading content is optional, and each branch opens its own V group and
                    // closes it with p(false).
                    if (leading != null) {
                        composer.V(-1485768939);
                        leading.invoke(composer, 0);
                        // The 12f gap is added only when leading content is present.
                        qy0.d(composer, jh1.l(12.0f));
                        composer.p(false);
                    } else {
                        composer.V(-1485673800);
                        composer.p(false);
                    }
                    // Weighted column with title and optional subtitle
                    aj0 weight = new aj0(1.0f, true);
                    zm textColumnPolicy = xm.a(vertical, horizontal, composer, 0);
                    int textColumnKey = Long.hashCode(composer.T);
                    f11 textColumnLocals = composer.l();
                    rq0 textColumnModifier = qh.A(composer, weight);
                    composer.Y();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    iy0.B(setPolicy, composer, textColumnPolicy);
                    iy0.B(setLocals, composer, textColumnLocals);
                    iy0.B(setKey, composer, textColumnKey);
                    iy0.B(setModifier, composer, textColumnModifier);
                    f10 typography = hv1.a;
                    // The title uses the typography style i and default values for every other
                    // option.
                    sq1.b(titleText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((fv1) composer.j(typography)).i, composer, 0,
                            0, 131070);
                    if (subtitleText != null) {
                        composer.V(919837777);
                        kr1 subtitleStyle = ((fv1) composer.j(typography)).l;
                        // The subtitle is drawn only when present, with colour s from qm.a and
                        // style l.
                        sq1.b(subtitleText, null, ((om) composer.j(qm.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle,
                                composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.V(920071982);
                        composer.p(false);
                    }
                    // Ends the text column, so the bc0.a icon sits after it in the row.
                    composer.p(true);
                    // The label switches between the collapse and expand strings as visible
                    // changes, and the alpha value goes through gy0.C.
                    bc0.a(ch.t(), qy0.L(((Boolean) visible.getValue()).booleanValue() ? R.string.section_collapse : R.string.section_expand, composer),
                            gy0.C(((Number) alpha.getValue()).floatValue()), 0L, composer, 0, 8);
                    // Ends the row, so j12.c is placed in the outer column below it.
                    composer.p(true);
                    j12.c((Boolean) visible.getValue(), null, null, null, null, ListUtils.T(1518895574, new bi(5, slot), composer), composer,
                            1572870);
                    // Ends the outer column opened first.
                    composer.p(true);
                } else {
                    // Q skips the group when N reports there is nothing to recompose.
                    composer.Q();
                }
                return UnitValue.a;
            }
            case 1:
                // Forwards the mode 1 fields in constructor order to tu1.e with qy0.O(9).
                tu1.e((lv1) this.title, (List) this.subtitle, (Function0) this.visibleState, (v70) this.alphaState, (ComposableContent) this.content, (Function0) this.callbacks, (r80) obj, qy0.O(9));
                return UnitValue.a;
            // Mode 2 reads the fields in another order: content holds the lv1, title the List and
            // alphaState the activity (its SettingsViewModel).
            default:
                InitCallback.c((lv1) this.content, (List) this.title, (qr1) this.subtitle, (d50) this.visibleState, (SettingsViewModel) this.alphaState, (xm1) this.callbacks, (r80) obj, qy0.O(3081));
                return UnitValue.a;
        }
    }

    /**
     * Mode 0: content may be null; the title string is always drawn and the subtitle may be null.
     */
    public SplashContentLambda(ComposableContent composableContent, String str, String str2, xs0 xs0Var, ek1 ek1Var, ContentSlot contentSlot) {
        this.mode = 0;
        this.content = composableContent;
        this.title = str;
        this.subtitle = str2;
        this.visibleState = xs0Var;
        this.alphaState = ek1Var;
        this.callbacks = contentSlot;
    }

    public SplashContentLambda(lv1 lv1Var, List list, qr1 qr1Var, d50 d50Var, SettingsViewModel mainActivity, xm1 xm1Var, int i) {
        this.mode = 2;
        this.content = lv1Var;
        this.title = list;
        this.subtitle = qr1Var;
        this.visibleState = d50Var;
        this.alphaState = mainActivity;
        this.callbacks = xm1Var;
    }
}
