// Stand-in for the vendor's native player engine SDK, com.vallenix.engine.playerv2.YLPlayerOptions
// (not in the sources, on no registry): the options a YL player is built with. Only the two the
// app sets are here; the app's MediaPlayer2 honours seekAfterCompleteAutoStart and, having no
// engine, plays through Android's MediaPlayer whatever useAudioEngine says.
package com.vallenix.engine.playerv2;

public class YLPlayerOptions {
    /** Play audio through the engine's own audio output. */
    public boolean useAudioEngine = false;

    /** After completing, seek back to the start and play again. */
    public boolean seekAfterCompleteAutoStart = true;
}
