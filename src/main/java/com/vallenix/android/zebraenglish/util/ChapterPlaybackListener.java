package com.vallenix.android.zebraenglish.util;

/**
 * The playback listener a ChapterReportSource may hand out; its only user reads no member of it.
 */
public interface ChapterPlaybackListener {
}
