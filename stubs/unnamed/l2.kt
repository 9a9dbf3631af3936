// Stand-in for the default providers of Compose UI's Android composition locals under their shrunk name: each
// kind fails as Compose does when nothing provides the local.
package unnamed

class l2(private val kind: Byte) : Action {
    override fun invoke(): Any? {
        CompositionLocals.throwNotPresent(when (kind.toInt()) {
            2 -> "LocalConfiguration"
            3 -> "LocalImageVectorCache"
            4 -> "LocalResourceIdCache"
            5 -> "LocalSavedStateRegistryOwner"
            else -> "LocalView"
        })
        throw IllegalStateException()
    }
}
