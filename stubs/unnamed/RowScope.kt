// Stand-in for Compose's RowScope: the receiver of a row's content (a button's content).
package unnamed

object RowScope
