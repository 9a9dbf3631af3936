// Stand-in for kotlinx.coroutines' CoroutineScope under the name DefaultStyles uses as a type.
package unnamed

interface WorkScope : kotlinx.coroutines.CoroutineScope
