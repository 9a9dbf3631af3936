// Stand-in for Compose's semantics Role under its shrunk name (3 is RadioButton).
package unnamed

class uh1(@JvmField val value: Int)
