// Stand-in for Compose's InteractionTracker under the name the files use; the stand-in has no focus or interaction system, so it
// holds nothing and its effects have nothing to collect.
package unnamed

class InteractionTracker
