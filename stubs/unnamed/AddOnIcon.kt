// Stand-in for an add-on with an icon of its own (what SimInfoReader.describe lists by name).
package unnamed

interface AddOnIcon {
    fun displayName(): String
}
