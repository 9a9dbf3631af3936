// Stand-in for kotlinx.coroutines' CoroutineScope under the plain name the files use.
package unnamed

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
