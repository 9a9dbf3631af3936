package unnamed

/** kotlin's Function0 under another shrunk name. */
typealias mc0 = () -> Any?
