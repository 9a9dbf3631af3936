// Stand-in for Compose foundation's BringIntoViewSpec under the name ScopedRunner uses; that file names no members.
package unnamed

interface ScrollSpec
