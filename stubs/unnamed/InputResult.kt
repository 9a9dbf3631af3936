// Stand-in for androidx.compose.runtime's InvalidationResult under the name InputTarget gives it.
package unnamed

enum class InputResult { IGNORED, SCHEDULED, DEFERRED, IMMINENT }
