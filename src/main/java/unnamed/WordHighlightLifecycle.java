/*
 * Forwards pause and resume to the fragment's word highlighter, reading it at each call so a
 * highlighter that was replaced or cleared later is handled.
 */
package unnamed;

public final class WordHighlightLifecycle implements PauseResumeListener {
    public final PinyinSpellingFragment fragment;

    public WordHighlightLifecycle(PinyinSpellingFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onResume() {
        WordHighlighter highlighter = this.fragment.wordHighlighter;
        if (highlighter != null) {
            highlighter.resume();
        }
    }

    @Override
    public void onPause() {
        WordHighlighter highlighter = this.fragment.wordHighlighter;
        // Pause is skipped unless the highlighter is running, while resume runs whenever a
        // highlighter exists.
        if (highlighter != null && highlighter.running) {
            highlighter.pause();
        }
    }
}
