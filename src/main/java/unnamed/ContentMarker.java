/*
 * Adds no members and only narrows BaseMarker into a distinct subtype.
 */
package unnamed;

public interface ContentMarker extends BaseMarker {}
