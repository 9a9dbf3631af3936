// Stand-in for Compose's Modifier companion (the empty modifier) under the name c90 (see StrokeStyle).
package unnamed

class c90 private constructor() : rq0(emptyList()) {
    companion object {
        @JvmField val a = c90()
    }
}
