/*
 * Renders one of three pieces of UI from h(o, o1, o2), choosing the body by kind and reading
 * payload and selected from fields set once at construction. Each body takes the composer from o1
 * and an int from o2. Kind 0 draws a labelled toggle row, kind 1 returns a modifier built from a
 * cached w8, and any other kind draws a cached vector icon beside a label chosen from list and
 * selected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the body and the payload type: a v70 for 0, a Function0 for 1, and a List for any other
 * kind.
 */
public final class SimCardScreenLambda implements a80 {
    public final int kind;
    public final Object payload;
    public final boolean selected;

    /**
     * Kind 0: payload is the v70 handed to np0.C together with selected.
     */
    public SimCardScreenLambda(final v70 function1, final boolean selected) {
        this.kind = 0;
        this.selected = selected;
        this.payload = function1;
    }

    @Override
    public final Object h(final Object o, final Object o1, final Object o2) {
        final int kind = this.kind;
        final Unit a = Unit.INSTANCE;
        final boolean selected = this.selected;
        final Object payload = this.payload;
        switch (kind) {
            case 0: {
                final v70 onCheckedChange = (v70) payload;
                final an scope = (an) o;
                final r80 composer = (r80) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                // The body runs only when composer.N returns true; its second argument is false
                // only when bit 0x10 is set and bit 0x01 clear, so changed 16 gives false while 0
                // or 17 gives true. Otherwise composer.Q() is called.
                if (composer.N(changed & 0x1, (changed & 0x11) != 16)) {
                    final l40 l40 = jh1.a;
                    final b91 b91 = new b91(2);
                    final boolean checked = this.selected;
                    // checked feeds both np0.C and mm1.a, so the row's toggle and its indicator
                    // take the same value.
                    final rq0 toggleModifier = np0.C(l40, checked, b91, onCheckedChange);
                    final ye alignment = b.q;
                    final ba1 measurePolicy = aa1.a(np0.e, alignment, composer, 48);
                    final int hash = Long.hashCode(composer.T);
                    final f11 locals = composer.l();
                    final rq0 modifier = qh.A(composer, toggleModifier);
                    mp.c.getClass();
                    composer.Y();
                    if (composer.S) {
                        composer.k(li0.T);
                    } else {
                        composer.i0();
                    }
                    // Measure policy, locals, hash and modifier go through iy0.B in this order,
                    // with iy0.x between, all between composer.Y() above and composer.p(true)
                    // below.
                    iy0.B(b.H, composer, measurePolicy);
                    iy0.B(b.G, composer, locals);
                    final Integer hashValue = hash;
                    iy0.B(b.I, composer, hashValue);
                    iy0.x(composer);
                    iy0.B(b.F, composer, modifier);
                    final String label = qy0.L(2131296329, composer);
                    final kr1 style = ((fv1) composer.j(hv1.a)).k;
                    sq1.b(label, new PaddingFlagElement(1.0f, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style, composer, 0, 0, 131068);
                    qy0.d(composer, jh1.l(12.0f));
                    mm1.a(checked, null, false, null, composer, 48);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return a;
            }
            case 1: {
                final Function0 onClick = (Function0) payload;
                final rq0 modifier = (rq0) o;
                final r80 composer = (r80) o1;
                ((Integer) o2).getClass();
                // composer.V with this key must be matched by composer.p(false) before returning.
                composer.V(-196777734);
                final long color = ((dr1) composer.j(fr1.a)).a;
                // A new w8 is built and stored with f0 when composer.e, f or g reports true for
                // color, onClick or selected, or when K() returns sp.a; otherwise the stored one
                // is reused. The | operators make all three calls run each time.
                final boolean invalid = composer.e(color) | composer.f(onClick) | composer.g(selected);
                Object block = composer.K();
                if (invalid || block == sp.a) {
                    block = new w8(color, onClick, selected);
                    composer.f0(block);
                }
                final rq0 result = wt.d(modifier, (v70) block);
                composer.p(false);
                return result;
            }
            default: {
                final List list = (List) payload;
                final ca1 scope = (ca1) o;
                final r80 composer = (r80) o1;
                final int changed = (Integer) o2;
                scope.getClass();
                if (composer.N(changed & 0x1, (changed & 0x11) != 16)) {
                    fc0 icon = wh.c;
                    if (icon == null) {
                        // Builds the "Rounded.FilterAltOff" vector once and caches it.
                        final ec0 ec0 = new ec0("Rounded.FilterAltOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int fillType = jw1.a;
                        long color;
                        final kj1 fill = new kj1(color = km.b);
                        final ArrayList list2 = new ArrayList(32);
                        list2.add(new i01(19.79f, 5.61f));
                        list2.add(new f01(20.3f, 4.95f, 19.83f, 4.0f, 19.0f, 4.0f));
                        list2.add(new g01(6.83f));
                        list2.add(new p01(7.97f, 7.97f));
                        list2.add(new h01(19.79f, 5.61f));
                        list2.add(e01.c);
                        ec0.b(ec0, list2, 0, fill, null, 1.0f, 1.0f, 0, 2, 14336);
                        final kj1 fill2 = new kj1(color);
                        final k2 k2 = new k2(19);
                        k2.v(20.49f, 20.49f);
                        k2.t(3.51f, 3.51f);
                        k2.k(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        k2.k(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        k2.t(10.0f, 13.0f);
                        k2.H(5.0f);
                        k2.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        k2.y(2.0f, -0.9f, 2.0f, -2.0f);
                        k2.H(-1.17f);
                        k2.u(5.07f, 5.07f);
                        k2.k(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        k2.x(20.88f, 20.88f, 20.49f, 20.49f);
                        k2.g();
                        ec0.b(ec0, (ArrayList) k2.f, 0, fill2, null, 1.0f, 1.0f, 0, 2, 14336);
                        icon = ec0.c();
                        wh.c = icon;
                    }
                    // The icon comes from the static wh.c, so the path lists are built only on the
                    // first draw and later draws reuse it.
                    bc0.a(icon, null, jh1.h(oq0.a, 18.0f), 0L, composer, 432, 8);
                    qy0.d(composer, jh1.l(8.0f));
                    // An empty list picks one string resource; otherwise selected picks between
                    // two others.
                    sq1.b(qy0.L(list.isEmpty() ? 2131296308 : (selected ? 2131296310 : 2131296309), composer), null, 0L,
                            0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return a;
            }
        }
    }

    /**
     * payload must have the type h casts it to for the given kind, or h throws ClassCastException.
     */
    public SimCardScreenLambda(final Object payload, final boolean selected, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.selected = selected;
    }
}
