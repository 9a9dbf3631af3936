package unnamed;

/**
 * Fixed design tokens set once at class load: 48 height, 3.0 thickness, a shape rounded by 3.0,
 * Primary and Surface color roles, and the TitleSmall text style.
 */
public abstract class DefaultsTokens {

    public static final float Thickness;
    public static final CornerShape shape;
    public static final float height = 48.0f;
    public static final ColorRole color;
    public static final ColorRole defaultColor;
    public static final ColorRole surfaceColor;
    public static final TypeScaleRole textStyle;

    static {
        color = ColorRole.Primary;
        Thickness = 3.0f;
        shape = ShapeFactory.rounded(3.0f);
        surfaceColor = ColorRole.Surface;
        // Relies on color having been assigned earlier in this block; run in a different order,
        // this would copy null.
        defaultColor = color;
        textStyle = TypeScaleRole.TitleSmall;
    }
}
