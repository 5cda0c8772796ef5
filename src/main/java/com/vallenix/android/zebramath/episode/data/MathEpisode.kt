package com.vallenix.android.zebramath.episode.data

/** A math episode as the episode views show it (MathEpisodeView2.showEpisode); no file reads a field of it. */
class MathEpisode
