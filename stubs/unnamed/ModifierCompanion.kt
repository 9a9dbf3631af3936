// Stand-in for Compose's Modifier companion (the empty modifier) under the name ModifierCompanion (see StrokeStyle).
package unnamed

class ModifierCompanion private constructor() : rq0(emptyList()) {
    companion object {
        @JvmField val instance = ModifierCompanion()
    }
}
