// Stand-in for androidx.compose.runtime's staticCompositionLocalOf under the name the files use: a local whose
// default comes from its provider.
package unnamed

class LazyLocal(provider: Any) : jt(provider)
