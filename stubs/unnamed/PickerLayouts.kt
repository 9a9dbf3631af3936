// Stand-ins for the Compose foundation/Material3 pieces ComposeContent calls, under the names it uses, handing on
// to the stand-in's kit (UiKit, LayoutPolicies, SizeModifiers, LayoutNode):
// Sizing (Modifier.heightIn/fillMaxWidth/size/width), FillModifier and WeightModifier (modifier values),
// ColumnPolicies/RowPolicies (Column's and Row's measure policy), ComposeNodes (ComposeUiNode's companion),
// NodeFactories (its constructor), Slots (Composer.Empty), Layouts (padding, KeyboardOptions), TypeScales
// (LocalTypography), ItemRole (semantics Role), IconViews (Icon), Glyphs (the trailing chevron: no art, a plain
// placeholder), TextFields.outlined is in TextFields.
package unnamed

/** A modifier value of fillMaxWidth. */
open class FillModifier internal constructor(elements: List<Any>) : rq0(elements)

/** Modifier.weight(weight, fill) in a row or column. */
open class WeightModifier(weight: Float, fill: Boolean) : rq0(listOf(LayoutPolicies.Weight(weight, fill)))

object Sizing {
    @JvmField val FILL_WIDTH = FillModifier(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY).elements)

    /** heightIn(min, max) with R8's default-args mask (bit 0 min, bit 1 max: unbounded). */
    @JvmStatic fun heightRange(modifier: StrokeStyle, min: Float, max: Float, mask: Int): rq0 =
        SizeModifiers.heightIn(modifier, if (mask and 1 != 0) -1f else min, if (mask and 2 != 0) -1f else max)

    @JvmStatic fun square(modifier: StrokeStyle, dp: Float): rq0 = SizeModifiers.size(modifier, dp)
    @JvmStatic fun width(dp: Float): rq0 = SizeModifiers.width(StrokeStyle.EMPTY, dp)
}

object ColumnPolicies {
    @JvmStatic fun column(arrangement: Any?, horizontal: Any?, composer: r80, changed: Int): ColumnPolicy =
        LayoutPolicies.column(arrangement, horizontal)
}

object RowPolicies {
    @JvmStatic fun row(arrangement: Any?, vertical: Any?, composer: r80, changed: Int): RowPolicy =
        LayoutPolicies.row(arrangement, vertical)
}

class ComposeNodes private constructor() {
    companion object
}

object NodeFactories {
    @JvmField val layoutNode: NodeFactory = LayoutNode.factory
}

object Slots {
    @JvmField val EMPTY: Marker = EmptySlot
}

object Layouts {
    /** A text field's KeyboardOptions (the stand-in's field takes none). */
    @JvmField val fieldOptions = Any()

    /** padding(horizontal, vertical) with R8's default-args mask (bit 0 horizontal, bit 1 vertical: 0). */
    @JvmStatic fun padVertical(modifier: StrokeStyle, horizontal: Float, vertical: Float, mask: Int): rq0 =
        UiKit.padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic fun padAxes(modifier: StrokeStyle, horizontal: Float, vertical: Float): rq0 = UiKit.padding(modifier, horizontal, vertical)

    /** A labelled row (ComposeContent kind 3): the label, its value (emphasised when flag), and a note below. */
    @JvmStatic fun labeledRow(label: String, value: String?, flag: Boolean, note: String?, composer: ComposeScope, changed: Int) {
        UiKit.column(composer, UiKit.padding(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 16f, 8f), 2f, null, UiKit.Content { c ->
            UiKit.row(c, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 8f, null, UiKit.Content { r ->
                UiKit.text(r, label, UiKit.type(r).bodyLarge, Colors.UNSPECIFIED, UiKit.weight(StrokeStyle.EMPTY, 1f, true), 0)
                if (value != null) UiKit.text(r, value, if (flag) UiKit.type(r).titleMedium else UiKit.type(r).bodyMedium,
                    Colors.UNSPECIFIED, null, 0)
            })
            if (note != null) UiKit.text(c, note, UiKit.type(c).bodySmall, UiKit.scheme(c).s, null, 0)
        })
    }
}

object TypeScales {
    @JvmField val LOCAL: LocalKey = TypographyLocals.local
}

/** Compose's semantics Role (3 is RadioButton). */
class ItemRole(@JvmField val value: Int)

object IconViews {
    /** Icon(image, description, modifier, tint) with R8's default-args mask (bit 2 modifier, bit 3 tint: the content colour). */
    @JvmStatic fun draw(image: Any?, description: String?, modifier: StrokeStyle?, tint: Long, composer: r80, changed: Int, mask: Int) {
        val m = if (mask and 4 != 0) null else modifier
        UiKit.icon(composer, image, description, if (mask and 8 != 0) Colors.UNSPECIFIED else tint, m, 24f)
    }
}

object Glyphs {
    /** The trailing chevron: no art in the tree, so null (Icon draws its plain placeholder). */
    @JvmStatic fun trailing(): IconAsset? = null
}
