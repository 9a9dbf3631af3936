// Stand-in for the request type ExclusiveRunner takes, under the name that file uses; it names no members.
package unnamed

interface RunnerRequest
