package unnamed

/** Stand-in for a library interface that Prefs implements under its shrunk name; no member of it is called. */
interface t90
