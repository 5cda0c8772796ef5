// Stand-in for the vendor's native player engine SDK, com.vallenix.engine.playerv2.YLPlayerDataSource
// (not in the sources, on no registry): one media source of a YL player, a path or URI and the
// position to start at.
package com.vallenix.engine.playerv2;

public class YLPlayerDataSource {
    /** A file path, or a URI (file://, http(s)://, asset:///). */
    public String path;

    /** Where playback starts, in ms. */
    public long startAtPositionMS = 0;
}
