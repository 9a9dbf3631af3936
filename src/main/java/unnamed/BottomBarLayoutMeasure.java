/*
 * Measures a screen with a top bar, snackbar, floating action button, bottom bar and main content.
 * It does this by subcomposing and measuring each slot in turn within one layout pass. It works
 * out the button's horizontal position and the bottom offsets of the button and snackbar from the
 * bar sizes and window insets. It then publishes the resulting content padding into the shared
 * layout state before the main content is measured. All the measured pieces and offsets are handed
 * to a BottomBarPlacement, which places them inside a layout that fills the maximum width and
 * height.
 */
package unnamed;

public final class BottomBarLayoutMeasure implements ComposableContent {
    public final WindowInsets windowInsets;
    public final ComposableContent topBarContent;
    public final ComposableContent snackbarContent;
    public final ComposableContent fabContent;
    /**
     * Horizontal placement of the button: 0 puts it at the start edge, 2 and 3 at the end edge,
     * and any other value centres it. Value 3 also makes the button sit above the bottom inset
     * instead of above the bottom bar.
     */
    public final int fabPosition;
    public final ComposableContent bottomBarContent;
    public final LayoutState layoutState;
    public final ComposableContent mainContent;

    public BottomBarLayoutMeasure(WindowInsets windowInsets,
                                  ComposableContent topBarContent,
                                  ComposableContent snackbarContent,
                                  ComposableContent fabContent,
                                  int fabPosition,
                                  ComposableContent bottomBarContent,
                                  LayoutState layoutState,
                                  ComposableContent mainContent) {
        this.windowInsets = windowInsets;
        this.topBarContent = topBarContent;
        this.snackbarContent = snackbarContent;
        this.fabContent = fabContent;
        this.fabPosition = fabPosition;
        this.bottomBarContent = bottomBarContent;
        this.layoutState = layoutState;
        this.mainContent = mainContent;
    }

    @Override
    public final Object invoke(Object measure, Object cons) {
        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) measure;
        Constraints constraints = (Constraints) cons;

        int width = Constraints.maxWidth(constraints.value);
        int height = Constraints.maxHeight(constraints.value);
        // The top bar, bottom bar and main content use these derived constraints; the snackbar and
        // button get them further adjusted by the side and bottom insets.
        long looseConstraints = Constraints.adjust(constraints.value, 0, 0, 0, 0, 10);

        int leftInset = windowInsets.getLeft(scope, scope.getLayoutDirection());
        int rightInset = windowInsets.getRight(scope, scope.getLayoutDirection());
        int bottomInset = windowInsets.getBottom(scope);

        PlaceableBox topBar = ((Measurable) CollectionUtils.first(scope.subcompose(topBarContent, BarSlot.TopBar)))
                .measure(looseConstraints);
        Measurable snackbarMeasurable = (Measurable) CollectionUtils.first(
                scope.subcompose(snackbarContent, BarSlot.Snackbar));
        PlaceableBox snackbar = snackbarMeasurable.measure(
                ConstraintsUtil.deflate(-leftInset - rightInset, -bottomInset, looseConstraints));

        Measurable fabMeasurable = (Measurable) CollectionUtils.first(
                scope.subcompose(fabContent, BarSlot.Fab));
        PlaceableBox fab = fabMeasurable.measure(
                ConstraintsUtil.deflate(-leftInset - rightInset, -bottomInset, looseConstraints));

        Span fabPlacement;
        // A button that measures as zero by zero is treated as absent, so it gets no placement
        // and, later, no bottom offset.
        if (fab.width == 0 && fab.height == 0) {
            fabPlacement = null;
        } else {
            int place = fab.height;
            int pos;
            LayoutDirection ltr = LayoutDirection.Ltr;
            // The 16 dp margin is converted to pixels. For example, with a width of 1080, a
            // 168-pixel button, a 42-pixel margin and no inset, the end-edge position is 1080 - 42
            // - 168 = 870.
            if (fabPosition == 0) {
                if (scope.getLayoutDirection() != ltr) {
                    pos = width - scope.roundToPx(16.0f) - fab.width - rightInset;
                } else {
                    pos = scope.roundToPx(16.0f) + leftInset;
                }
            } else if (fabPosition == 2 || fabPosition == 3) {
                if (scope.getLayoutDirection() == ltr) {
                    pos = width - scope.roundToPx(16.0f) - fab.width - rightInset;
                } else {
                    pos = scope.roundToPx(16.0f) + leftInset;
                }
            } else {
                // Centres the button between the insets; for example, a width of 1000, a 100-pixel
                // button and no insets give 450.
                pos = (width - fab.width + leftInset - rightInset) / 2;
            }
            // The span holds the horizontal position and the button height, and the placer uses
            // both.
            fabPlacement = new Span(pos, place);
        }

        PlaceableBox bottomBar = ((Measurable) CollectionUtils.first(
                scope.subcompose(bottomBarContent, BarSlot.BottomBar))).measure(looseConstraints);

        boolean emptyBottomBar = bottomBar.width == 0 && bottomBar.height == 0;
        Integer fabBottomY;
        if (fabPlacement != null) {
            int top = fab.height;
            // The button's bottom offset is its height plus the 16 dp margin plus either the
            // bottom bar height, or the bottom inset when the bar is empty or the position is 3.
            int raw = (!emptyBottomBar && fabPosition != 3)
                    ? top + bottomBar.height + scope.roundToPx(16.0f)
                    : top + scope.roundToPx(16.0f) + windowInsets.getBottom(scope);
            fabBottomY = raw;
        } else {
            fabBottomY = null;
        }

        int snackbarBottomY;
        // A zero-height snackbar gets offset 0. Otherwise the snackbar stacks above the button
        // when there is one, else above the bottom bar, else above the bottom inset.
        if (snackbar.height == 0) {
            snackbarBottomY = 0;
        } else {
            int bottomVal;
            if (fabBottomY != null) {
                bottomVal = fabBottomY;
            } else {
                Integer bottom = emptyBottomBar ? null : (Integer) bottomBar.height;
                bottomVal = bottom != null ? bottom : windowInsets.getBottom(scope);
            }
            snackbarBottomY = bottomVal + snackbar.height;
        }

        // An empty top bar falls back to the top inset as padding, and an empty bottom bar falls
        // back to the bottom inset, so the content still clears the system bars.
        float topHeight = (topBar.width == 0 && topBar.height == 0)
                ? scope.toDp(windowInsets.getTop(scope))
                : scope.toDp(topBar.height);

        float bottomHeight = emptyBottomBar
                ? scope.toDp(windowInsets.getBottom(scope))
                : scope.toDp(bottomBar.height);

        LayoutDirection ld1 = scope.getLayoutDirection();
        LayoutDirection ldLtr = LayoutDirection.Ltr;
        // The first horizontal padding takes the left inset in left-to-right layouts and the right
        // inset otherwise; the second does the opposite, so each follows the start or end edge.
        float appBarLeft = ld1 == ldLtr
                ? scope.toDp(windowInsets.getLeft(scope, ld1))
                : scope.toDp(windowInsets.getRight(scope, ld1));

        LayoutDirection ld2 = scope.getLayoutDirection();
        float appBarRight = ld2 == ldLtr
                ? scope.toDp(windowInsets.getRight(scope, ld2))
                : scope.toDp(windowInsets.getLeft(scope, ld2));

        EdgeInsets appBarPadding = new EdgeInsets(appBarLeft, topHeight, appBarRight, bottomHeight);

        // Publish the content padding before the main content is measured
        layoutState.state.setValue(appBarPadding);

        // The main content is subcomposed only after the padding is set, and it is measured with
        // the same derived constraints as the bars, not shrunk by them.
        Measurable mainMeasurable = (Measurable) CollectionUtils.first(scope.subcompose(mainContent, BarSlot.MainContent));
        PlaceableBox mainPlaceable = mainMeasurable.measure(looseConstraints);

        BottomBarPlacement placer = new BottomBarPlacement(
                mainPlaceable,
                topBar,
                snackbar,
                width,
                windowInsets,
                scope,
                height,
                snackbarBottomY,
                bottomBar,
                fabPlacement,
                fab,
                fabBottomY
        );

        return scope.layout(width, height, EmptyMaps.EMPTY, placer);
    }
}
