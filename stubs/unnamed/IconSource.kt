// Stand-in for an icon (ImageVector) under the name the files use for it (see IconAsset).
package unnamed

open class IconSource(@JvmField val image: IconAsset?)
