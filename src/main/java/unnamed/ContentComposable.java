/*
 * A composable lambda that, when the composer lets it run, provides the pager state through
 * Locals.PAGER_LOCAL and renders a PagerContent built from the stored key, enabled flag, colors
 * and shapes.
 */
package unnamed;

public final class ContentComposable implements ComposableContent {
    public final PagerState pagerState;
    public final long key;
    public final boolean enabled;
    public final PagerColors colors;
    public final PagerShapes shapes;

    public ContentComposable(PagerState pagerState, long key, boolean dismissInputTag, PagerColors colors, PagerShapes shapes) {
        super();
        this.pagerState = pagerState;
        this.key = key;
        this.enabled = dismissInputTag;
        this.colors = colors;
        this.shapes = shapes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // The low two bits of flags go to shouldExecute; when it declines, skipGroup skips this
        // group instead of rendering again.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ListUtils.provide(Locals.PAGER_LOCAL.provides(this.pagerState), ListUtils.cachedLambda(1260045569, new PagerContent(this.key, this.enabled, this.colors, this.shapes), composer), composer, 56);
        } else {
            composer.skipGroup();
        }
        return UnitValue.VALUE;
    }
}
