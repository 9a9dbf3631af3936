// Stand-in for Material3's colour set of a component's defaults (12 colours: container, content and their
// disabled forms) under the name DeviceEnvironment uses; ColorRoles are Material3's colour-scheme keys it reads.
package unnamed

class ColorSet(
    @JvmField val c1: Long, @JvmField val c2: Long, @JvmField val c3: Long, @JvmField val c4: Long,
    @JvmField val c5: Long, @JvmField val c6: Long, @JvmField val c7: Long, @JvmField val c8: Long,
    @JvmField val c9: Long, @JvmField val c10: Long, @JvmField val c11: Long, @JvmField val c12: Long,
)

enum class ColorRoles { PRIMARY, SECONDARY, SURFACE, ON_SURFACE, OUTLINE }
