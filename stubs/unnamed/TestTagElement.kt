// Stand-in for Compose's Modifier.testTag element under the name the files use: the tag names the node.
package unnamed

class TestTagElement(@JvmField val tag: String)
