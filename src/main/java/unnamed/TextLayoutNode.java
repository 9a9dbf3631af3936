/*
 * Limits a child's width by bounds taken from a resolved text style. onAttach resolves the style
 * against the owner's density, builds a font-based layout reference and sets dirty. While dirty is
 * set, the next measure or intrinsic query recomputes minWidth and maxWidth from the first three
 * line widths of a paragraph laid out with that style. measure and the intrinsic widths then clamp
 * the child between those limits, and onDetach clears what onAttach built.
 */
package unnamed;

public final class TextLayoutNode extends ModifierNodeBase implements IntrinsicMeasurable, LayoutModifierNode, NodeSupport {

  /**
   * Set by attach, reset, invalidation and remeasure; cleared once updateDimensions has run.
   */
  public boolean dirty;

  public TextStyle resolvedStyle;

  public TextLayoutRef layout;

  /**
   * A value of -1 makes measure use the constraint value instead; applyPendingLayout raises a
   * negative minWidth to 0 and turns a maxWidth of -1 into Integer.MAX_VALUE.
   */
  public int minWidth;
  public int maxWidth;
  public boolean softWrap;
  public int maxLines;

  public TextStyle style;

  @Override
  public final void onAttach() {
    FontFamilyResolver resolver =
      (FontFamilyResolver)
        ListFactory.localOf(
          this,
          LayoutKeys.FONT_RESOLVER);
    resolvedStyle = PhraseFormatter.resolve(style, CharValues.requireOwner(this).density);
    FontWeight fontWeight = getResolvedStyle().spanStyle.fontWeight;
    FontFamily fontFamily = getResolvedStyle().spanStyle.fontFamily;
    FontFamily family = fontFamily == null ? FontFamily.DEFAULT : fontFamily;

    FontStyleValue fontStyle = getResolvedStyle().spanStyle.fontStyle;
    // A missing font style falls back to 0 and a missing synthesis to 65535 before the layout
    // reference is created.
    int styleValue = fontStyle != null ? fontStyle.value : 0;

    FontSynthesis fontSynthesis =
      getResolvedStyle().spanStyle.fontSynthesis;
    int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
    layout =
      ((ParagraphFactory) resolver)
        .createLayout(fontWeight, family, styleValue, synthesisValue);
    FontResolver resolver2 = new FontResolver(this, (byte) 0);
    BorderRenderer.record(this, resolver2);
    dirty = true;
  }

  @Override
  public final void onDetach() {
    resolvedStyle = null;
    layout = null;
    dirty = false;
  }

  @Override
  public final void onReset() {
    // The font resolver block is recorded again only when a layout reference exists, which is
    // between onAttach and onDetach.
    if (layout != null) {
      FontResolver fontResolverLambda = new FontResolver(this, (byte) 1);
      BorderRenderer.record(this, fontResolverLambda);
    }
    dirty = true;
    ColorSpaces.invalidateLayout(this);
  }

  /**
   * Fails with "Resolved style is not set." before onAttach has run or after onDetach, so every
   * path that measures needs an attached node.
   */
  public final TextStyle getResolvedStyle() {
    TextStyle style = resolvedStyle;
    if (style == null) {
      throw Strings.illegalState("Resolved style is not set.");
    }
    return style;
  }



  public final void updateDimensions(DensityScope scope, TextStyle textStyle, FontFamilyResolver fontFamilyResolver) {

        ParagraphResult paragraphResult =
                Paragraphs.create(
                        textStyle,
                        scope,
                        fontFamilyResolver,
                        3,
                        true).paragraph;
        float width1 = paragraphResult.getLineWidth(0);
        float width2 = paragraphResult.getLineWidth(1);
        float width3 = paragraphResult.getLineWidth(2);
        // Both limits come from Closing.clampedSize over the same three line widths: minWidth
        // passes 1 or 0 for softWrap with fallback 1, and maxWidth passes maxLines with fallback
        // Integer.MAX_VALUE.
        this.minWidth = Closing.clampedSize(width1, width2, width3, this.softWrap ? 1 : 0, 1);
        this.maxWidth = Closing.clampedSize(width1, width2, width3, this.maxLines, Integer.MAX_VALUE);
    }

  public final void applyPendingLayout(Measurable measurable) {
    if (dirty) {
      updateDimensions(measurable, getResolvedStyle(),
              ((FontFamilyResolver)
                      ListFactory.localOf(this, LayoutKeys.FONT_RESOLVER)));
      dirty = false;
    }
    // Unlike measure, the intrinsic queries turn the cached limits into usable numbers before
    // comparing.
    minWidth = Math.max(0, minWidth);
    maxWidth = maxWidth == -1 ? Integer.MAX_VALUE : maxWidth;
  }


  @Override
  public final void onInvalidate() {
    dirty = true;
    ColorSpaces.invalidateLayout(this);
  }





  @Override
  public final boolean forcesRemeasure() {
    return false;
  }


  @Override
  public final void onRemeasure() {
    this.resolvedStyle = PhraseFormatter.resolve(this.style, CharValues.requireOwner(this).density);
    this.dirty = true;
    ColorSpaces.invalidateLayout(this);
  }

  @Override
  public final LayoutResult measure(DensityScope scope, IndexedValueSource measurable, long constraints) {
    if (this.dirty) {
      updateDimensions(scope, getResolvedStyle(), (FontFamilyResolver) ListFactory.localOf(this, LayoutKeys.FONT_RESOLVER));
      this.dirty = false;
    }

    int minWidth = this.minWidth;
    // Each cached limit is coerced between the constraints' max width and max height; a limit of
    // -1 takes the max width for the low bound or the max height for the high one.
    int low = minWidth != -1
            ? BorderRenderer.coerce(minWidth, Constraints.maxWidth(constraints), Constraints.maxHeight(constraints))
            : Constraints.maxWidth(constraints);
    int maxWidth = this.maxWidth;
    TimeSpan timeline = measurable.toTimeline(Constraints.copy(constraints, 0, 0, low,
            maxWidth != -1
                    ? BorderRenderer.coerce(maxWidth, Constraints.maxWidth(constraints), Constraints.maxHeight(constraints))
                    : Constraints.maxHeight(constraints),
            3));
    int width = timeline.width;
    int height = timeline.height;
    LayoutBlock layoutBlock = new LayoutBlock(timeline, (byte) 3);
    return scope.layout(width, height, Alignments.EMPTY, layoutBlock);
  }

  @Override
  public final int minIntrinsicWidth(Measurable scope, IndexedValueSource measurable, int height) {
    applyPendingLayout(scope);
    // When both limits are equal the child is not queried. Otherwise the child's value is clamped
    // into the limits: with minWidth 10 and maxWidth 50, a child value of 70 gives 50 and 5 gives
    // 10.
    if (this.minWidth == this.maxWidth) {
      return this.minWidth;
    }
    int value = measurable.lengthOf(height);
    int minIntrinsicWidth = value < this.minWidth ? this.minWidth : value;
    return minIntrinsicWidth > this.maxWidth ? this.maxWidth : minIntrinsicWidth;
  }

  @Override
  public final int maxIntrinsicWidth(Measurable scope, IndexedValueSource measurable, int height) {
    applyPendingLayout(scope);
    if (this.minWidth == this.maxWidth) {
      return this.maxWidth;
    }
    // Same clamping as minIntrinsicWidth, applied to the child's levelOf result.
    int value = measurable.levelOf(height);
    int maxIntrinsicHeight = value < this.minWidth ? this.minWidth : value;
    return maxIntrinsicHeight > this.maxWidth ? this.maxWidth : maxIntrinsicHeight;
  }

}
