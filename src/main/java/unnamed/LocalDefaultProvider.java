/*
 * Supplies a default value chosen by mode. Fifteen modes pass a composition-local name to hq.b and
 * then throw. Modes 13 and 14 return null, mode 17 reports an unexpected call and throws kn, and
 * modes 18 and 19 return fixed values. Modes 20 to 28 wrap an initial value with mf1.s, and any
 * higher mode builds a vector logo image.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LocalDefaultProvider implements Function0 {
    /**
     * Chosen once at construction; every invoke call on an instance takes the same branch.
     */
    public final int mode;

    public LocalDefaultProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                hq.b("LocalAutofillTree");
                // If hq.b returns normally, throw null raises a NullPointerException, so these
                // modes never produce a value.
                throw null;
            case 1:
                hq.b("LocalAutofillManager");
                throw null;
            case 2:
                hq.b("LocalClipboardManager");
                throw null;
            case 3:
                hq.b("LocalClipboard");
                throw null;
            case 4:
                hq.b("LocalGraphicsContext");
                throw null;
            case 5:
                hq.b("LocalFontFamilyResolver");
                throw null;
            case 6:
                hq.b("LocalDensity");
                throw null;
            case 7:
                hq.b("LocalFocusManager");
                throw null;
            case 8:
                hq.b("LocalFontLoader");
                throw null;
            case 9:
                hq.b("LocalHapticFeedback");
                throw null;
            case 10:
                hq.b("LocalInputManager");
                throw null;
            case 11:
                hq.b("LocalLayoutDirection");
                throw null;
            case 12:
                hq.b("LocalProvidableLocaleList");
                throw null;
            case 13:
                // Modes 13 and 14 are the only ones that provide null as their default instead of
                // failing.
                return null;
            case 14:
                return null;
            case 15:
                hq.b("LocalTextToolbar");
                throw null;
            case 16:
                hq.b("LocalUriHandler");
                throw null;
            case 17:
                up.b("Unexpected call to default provider");
                throw new kn();
            case 18:
                return Float.valueOf(1.0f);
            case 19:
                return Boolean.TRUE;
            case 20:
                // Each call to these modes creates a fresh object from mf1.s, so two invocations
                // never share the wrapped value.
                return mf1.s(null);
            case 21:
                return mf1.s("");
            case 22:
                return mf1.s(MuteState.ALL);
            case 23:
                return mf1.s(null);
            case 24:
                return mf1.s(null);
            case 25:
                return mf1.s(Boolean.FALSE);
            case 26:
                return mf1.s(Boolean.FALSE);
            case 27:
                return mf1.s(TierState.BASE);
            case 28:
                return mf1.s(Boolean.FALSE);
            default:
                // Builds the logo vector image
                List outline = jw1.a("M36,28 C41,31 47,35 54,35 C61,35 67,31 72,28 C74.5,34 76,41 76,48 C76,64 67,76 54,84 C41,76 32,64 32,48 C32,41 33.5,34 36,28 Z");
                ColorUtils[] colorUtilsArr = new ColorUtils[2];
                long startColor = di.c(4282370236L);
                colorUtilsArr[0] = new ColorUtils(startColor);
                long endColor = di.c(4278937193L);
                colorUtilsArr[1] = new ColorUtils(endColor);
                List gradientColors = ListUtils.O(colorUtilsArr);
                // Two floats are packed into one long: the high 32 bits hold 54 and the low 32
                // bits hold 28 here and 84 below. The gradient therefore runs along the outline's
                // centre line, from its top edge to its bottom edge.
                long start = (Float.floatToRawIntBits(28.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(54.0f) << 32);
                long end = (Float.floatToRawIntBits(84.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(54.0f) << 32);
                om0 gradient = new om0(gradientColors, start, end);
                // The builder receives 48 and 48 followed by 60 and 60; the paths above use
                // coordinates inside that 60 range.
                ec0 builder = new ec0("DroynisLogo", 48.0f, 48.0f, 60.0f, 60.0f, 0L, 0, false, 224);
                ec0.a(builder, null, null, 319);
                // The outline is added twice: first filled with the gradient, then, after another
                // ec0.a call that receives the outline, drawn again with a solid SizeUtils colour
                // and 3.4f.
                ec0.b(builder, outline, 0, gradient, null, 0.0f, 0.0f, 0, 0, 16374);
                ec0.a(builder, null, outline, 255);
                ec0.b(builder, outline, 0, null, SizeUtils.toSize(4288409574L), 0.0f, 3.4f, 0, 0, 16222);
                builder.d();
                // Four shapes from SizeUtils.joinSizes follow, with first arguments 10, 6.6, 3.3
                // and 1.15; each is added after the previous one, so it is layered above it.
                ec0.b(builder, jw1.a(SizeUtils.joinSizes(10.0f, 0.0f, 0.0f)), 0, SizeUtils.toSize(4291818992L), null, 0.0f, 0.0f, 0, 0, 16374);
                ec0.b(builder, jw1.a(SizeUtils.joinSizes(6.6f, 0.0f, 0.0f)), 0, SizeUtils.toSize(4294359360L), null, 0.0f, 0.0f, 0, 0, 16374);
                ec0.b(builder, jw1.a(SizeUtils.joinSizes(3.3f, 0.0f, 0.0f)), 0, SizeUtils.toSize(4279443497L), null, 0.0f, 0.0f, 0, 0, 16374);
                ec0.b(builder, jw1.a(SizeUtils.joinSizes(1.15f, -1.4f, -1.4f)), 0, SizeUtils.toSize(4294967295L), null, 0.0f, 0.0f, 0, 0, 16374);
                ec0.b(builder, jw1.a("M54,58.5 L57,62.5 L54,67 L51,62.5 Z"), 0, SizeUtils.toSize(4292447787L), null, 0.0f, 0.0f, 0, 0, 16374);
                // This path is three open two-segment strokes, so it gets a stroke colour and no
                // fill.
                ec0.b(builder, jw1.a("M48.5,71 L51.5,73.5 L54.5,71 M53.5,71 L56.5,73.5 L59.5,71 M51,76 L54,78.5 L57,76"), 0, null, SizeUtils.toSize(4285520334L), 0.8f, 1.3f, 1, 1, 15390);
                builder.d();
                // The image is built only after the last builder.d call has run.
                return builder.c();
        }
    }
}
