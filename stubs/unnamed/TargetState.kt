// Stand-in for Compose foundation's animation state of a bring-into-view scroll under the name ScopedRunner uses;
// that file names no members.
package unnamed

interface TargetState
