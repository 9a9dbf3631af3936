/*
 * Draws one part of a category chip in whatever composer it is invoked with: the category's
 * localized title when kind is 1, and otherwise the category's icon in its tint.
 */
package unnamed;

/** A category chip's content: 1 its label, 2 its icon. */
public final class CategoryLabelLambda implements BinaryFunction {
    private final CategoryFilter category;
    private final int kind;

    public CategoryLabelLambda(CategoryFilter category, int kind, byte unused) {
        this.category = category;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeScope c = (ComposeScope) composer;
        // Any kind other than 1 takes the icon branch, not only 2.
        if (kind == 1) {
            UiKit.text(c, ModifierUtils.stringResource(CategoryResources.titleRes(category), c), UiKit.type(c).labelLarge,
                    Colors.UNSPECIFIED, null, 1);
        } else {
            // The icon is 18 units in size with no content description, and its colour comes from
            // CategoryResources.tint.
            IconHelpers.icon(CategoryResources.icon(category), CategoryResources.tint(category, c), null, 18F, c, 0);
        }
        return VoidResult.instance;
    }
}
