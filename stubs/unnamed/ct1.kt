package unnamed

import java.util.TreeSet

/** Stand-in for the store of Compose's DepthSortedSet under its shrunk name: a TreeSet in the given order. */
class ct1(comparator: Comparator<in lo0>) : TreeSet<lo0>(comparator)
