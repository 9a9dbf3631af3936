// Stand-in for kotlin's buildList builder under the name the files use: a list that add() grows.
package unnamed

class StringListBuilder : ArrayList<Any?>()
