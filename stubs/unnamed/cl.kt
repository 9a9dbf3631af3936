package unnamed

/** Stand-in for the observed-scope type of Compose's snapshot observer under its shrunk name: any object. */
typealias cl = Any
