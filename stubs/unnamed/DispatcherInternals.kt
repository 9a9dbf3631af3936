// Stand-ins for the Compose/Material internals that the shrinker merged into ActionDispatcher's library kinds
// (8-13, 16-20, 23, 24, 27), under their shrunk names: node and graphics-layer scopes, a bring-into-view spec
// holder, a Duration holder (n31) and a small enum (wf). Type-only: the app's kinds (0-7, 14, 15, 21, 22, 25,
// 26) never reach them, and what a member would do in the library is not run here (Unreached).
package unnamed

/** A boxed kotlin Duration (`d`, nanoseconds as a long, see s50). */
open class n31(@JvmField val d: Long)

/** A library enum with a text field `f` (no app constant). */
enum class wf(@JvmField val f: String)

/** A modifier node that can be invalidated (Q0). */
interface ag {
    fun Q0()
}

/** A layout scope that sets values by key (c) and gives its placeable size (a().O(), a packed long). */
interface du0 {
    interface Size {
        fun O(): Long
    }

    fun a(): Size
    fun c(key: Any?, value: Any?)
}

/** A text-field cursor state; ShareAction (kind 7) reads it as Compose's TextLayoutResult: its paragraphs and lines' extent. */
open class Cursors {
    @JvmField var breaks: Breaks? = null

    open fun lineStart(line: Int): Float = throw UnsupportedOperationException("Cursors.lineStart is not in the tree")

    open fun lineEnd(line: Int): Float = throw UnsupportedOperationException("Cursors.lineEnd is not in the tree")
}

/** A result holder (`e`). */
open class yg(@JvmField val e: Any?)

/** A node scope whose a() applies it. */
interface no0 {
    fun a(): Any?
}

/** A node scope the library kinds 17, 18 take. */
interface z81

/** The companion the bring-into-view default touches before reading oi.c. */
object pi {
    @JvmField val a: Any = Any()
}

/** The pivot bring-into-view spec (the default for devices that are not TVs). */
object oi {
    @JvmField val c: Any = Any()
}

/** Semantics helpers. */
object zn1 {
    @JvmStatic fun f(receiver: bo1, flags: Int) {
        throw Unreached.call("zn1.f")
    }
}

/** An item with a label (a()). */
interface uq1 {
    fun a(): String
}

/** Compose's SpringSpec under the name AnimationSpecs uses. */
open class qi
