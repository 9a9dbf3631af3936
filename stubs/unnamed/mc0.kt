package unnamed

/** kotlin's Function0 under another shrunk name; k70 is it (a is invoke). */
typealias mc0 = k70
