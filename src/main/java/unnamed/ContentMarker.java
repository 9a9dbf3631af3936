/*
 * A marker interface that declares no members beyond those inherited from MarkerBase.
 */
package unnamed;

public interface ContentMarker extends MarkerBase {}
