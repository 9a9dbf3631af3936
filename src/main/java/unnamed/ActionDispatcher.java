/*
 * Maps one argument to a result according to kind, which is fixed at construction and picks a
 * branch of invoke. Most branches cast the input, reject null through getClass(), and return a
 * field, an ordinal or a formatted string. Others call into the input and return the shared
 * VoidResult.instance. Kind 22 builds a second dispatcher of kind 23 to map each element of its
 * list.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * One-argument lambdas, chosen by {@link #kind}.
 */
public final class ActionDispatcher implements Consumer1 {

    /**
     * Branch selector read by invoke; values without their own case fall to the default branch.
     */
    public final byte kind;

    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        VoidResult unit = VoidResult.instance;
        switch (kind) {
            case 0: {
                List value = (List) input;
                // getClass() here only forces a NullPointerException on null input before the size
                // is read; later branches repeat the same pattern.
                value.getClass();
                // Example: a three-element list gives "3 apps".
                return value.size() + " apps";
            }
            case 1: {
                PairValue value = (PairValue) input;
                value.getClass();
                // Unwraps the pair held in the first slot and returns the ordinal of its second
                // value, boxed as an Integer.
                return ((DataCategory)((PairValue) value.first).second).ordinal();
            }
            case 2: {
                PairValue value = (PairValue) input;
                value.getClass();
                // Takes the long d from the pair's second value and wraps it in a new
                // CheckTimings.
                long valueMs = ((n31) value.second).d;
                return new CheckTimings(valueMs);
            }
            case 3: {
                DataCategory value = (DataCategory) input;
                value.getClass();
                return value.description;
            }
            case 4: {
                List value = (List) input;
                value.getClass();
                return value.size() + " apps";
            }
            case 5: {
                PairValue value = (PairValue) input;
                value.getClass();
                return ((wf)((PairValue) value.first).second).ordinal();
            }
            case 6: {
                PairValue value = (PairValue) input;
                value.getClass();
                long valueMs = ((n31) value.second).d;
                return new CheckTimings(valueMs);
            }
            case 7: {
                wf value = (wf) input;
                value.getClass();
                return value.f;
            }
            case 8: {
                ag value = (ag) input;
                value.getClass();
                CharValues.C(value);
                return unit;
            }
            case 9: {
                ((ag) input).Q0();
                return unit;
            }
            case 10: {
                du0 scope = (du0) input;
                // Shifting the long right by 32 and casting to int keeps only its upper 32 bits,
                // which become the second argument.
                scope.c(p5.c, (int)(scope.a().O() >> 32));
                scope.c(p5.b_2, 0.0F);
                return unit;
            }
            case 11: {
                Cursors cursor = (Cursors) input;
                return unit;
            }
            case 12: {
                yg result = (yg) input;
                result.getClass();
                return result.e;
            }
            case 13: {
                yg result = (yg) input;
                result.getClass();
                return result.e;
            }
            case 14: {
                hh mismatch = (hh) input;
                mismatch.getClass();
                Map labels = BootPropertiesCheck.LABELS;
                String key = mismatch.a;
                // Looks the mismatch key up in the labels map and falls back to the raw key when
                // it is absent; an unmapped key k with values 1 and 2 gives "k shows 1 but the
                // kernel says 2".
                String label = (String) labels.get(key);
                if (label == null) {
                    label = key;
                }
                return label + " shows " + mismatch.b
                        + " but the kernel says " + mismatch.c;
            }
            case 15: {
                hh mismatch = (hh) input;
                mismatch.getClass();
                Map labels = BootPropertiesCheck.LABELS;
                String key = mismatch.a;
                String label = (String) labels.get(key);
                if (label == null) {
                    label = key;
                }
                // Same lookup and fallback as kind 14; only the closing wording differs.
                return label + " shows " + mismatch.b
                        + " but Keystore reports " + mismatch.c;
            }
            case 16: {
                no0 scope = (no0) input;
                scope.a();
                return unit;
            }
            case 17:
            case 18: {
                z81 scope = (z81) input;
                return unit;
            }
            case 19: {
                g81 scope = (g81) input;
                CompositionLocal local = CompositionLocals.LocalContext;
                scope.getClass();
                Context context = (Context) ColorSpaces.J(scope, local);
                // The result depends on whether the package manager reports the leanback feature:
                // without it oi.c is returned, with it the default spring.
                if (!context.getPackageManager().hasSystemFeature(
                        "android.software.leanback")) {
                    pi.a.getClass();
                    return oi.c;
                }
                return AnimationSpecs.defaultSpring;
            }
            case 20: {
                bo1 companion = (bo1) input;
                zn1.f(companion, 0);
                return unit;
            }
            case 21: {
                CheckSpec spec = (CheckSpec) input;
                spec.getClass();
                return spec.id;
            }
            case 22: {
                List value = (List) input;
                value.getClass();
                // An empty list yields the literal "none" and never reaches ListUtils.I0.
                if (value.isEmpty()) {
                    return "none";
                }
                // Passes a kind-23 dispatcher so each element is mapped through its a() call.
                return ListUtils.I0(value, null, null, null, new ActionDispatcher((byte) 23), 31);
            }
            case 23: {
                uq1 observation = (uq1) input;
                observation.getClass();
                return observation.a();
            }
            case 24: {
                uq1 photo = (uq1) input;
                photo.getClass();
                return photo.a();
            }
            case 25: {
                SimTelephony info = (SimTelephony) input;
                info.getClass();
                return info.displayName();
            }
            case 26: {
                CheckItem item = (CheckItem) input;
                item.getClass();
                String suffix;
                String version = item.d;
                if (version != null) {
                    suffix = Strings.h(" (", version, ")");
                } else {
                    suffix = null;
                }
                // A null version ends as an empty suffix, so nothing extra is appended.
                if (suffix == null) {
                    suffix = "";
                }
                // A null b prints as "n/a"; a = "x", b = null, d = null, c = "y" gives "x: n/a,
                // via y".
                return item.a + ": " + (item.b != null ? item.b : "n/a")
                        + suffix + ", via " + item.c;
            }
            case 27: {
                bo1 node = (bo1) input;
                return unit;
            }
            case 28:
                ((ValueSupplier) input).getClass();
                throw new ClassCastException();
            default:
                ((ValueSupplier) input).getClass();
                throw new ClassCastException();
        }
    }
}
