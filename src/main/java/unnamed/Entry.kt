package unnamed

/** A per-app entry the UI state keeps by package name (StateUpdater kind 1); [key] names the app. */
class Entry(@JvmField val key: EntryPackage)

/** The app an [Entry] is about. */
class EntryPackage(@JvmField val packageName: String)
