package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's list builders under the names the files use. */
public class ListFactory {
    protected ListFactory() {
    }

    /** listOfNotNull(element). */
    public static List singletonOrEmpty(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** Material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static void button(Action onClick, StrokeStyle modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, r80 composer, int changed, int mask) {
        Buttons.button(onClick, modifier, enabled, content, composer, mask);
    }

    /** listOf(elements). */
    public static List ofArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** indices: the valid indices of items. */
    public static Iterable indices(java.util.Collection items) {
        int size = items.size();
        return () -> IndexIterator.range(0, size - 1);
    }

    /** listOf(elements). */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(elements) under another name. */
    public static List of(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(element) under another name. */
    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOfNotNull(elements). */
    public static java.util.ArrayList listOfNotNull(Object[] elements) {
        return new java.util.ArrayList(CollectionsKt.listOfNotNull(elements));
    }

    /** mutableListOf(elements). */
    public static java.util.ArrayList mutableOf(Object[] elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }

    /** buildList's builder, under the name WifiCheck uses. */
    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    /** buildList's finish, under the name WifiCheck uses. */
    public static ItemList freeze(ItemList builder) {
        return builder;
    }

    /** buildList's builder, under the name ChipFlawCheck uses. */
    public static ChipInfoList newListBuilder() {
        return new ChipInfoList();
    }

    /** buildList's finish, under the name ChipFlawCheck uses. */
    public static ChipInfoList build(ChipInfoList builder) {
        return builder;
    }

    /** listOf(element) under another name. */
    public static List singleton(Object element) {
        return CollectionsKt.listOf(element);
    }


    // --- kotlin list builders the app-inventory checks call ---

    /** listOf(element). */
    public static List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static List listOfAll(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singleItemList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static List of(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** arrayListOf(elements). */
    public static java.util.ArrayList arrayListOf(Object[] elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }

    public static java.util.ArrayList toArrayList(Object[] elements) {
        return arrayListOf(elements);
    }

    public static GrowableList buildList(GrowableList builder) {
        return builder;
    }

    public static ItemList newList() {
        return new ItemList();
    }

    public static ItemList build(ItemList builder) {
        return builder;
    }

    public static EvidenceBuffer newBuffer() {
        return new EvidenceBuffer();
    }

    public static EvidenceBuffer finish(EvidenceBuffer builder) {
        return builder;
    }

    public static EvidenceList create() {
        return new EvidenceList();
    }

    public static EvidenceList finish(EvidenceList builder) {
        return builder;
    }

    /** The count overflowed Int (CollectionsKt.throwCountOverflow). */
    public static void throwOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void countOverflow() {
        throwOverflow();
    }

    /** listOfNotNull(elements) under another name. */
    public static List nonNullList(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static List evidenceListOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** mutableListOf(elements). */
    public static java.util.ArrayList mutableListOf(Object[] elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }

    public static ReasonList newReasonList() {
        return new ReasonList();
    }

    public static ReasonList build(ReasonList builder) {
        return builder;
    }

    /** buildList's result: the builder itself. */
    public static ListBuilder build(ListBuilder builder) {
        return builder;
    }

    /** Kotlin's throwIndexOverflow(). */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Kotlin's throwCountOverflow(). */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }


    // --- Material3 buttons under the names the screens use ---

    /** A button of the given shape and colours without content of its own (the restart of DispatchLambda). */
    public static void apply(Action onClick, StrokeStyle modifier, boolean enabled, BorderShape shape, BorderTarget colors,
            Fallback elevation, StrokeRules border, Extra contentPadding, Config interactionSource, ComposeScope composer,
            int changed, short mask) {
        UiKit.button(composer, onClick, modifier, (mask & 4) != 0 || enabled, UiKit.FILLED, (UiKit.Content) c -> { });
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content) with its masks, under its shrunk name. */
    public static void r(Action onClick, StrokeStyle modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, r80 composer, int changed, int mask) {
        UiKit.button(composer, onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, UiKit.FILLED, content);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content) with its masks, under its shrunk name. */
    public static void s(Action onClick, StrokeStyle modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, r80 composer, int changed, int mask) {
        UiKit.button(composer, onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, UiKit.TEXT, content);
    }

    /** Button(onClick, modifier, enabled, shape, colors, border, content) with its masks, under another shrunk name. */
    public static void screen(Action onClick, StrokeStyle modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, r80 composer, int changed, int mask) {
        UiKit.button(composer, onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, UiKit.FILLED, content);
    }

    /** Material's button horizontal padding (dp), at the start and at the end of a button's content. */
    public static final float startPadding = 24.0f;
    public static final float endPadding = 24.0f;

    /** A Boolean MutableState's value set (state.value = value) under the names the files use. */
    public static void setBoolean(MutableValue state, boolean value) {
        state.setValue(value);
    }

    public static void setFlag(MutableValue state, boolean value) {
        state.setValue(value);
    }

    /** A Boolean MutableState's value read. */
    public static boolean isTrue(MutableValue state) {
        return (Boolean) state.getValue();
    }

    /** Material3's Tab(selected, onClick, text): the title in a clickable cell, marked when selected. */
    public static void composeEntry(int index, TextStyleHolder title, boolean selected, Action onClick, r80 composer,
            int changed, int mask) {
        ColorScheme scheme = UiKit.scheme(composer);
        StrokeStyle cell = UiKit.padding(UiKit.clickable(StrokeStyle.EMPTY, true, onClick), 16.0F, 12.0F);
        if (selected) {
            cell = UiKit.border(cell, 1.0F, scheme.a, null);
        }
        UiKit.box(composer, cell, BoxAlignment.CENTER, title);
    }

    /** An indent of depth steps (16 dp each) before a nested line. */
    public static void addIndent(int depth, r80 composer, int changed) {
        UiKit.spacer(composer, SizeModifiers.width(StrokeStyle.EMPTY, 16.0F * depth));
    }

    /** A card showing the item's title and detail (ComposeContent kind 1), outlined when selected; a click runs onClick. */
    public static void itemCard(ItemModel item, boolean selected, Action onClick, StrokeStyle modifier, r80 composer, int changed) {
        StrokeStyle m = modifier == null ? StrokeStyle.EMPTY : modifier;
        if (selected) {
            m = UiKit.border(m, 2.0F, UiKit.scheme(composer).a, new BorderShape(12.0F));
        }
        UiKit.card(composer, m, Colors.UNSPECIFIED, onClick, 16.0F, (UiKit.Content) c -> {
            UiKit.text(c, item.getTitle(), UiKit.type(c).titleMedium, Colors.UNSPECIFIED, null, 0);
            if (item.getDetail() != null) {
                UiKit.text(c, item.getDetail(), UiKit.type(c).bodySmall, UiKit.scheme(c).s, null, 0);
            }
        });
    }
}
