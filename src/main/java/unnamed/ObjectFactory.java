/*
 * Returns the object selected by a byte code fixed at construction. Codes 1, 2, 4, 5, 7, 8 and 14
 * build a new instance on every call, while 11 and 12 return shared static values.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ObjectFactory implements Action {
    /**
     * Chooses the branch in create. Codes 0 to 14 each have a case, and any other value falls to
     * the default.
     */
    public final byte type;

    public ObjectFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object create() {
        switch (this.type) {
            case 12:
                return ThemeColors.defaultTheme;
            case 2:
                return new KeyedValueStore(new LinkedHashMap());
            case 3:
                // Codes 3, 6, 9 and 10 produce null.
                return null;
            case 10:
                return null;
            case 1:
                return new StateStore();
            case 11:
                return SharedDefaults.instance;
            case 6:
                return null;
            case 0:
                // Code 0 gives a holder starting at null, and code 13 one starting at
                // Boolean.FALSE.
                return PointerUtils.holderOf(null);
            case 14:
                // The same fifteen tokens are passed twice, so both groups of text-style slots get
                // identical styles.
                return new Typography(TypographyTokens.displayLarge, TypographyTokens.displayMedium, TypographyTokens.displaySmall, TypographyTokens.headlineLarge, TypographyTokens.headlineMedium, TypographyTokens.headlineSmall, TypographyTokens.titleLarge, TypographyTokens.titleMedium, TypographyTokens.titleSmall, TypographyTokens.bodyLarge, TypographyTokens.bodyMedium, TypographyTokens.bodySmall, TypographyTokens.labelLarge, TypographyTokens.labelMedium, TypographyTokens.labelSmall,
                        TypographyTokens.displayLarge, TypographyTokens.displayMedium, TypographyTokens.displaySmall, TypographyTokens.headlineLarge, TypographyTokens.headlineMedium, TypographyTokens.headlineSmall, TypographyTokens.titleLarge, TypographyTokens.titleMedium, TypographyTokens.titleSmall, TypographyTokens.bodyLarge, TypographyTokens.bodyMedium, TypographyTokens.bodySmall, TypographyTokens.labelLarge, TypographyTokens.labelMedium, TypographyTokens.labelSmall);
            case 8:
                return new FloatComparisons(0.0f);
            case 5:
                return new ScrollState(0);
            case 7:
                return new Shapes(ShapeDefaultValues.extraSmall, ShapeDefaultValues.small, ShapeDefaultValues.medium, ShapeDefaultValues.large, ShapeDefaultValues.extraLarge);
            case 13:
                return PointerUtils.holderOf(Boolean.FALSE);
            case 9:
                return null;
            case 4:
                return new MutableHolder();
            default:
                // Reached only for codes outside 0 to 14.
                return VoidResult.instance;
        }
    }
}
