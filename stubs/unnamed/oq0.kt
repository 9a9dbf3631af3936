// Stand-in for Compose's Modifier companion (the empty modifier) under the name oq0 (see StrokeStyle).
package unnamed

class oq0 private constructor() : rq0(emptyList()) {
    companion object {
        @JvmField val a = oq0()
    }
}
