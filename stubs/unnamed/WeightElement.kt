// Stand-in for Compose's Modifier.weight in a row or column under the name the files use (a modifier holding the weight).
package unnamed

class WeightElement(weight: Float, fill: Boolean) : rq0(listOf(LayoutPolicies.Weight(weight, fill)))
