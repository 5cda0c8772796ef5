// Stand-in for the subtitle library's subtitleFile.TimedTextObject (the "subtitleConverter"
// library, on no registry): a subtitle file read into its captions, keyed by start time (ms).
package subtitleFile;

import java.util.Map;
import java.util.TreeMap;

public class TimedTextObject {
    /** One caption: shown from start to end (ms). */
    public static class Caption {
        public final long start;
        public final long end;
        public final String content;

        public Caption(long start, long end, String content) {
            this.start = start;
            this.end = end;
            this.content = content;
        }
    }

    public final TreeMap<Long, Caption> captions = new TreeMap<>();

    /** The caption showing at position (ms), or null between captions. */
    public Caption captionAt(long position) {
        Map.Entry<Long, Caption> entry = captions.floorEntry(position);
        if (entry == null || entry.getValue().end < position) {
            return null;
        }
        return entry.getValue();
    }
}
