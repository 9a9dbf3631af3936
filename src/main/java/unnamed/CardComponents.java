/*
 * Builds two composable UI pieces on the composer's restart-group protocol. Header lays out a
 * header row through Compare.headerLayout, using a semantics modifier built from a cached lambda
 * keyed on the scope. GradientBox draws a gradient in the palette's primary color behind a spacer
 * sized from BaseSize. Each function opens a restart group and uses change flags to run or skip
 * its body. On exit it stores a restart lambda that calls it again with the same arguments, unless
 * endRestartGroup returns null.
 */
package unnamed;

public abstract class CardComponents {
    /**
     * Width given to GradientBox's spacer; the static block sets it to 25 * 2 / 2.4142137, about
     * 20.71.
     */
    public static final float BaseSize;

    static {
        BaseSize = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void Header(LayoutScope scope, UiModifier modifier, long color, ComposeScope composer,
            int changed) {
        composer.startRestartGroup(1776202187);
        // Per-argument change bits are merged into the caller's flags: scope adds 4 when changed
        // and 2 otherwise, modifier adds 32 or 16, and 0x80 is always set for color.
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0x80;
        // The second argument is false only when the bits under 0x93 read exactly 146;
        // shouldExecute weighs that with the low bit to run the body or skip to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int flags;
            // While defaults are still valid, the caller's color is kept and the defaults group is
            // skipped; otherwise color is reset. Both paths clear the color bits 0x380 from the
            // flags.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x380;
            } else {
                flags = dirty & ~0x380;
                // Unspecified color
                color = 9205357640488583168L;
            }
            composer.endDefaults();
            int scopeFlags = flags & 0xe;
            // scopeChanged is 1 only when the scope bits equal 4, the value set when
            // composer.changed(scope) was true, so a new scope rebuilds the cached lambda.
            int scopeChanged = scopeFlags != 4 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            if (scopeChanged != 0 || remembered == Empty.VALUE) {
                remembered = new CaptureLambda(scope, (byte) 9);
                composer.updateRememberedValue(remembered);
            }
            UiModifier semanticsModifier = Semantics.modify(modifier, false, (Consumer1) remembered);
            Compare.headerLayout(scope, AppDefaults.headerArrangement,
                    Lambdas.composableLambda(-1653527038, new HeaderContentLambda(color, semanticsModifier), composer),
                    composer, scopeFlags | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null; in that case no restart lambda is stored.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new HeaderRestartLambda(scope, modifier, color, changed);
        }
    }

    public static final void GradientBox(UiModifier modifier, ComposeScope composer, int changed, int defaults) {
        composer.startRestartGroup(694251107);
        // Bit 0 of defaults marks modifier as omitted; dirty then gets 6 and EmptyModifier is put
        // in its place below.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            UiModifier sized = SizeModifiers.size(modifier, CardComponents.BaseSize, 25.0F);
            // The color comes from whatever AccentPalette the enclosing tree supplies through
            // PaletteLocals.CURRENT, so the gradient follows that palette.
            long primary = ((AccentPalette) composer.consume(PaletteLocals.CURRENT)).primary;
            Spacers.spacer(composer, DrawModifiers.drawBehind(sized, new GradientDrawLambda(primary, (byte) 0)));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new GradientRestartLambda(modifier, changed, defaults);
        }
    }
}
