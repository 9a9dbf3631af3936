// Stand-in for Compose's Modifier.Node under the name the files use: a node that a modifier contributes
// to its layout node (see StrokeStyle).
package unnamed

abstract class ModifierNodeBase
