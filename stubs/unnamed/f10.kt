// Stand-in for Compose's CompositionLocal under the name f10 (see CompositionLocal).
package unnamed

open class f10(name: String, defaultValue: Any?) : LocalKey(name, defaultValue) {
    /** The form TweenDefaults builds: a local known by a number, with its default value. */
    constructor(kind: Int, defaultValue: Any?) : this("f10#" + kind, defaultValue)
}
