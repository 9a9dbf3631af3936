// Stand-in for kotlin's KotlinNothingValueException under its shrunk name.
package unnamed

class kn : RuntimeException()
