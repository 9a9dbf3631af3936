// Stand-in for the Compose foundation and Material3 composables the screens call, plain, on the stand-in's nodes
// (see LayoutNode): Column, Row, Box, Text, Spacer, buttons, icons (an image vector, or a plain dot where the art is
// missing), cards and surfaces, switches, radio buttons, checkboxes, filter chips, text fields, dividers, lazy
// lists (composed whole, scrolling), dialogs and menus (above the screen), the scaffold's top bar and snackbar, and
// a progress bar. Each shows its text or a placeholder and passes clicks and state as Material's would. The files'
// own names for these (BoxRenderer.b, TextKt.Text, Chips.filterChip, ...) hand on to these.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

object UiKit {
    /** A composable body for the Java screens written against this kit: content(composer). */
    fun interface Content : BinaryFunction {
        fun compose(composer: ComposeScope)
        override fun invoke(first: Any?, second: Any?): Any? { compose(first as ComposeScope); return VoidResult.instance }
    }

    /** A Function0 from a Kotlin block. */
    @JvmStatic fun act(f: () -> Any?): Action = object : Action { override fun invoke(): Any? = f() }

    const val FILLED = 0
    const val TONAL = 1
    const val OUTLINED = 2
    const val TEXT = 3

    @JvmStatic fun scheme(c: r80) = c.consume(ColorSchemeFactory.a) as ColorScheme
    @JvmStatic fun type(c: r80) = c.consume(TypographyLocals.local) as Typography
    @JvmStatic fun density(c: r80): Float =
        ((c.consume(ComposeView.LocalContext) as android.content.Context?)?.resources?.displayMetrics?.density) ?: 1f

    // ---- modifiers -------------------------------------------------------------------------------------

    @JvmStatic fun padding(m: StrokeStyle, start: Float, top: Float, end: Float, bottom: Float): rq0 {
        val node = PaddingModifierNode()
        node.start = start; node.top = top; node.end = end; node.bottom = bottom; node.rtlAware = true
        return m.then(node)
    }

    @JvmStatic fun padding(m: StrokeStyle, all: Float) = padding(m, all, all, all, all)
    @JvmStatic fun padding(m: StrokeStyle, horizontal: Float, vertical: Float) = padding(m, horizontal, vertical, horizontal, vertical)

    /** Modifier.background(color, shape). */
    @JvmStatic fun background(m: StrokeStyle, color: Long, shape: BorderShape?): rq0 {
        if (color == Colors.UNSPECIFIED || color == 0L) return m.then(StrokeStyle.EMPTY)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = Colors.toArgb(color) }
        return m.then(ShapeDraw(shape ?: BorderShape.RECTANGLE, paint))
    }

    /** Modifier.border(width, color, shape). */
    @JvmStatic fun border(m: StrokeStyle, widthDp: Float, color: Long, shape: BorderShape?): rq0 {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = Colors.toArgb(color); it.style = Paint.Style.STROKE }
        return m.then(ShapeDraw(shape ?: BorderShape.RECTANGLE, paint, widthDp))
    }

    private class ShapeDraw(val shape: BorderShape, val paint: Paint, val strokeDp: Float = 0f) : StrokeStyle.Draw {
        override fun draw(canvas: Canvas, width: Int, height: Int) {
            val d = canvas.density.takeIf { it > 0 }?.let { it / 160f } ?: density
            if (strokeDp > 0f) paint.strokeWidth = strokeDp * d
            shape.fill(canvas, width, height, d, paint)
        }
    }

    /** The density drawing uses when the canvas has none (a bitmap canvas): the display's. */
    @JvmField var density = android.content.res.Resources.getSystem().displayMetrics.density

    /** Modifier.clickable(onClick) (and selectable, toggleable): a click target whose content merges into it. */
    @JvmStatic fun clickable(m: StrokeStyle, enabled: Boolean, onClick: Any): rq0 = m
        .then(StrokeStyle.Semantics(null, null, true))
        .then(StrokeStyle.Click(enabled, act { Fn.call0(onClick) }))

    /** Modifier.semantics { contentDescription }. */
    @JvmStatic fun described(m: StrokeStyle, description: String): rq0 = m.then(StrokeStyle.Semantics(null, description, false))

    @JvmStatic fun weight(m: StrokeStyle, weight: Float, fill: Boolean): rq0 = m.then(LayoutPolicies.Weight(weight, fill))
    @JvmStatic fun align(m: StrokeStyle, alignment: Any): rq0 = m.then(LayoutPolicies.Align(alignment))

    // ---- layouts ---------------------------------------------------------------------------------------

    @JvmStatic fun column(c: r80, m: StrokeStyle?, spacingDp: Float, hAlign: Any?, content: Any?) = LayoutNode.emit(c,
        LayoutPolicies.column(SpacedArrangement(spacingDp), hAlign), m ?: StrokeStyle.EMPTY, content)

    @JvmStatic fun row(c: r80, m: StrokeStyle?, spacingDp: Float, vAlign: Any?, content: Any?) = LayoutNode.emit(c,
        LayoutPolicies.row(SpacedArrangement(spacingDp), vAlign ?: VerticalBias(0f)), m ?: StrokeStyle.EMPTY, content)

    @JvmStatic fun rowSpread(c: r80, m: StrokeStyle?, content: Any?) = LayoutNode.emit(c,
        LayoutPolicies.row(SpacedArrangement.SPACE_BETWEEN, VerticalBias(0f)), m ?: StrokeStyle.EMPTY, content)

    @JvmStatic fun box(c: r80, m: StrokeStyle?, alignment: Any?, content: Any?) = LayoutNode.emit(c,
        LayoutPolicies.box(alignment ?: BoxAlignment.TOP_START, false), m ?: StrokeStyle.EMPTY, content)

    @JvmStatic fun spacer(c: r80, m: StrokeStyle) = DimensionUtils.spacer(c, m)

    /** LazyColumn: every item composed, in a vertically scrolling column. */
    @JvmStatic fun lazyColumn(c: r80, m: StrokeStyle?, contentPadding: Float, spacingDp: Float, content: Any?) {
        val state = Scrolls.rememberScrollState(c)
        column(c, padding(Scrolls.verticalScroll(m ?: StrokeStyle.EMPTY, state), contentPadding), spacingDp, null, content)
    }

    // ---- text ------------------------------------------------------------------------------------------

    @JvmStatic fun text(c: r80, text: String, style: TextStyleSpec?, color: Long, m: StrokeStyle?, maxLines: Int) =
        TextElement.text(text, m, color, 0L, null, null, null, 0L, null, 0L, 0, true, maxLines, 1, style, c, 0, 0,
            (if (m == null) 2 else 0) or (if (style == null) 1 shl 17 else 0) or (if (maxLines <= 0) 1 shl 14 else 0))

    @JvmStatic fun text(c: r80, text: String) = text(c, text, null, Colors.UNSPECIFIED, null, 0)

    // ---- icons -----------------------------------------------------------------------------------------

    /** Icon: the image vector in the tint (LocalContentColor when unspecified), or a plain dot where there is no art. */
    @JvmStatic fun icon(c: r80, image: Any?, description: String?, tint: Long, m: StrokeStyle?, sizeDp: Float) {
        var t = tint
        if (t == Colors.UNSPECIFIED || t == 0L) t = c.consume(Colors.LocalContentColor) as Long
        val tintArgb = t
        val draw = StrokeStyle.Draw { canvas, w, h ->
            if (image is IconAsset) image.draw(canvas, w, h, tintArgb)
            else {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = Colors.toArgb(tintArgb) }
                canvas.drawCircle(w / 2f, h / 2f, minOf(w, h) / 3f, paint)
            }
        }
        var mod = SizeModifiers.size(m ?: StrokeStyle.EMPTY, sizeDp).then(draw)
        if (description != null) mod = described(mod, description)
        DimensionUtils.spacer(c, mod)
    }

    /** An image in its own colours (Image(imageVector)). */
    @JvmStatic fun image(c: r80, image: IconAsset, description: String?, m: StrokeStyle?, sizeDp: Float) {
        var mod = SizeModifiers.size(m ?: StrokeStyle.EMPTY, sizeDp).then(StrokeStyle.Draw { canvas, w, h ->
            image.draw(canvas, w, h, Colors.UNSPECIFIED) })
        if (description != null) mod = described(mod, description)
        DimensionUtils.spacer(c, mod)
    }

    // ---- buttons ---------------------------------------------------------------------------------------

    /** A Material button of the given variant around content (a label's row). */
    @JvmStatic fun button(c: r80, onClick: Any, m: StrokeStyle?, enabled: Boolean, variant: Int, content: Any) {
        val s = scheme(c)
        val container = when (variant) { FILLED -> s.a; TONAL -> s.h; else -> Colors.UNSPECIFIED }
        val onColor = when (variant) { FILLED -> s.b; TONAL -> s.i; else -> s.a }
        val disabled = Colors.fromArgb(0x611D1B20)
        var mod = (m ?: StrokeStyle.EMPTY).then(SizeModifiers.heightIn(StrokeStyle.EMPTY, 40f, -1f))
        if (container != Colors.UNSPECIFIED) mod = background(mod, if (enabled) container else Colors.fromArgb(0x1F1D1B20), BorderShape.CIRCLE)
        if (variant == OUTLINED) mod = border(mod, 1f, s.A, BorderShape.CIRCLE)
        mod = clickable(mod, enabled, onClick)
        mod = padding(mod, if (variant == TEXT) 12f else 24f, 8f)
        c.provide(mapOf(Colors.LocalContentColor to (if (enabled) onColor else disabled)), Content { cc ->
            row(cc, mod, 8f, VerticalBias(0f), Content { r -> callSlot3(content, RowScope, r) })
        })
    }

    @JvmStatic fun button(c: r80, label: String, onClick: Any, enabled: Boolean, variant: Int) =
        button(c, onClick, null, enabled, variant, Content { cc -> text(cc, label, type(cc).labelLarge, Colors.UNSPECIFIED, null, 0) })

    /** IconButton: a 48dp click target around an icon. */
    @JvmStatic fun iconButton(c: r80, image: Any?, description: String, onClick: Any, enabled: Boolean) {
        box(c, clickable(SizeModifiers.size(StrokeStyle.EMPTY, 48f), enabled, onClick), BoxAlignment.CENTER, Content { cc ->
            icon(cc, image, description, Colors.UNSPECIFIED, null, 24f)
        })
    }

    // ---- containers ------------------------------------------------------------------------------------

    /** Card / Surface: a rounded, filled container (clickable when onClick is given) around a column. */
    @JvmStatic fun card(c: r80, m: StrokeStyle?, container: Long, onClick: Any?, paddingDp: Float, content: Any?) {
        val s = scheme(c)
        val fill = if (container == Colors.UNSPECIFIED || container == 0L) s.H else container
        var mod = background(m ?: StrokeStyle.EMPTY, fill, BorderShape(12f))
        if (onClick != null) mod = clickable(mod, true, onClick)
        c.provide(mapOf(Colors.LocalContentColor to s.q), Content { cc -> column(cc, padding(mod, paddingDp), 6f, null, content) })
    }

    @JvmStatic fun divider(c: r80) = spacer(c, background(SizeModifiers.height(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 1f),
        scheme(c).B, null))

    // ---- selection controls ----------------------------------------------------------------------------

    /** Switch: a track and thumb; a click gives onCheckedChange the other value. */
    @JvmStatic fun toggle(c: r80, checked: Boolean, onCheckedChange: Any?, enabled: Boolean, description: String?) {
        val s = scheme(c)
        val track = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = Colors.toArgb(if (checked) s.a else s.r) }
        val thumb = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = Colors.toArgb(if (checked) s.b else s.A) }
        var mod: StrokeStyle = SizeModifiers.size(StrokeStyle.EMPTY, 52f, 32f).then(StrokeStyle.Draw { canvas, w, h ->
            canvas.drawRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), h / 2f, h / 2f, track)
            canvas.drawCircle(if (checked) w - h / 2f else h / 2f, h / 2f, h * 0.35f, thumb)
        })
        mod = mod.then(StrokeStyle.Semantics(null, description ?: if (checked) "On" else "Off", false))
        if (onCheckedChange != null) mod = clickable(mod, enabled, act { Fn.call1(onCheckedChange, !checked) })
        spacer(c, mod)
    }

    /** RadioButton: a ring, filled when selected. */
    @JvmStatic fun radio(c: r80, selected: Boolean, onClick: Any?, enabled: Boolean) {
        val s = scheme(c)
        val ring = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = Colors.toArgb(if (selected) s.a else s.s); it.style = Paint.Style.STROKE }
        val dot = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = Colors.toArgb(s.a) }
        var mod: StrokeStyle = SizeModifiers.size(StrokeStyle.EMPTY, 40f).then(StrokeStyle.Draw { canvas, w, h ->
            ring.strokeWidth = w / 20f
            canvas.drawCircle(w / 2f, h / 2f, w / 4f, ring)
            if (selected) canvas.drawCircle(w / 2f, h / 2f, w / 8f, dot)
        }).then(StrokeStyle.Semantics(null, if (selected) "Selected" else "Not selected", false))
        if (onClick != null) mod = clickable(mod, enabled, onClick)
        spacer(c, mod)
    }

    /** Checkbox: a box, filled when checked. */
    @JvmStatic fun checkbox(c: r80, checked: Boolean, onCheckedChange: Any?, enabled: Boolean) {
        val s = scheme(c)
        val p = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = Colors.toArgb(if (checked) s.a else s.s) }
        var mod: StrokeStyle = SizeModifiers.size(StrokeStyle.EMPTY, 40f).then(StrokeStyle.Draw { canvas, w, h ->
            p.style = if (checked) Paint.Style.FILL else Paint.Style.STROKE
            p.strokeWidth = w / 20f
            canvas.drawRect(RectF(w * 0.3f, h * 0.3f, w * 0.7f, h * 0.7f), p)
        }).then(StrokeStyle.Semantics(null, if (checked) "Checked" else "Not checked", false))
        if (onCheckedChange != null) mod = clickable(mod, enabled, act { Fn.call1(onCheckedChange, !checked) })
        spacer(c, mod)
    }

    /** FilterChip: a rounded outlined label, filled when selected. */
    @JvmStatic fun chip(c: r80, selected: Boolean, onClick: Any, label: Any, leading: Any?, enabled: Boolean) {
        val s = scheme(c)
        var mod: StrokeStyle = SizeModifiers.heightIn(StrokeStyle.EMPTY, 32f, -1f)
        mod = if (selected) background(mod, s.h, BorderShape(8f)) else border(mod, 1f, s.A, BorderShape(8f))
        mod = padding(clickable(mod, enabled, onClick), 12f, 6f)
        c.provide(mapOf(Colors.LocalContentColor to (if (selected) s.i else s.s)), Content { cc ->
            row(cc, mod, 6f, VerticalBias(0f), Content { rc ->
                if (leading != null) callSlot(leading, rc)
                if (label is String) text(rc, label, type(rc).labelLarge, Colors.UNSPECIFIED, null, 1) else callSlot(label, rc)
            })
        })
    }

    /** Calls an item lambda: (scope, composer, changed), or (composer, changed). */
    @JvmStatic fun callSlot3(slot: Any, receiver: Any, c: r80) {
        if (slot is TernaryFunction || slot is Function3<*, *, *, *>) Fn.call3(slot, receiver, c, 0) else Fn.call2(slot, c, 0)
    }

    /** Calls a slot lambda of either shape (composer, changed) or (scope, composer, changed). */
    @JvmStatic fun callSlot(slot: Any, c: r80) {
        if (slot is BinaryFunction || slot is Function2<*, *, *>) Fn.call2(slot, c, 0) else Fn.call3(slot, RowScope, c, 0)
    }

    // ---- text fields -----------------------------------------------------------------------------------

    /** OutlinedTextField: the value (or the placeholder, dimmed) in an outlined box; typed text goes to onValueChange. */
    @JvmStatic fun textField(c: r80, value: String, onValueChange: Any, m: StrokeStyle?, label: String?, placeholder: String?) {
        val s = scheme(c)
        val mod = padding(border(SizeModifiers.heightIn(m ?: StrokeStyle.EMPTY, 56f, -1f), 1f, s.A, BorderShape(4f))
            .then(StrokeStyle.TextInput(onValueChange)).then(StrokeStyle.Semantics(null, label, false)), 16f, 8f)
        column(c, mod, 2f, null, Content { cc ->
            if (label != null) text(cc, label, type(cc).bodySmall, s.s, null, 1)
            if (value.isEmpty() && placeholder != null) text(cc, placeholder, type(cc).bodyLarge, s.s, null, 1)
            else text(cc, value, type(cc).bodyLarge, Colors.UNSPECIFIED, null, 0)
        })
    }

    // ---- dialogs, menus, bars --------------------------------------------------------------------------

    /** A full-screen layer above everything: a scrim that dismisses on a click, the content centred on it. */
    @JvmStatic fun overlay(c: r80, onDismiss: Any?, alignment: Any, content: Any) {
        val scrim = Paint().also { it.color = 0x52000000 }
        var mod: StrokeStyle = SizeModifiers.fillMaxSize(StrokeStyle.EMPTY).then(StrokeStyle.Draw { canvas, w, h ->
            canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), scrim) })
        mod = mod.then(StrokeStyle.Click(true, act { if (onDismiss != null) Fn.call0(onDismiss); VoidResult.instance }))
        c.nextNodeIsOverlay()
        box(c, mod, alignment, content)
    }

    /** AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text): a card over a scrim. */
    @JvmStatic fun dialog(c: r80, onDismiss: Any?, title: String?, body: Any?, confirmLabel: String?, onConfirm: Any?,
        dismissLabel: String?, onDismissClick: Any?) {
        overlay(c, onDismiss, BoxAlignment.CENTER, Content { cc ->
            val s = scheme(cc)
            var mod = padding(background(padding(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 24f, 0f), s.J, BorderShape(28f)), 24f)
            mod = mod.then(StrokeStyle.Click(true, act { VoidResult.instance }))
            column(cc, mod, 16f, null, Content { col ->
                if (title != null) text(col, title, type(col).headlineSmall, Colors.UNSPECIFIED, null, 0)
                if (body is String) text(col, body, type(col).bodyMedium, s.s, null, 0) else if (body != null) callSlot(body, col)
                row(col, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 8f, VerticalBias(0f), Content { r ->
                    spacer(r, weight(StrokeStyle.EMPTY, 1f, true))
                    if (dismissLabel != null && onDismissClick != null) button(r, dismissLabel, onDismissClick, true, TEXT)
                    if (confirmLabel != null && onConfirm != null) button(r, confirmLabel, onConfirm, true, TEXT)
                })
            })
        })
    }

    /** DropdownMenu: when expanded, a column of items at the top end of the screen over a clear scrim. */
    @JvmStatic fun menu(c: r80, expanded: Boolean, onDismiss: Any, content: Any) {
        if (!expanded) return
        overlay(c, onDismiss, BoxAlignment.TOP_END, Content { cc ->
            val s = scheme(cc)
            var mod = padding(background(padding(SizeModifiers.widthIn(StrokeStyle.EMPTY, 180f, 280f), 8f, 56f, 8f, 0f), s.J, BorderShape(4f)), 0f, 8f)
            mod = mod.then(StrokeStyle.Click(true, act { VoidResult.instance }))
            column(cc, Scrolls.verticalScroll(mod, Scrolls.rememberScrollState(cc)), 0f, null, content)
        })
    }

    /** DropdownMenuItem: a full-width clickable label. */
    @JvmStatic fun menuItem(c: r80, label: String, onClick: Any) =
        box(c, padding(clickable(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), true, onClick), 16f, 12f), BoxAlignment.CENTER_START,
            Content { cc -> text(cc, label, type(cc).bodyLarge, Colors.UNSPECIFIED, null, 1) })

    /** TopAppBar: navigation icon, title, actions, on the surface colour. */
    @JvmStatic fun topBar(c: r80, title: String, navigation: Any?, actions: Any?) {
        val s = scheme(c)
        // Like TopAppBar's windowInsets: its background reaches under the window's top inset, its content below it.
        val inset = ((c.consume(ComposeView.LocalTopInset) as MutableValue?)?.getValue() as Int? ?: 0) / density(c)
        val bar = padding(background(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), s.p, null), 0f, inset, 0f, 0f)
        row(c, padding(SizeModifiers.heightIn(bar, 64f, -1f), 4f, 0f),
            4f, VerticalBias(0f), Content { r ->
                if (navigation != null) callSlot(navigation, r) else spacer(r, SizeModifiers.width(StrokeStyle.EMPTY, 12f))
                text(r, title, type(r).titleLarge, s.q, weight(StrokeStyle.EMPTY, 1f, true), 1)
                if (actions != null) callSlot(actions, r)
            })
    }

    /** Snackbar: a message on the inverse surface at the bottom of the screen. */
    @JvmStatic fun snackbar(c: r80, message: String) {
        val s = scheme(c)
        box(c, SizeModifiers.fillMaxSize(StrokeStyle.EMPTY), BoxAlignment.BOTTOM_CENTER, Content { cc ->
            box(cc, padding(background(padding(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 12f), s.u, BorderShape(4f)), 16f, 14f),
                BoxAlignment.CENTER_START, Content { b -> text(b, message, type(b).bodyMedium, s.v, null, 0) })
        })
    }

    /** LinearProgressIndicator (indeterminate): a primary bar. */
    @JvmStatic fun progress(c: r80, description: String?) = spacer(c, background(
        SizeModifiers.height(SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), 4f), scheme(c).a, null)
        .then(StrokeStyle.Semantics(null, description, false)))
}
