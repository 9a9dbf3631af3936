// Stand-in for helpers the files name ComposeHelpers: a category's label (string resource), icon (none: a
// placeholder) and tint (the scheme's primary colour), for the category chips; Composer.materialize(modifier);
// LazyColumn (its content builds the list's items through ItemScope, see LazyLists).
package unnamed

object ComposeHelpers {
    @JvmStatic fun labelOf(category: Any?): Int = when (category) {
        is CheckCategory -> CheckDetailScreen.categoryLabel(category)
        else -> throw IllegalArgumentException("not a category: $category")
    }
    @JvmStatic fun iconOf(category: Any?): IconSource = IconSource(null)
    @JvmStatic fun tintOf(category: Any?, composer: r80): Long = UiKit.scheme(composer).a

    @JvmStatic fun materializeModifier(composer: r80, modifier: StrokeStyle): rq0 = modifier.then(StrokeStyle.EMPTY)

    /** A coroutines internal (the undispatched completion of thread-context elements) that no screen runs. */
    @JvmStatic fun updateUndispatchedCompletion(delegate: BaseContinuation, context: kotlin.coroutines.CoroutineContext, oldState: Any?): UndispatchedCoroutine =
        throw UnsupportedOperationException("updateUndispatchedCompletion: coroutine internals are kotlinx's")

    /** LazyColumn(modifier, state, contentPadding, arrangement, ..., content): every item composed in a scrolling column. */
    @JvmStatic fun lazyColumn(modifier: StrokeStyle?, state: Any?, contentPadding: Insets?, arrangement: Any?, horizontal: Any?,
        fling: Any?, userScroll: Boolean, overscroll: Any?, content: Any, composer: r80, changed: Int) =
        LazyLists.column(composer, modifier, contentPadding, arrangement, content)

    /** rememberScrollState and Modifier.verticalScroll(state, enabled) under these names. */
    @JvmStatic fun rememberScroll(composer: r80): Scrolls.State = Scrolls.rememberScrollState(composer)
    @JvmStatic fun scrollable(modifier: StrokeStyle, state: Scrolls.State, enabled: Boolean): rq0 = Scrolls.verticalScroll(modifier, state)

    /** A body text in the secondary colour (bodyMedium). */
    @JvmStatic fun bodyText(text: String, composer: r80, changed: Int) =
        UiKit.text(composer, text, UiKit.type(composer).bodyMedium, UiKit.scheme(composer).s, null, 0)

    @JvmStatic fun areEqual(first: String?, second: String?): Boolean = first == second

    /** A text given as a string resource id or as text. */
    @JvmStatic fun resolveText(text: Any?, composer: r80): String =
        if (text is Int) ModifierUtils.stringResource(text, composer) else text?.toString() ?: ""
}
