/*
 * Holds one final reference to a SpeakingArticleActivity and has no behavior of its own.
 */
package unnamed;

import dormera.essay.SpeakingArticleActivity;

public final class SpeakingArticleHolder {

    public final SpeakingArticleActivity activity;

    public SpeakingArticleHolder(SpeakingArticleActivity speakingArticleActivity) {
        this.activity = speakingArticleActivity;
    }
}
