/*
 * Draws a status badge with the stored modifier, container colour, content colour and icon
 * colours, using the composer that is passed in and a fixed changed-flags value, and returns the
 * unit instance.
 */
package unnamed;

public final class DrawLambda implements ComposableContent {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final LambdaFunction3 iconColors;

    public DrawLambda(Modifier modifier, long containerColor, long contentColor, LambdaFunction3 iconColors, int callbackOnAction) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.iconColors = iconColors;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changed = ChangedFlags.updateChangedFlags(3073);
        ComposeSupport.StatusBadge(
                (rq0) modifier,
                containerColor,
                contentColor,
                (a80) iconColors,
                composer,
                changed
        );
        return UnitValue.INSTANCE;
    }
}
