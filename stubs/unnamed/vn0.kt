package unnamed

/** Compose's LayoutDirection under its shrunk name (Ltr, Rtl). */
typealias vn0 = LayoutDirection
