// Stand-in for Compose's ColumnScope: the receiver of a column's (or a list item's) content, under each name the files give it.
package unnamed

object ColumnScope : rp, fp0
