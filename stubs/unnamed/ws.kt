package unnamed

/** Stand-in for a library type that Prefs and SuspendAction cast a value to, under its shrunk name. */
interface ws
