// Stand-in for Compose's KeyboardOptions under the name the files use (the stand-in has no keyboard).
package unnamed

class KeyboardConfig(@JvmField val flags: Int)
