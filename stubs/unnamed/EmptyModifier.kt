// Stand-in for Compose's Modifier companion (the empty modifier) under the name EmptyModifier (see StrokeStyle).
package unnamed

class EmptyModifier private constructor() : rq0(emptyList()) {
    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}
