// Stand-in for a Compose modifier element under the name ChecksUiUtils uses (a graphics-layer region holder's
// modifier), which no screen applies: a modifier carrying the holder.
package unnamed

class LazyModifierElement(@JvmField val holder: RegionHolder) : rq0(emptyList())
