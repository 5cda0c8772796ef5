/*
 * Captures an activity and a letter index so that, when posted and later run, it calls
 * LetterTimeActivity.showLetter with them.
 */
package unnamed;

import zchapterdeprecated.lettertime.LetterTimeActivity;

public final class LetterTimeRunnable implements Runnable {

    public final LetterTimeActivity activity;

    public final int index;

    public LetterTimeRunnable(LetterTimeActivity letterTimeActivity, int index) {
        this.activity = letterTimeActivity;
        this.index = index;
    }

    @Override
    public final void run() {
        LetterTimeActivity.showLetter(this.activity, this.index);
    }
}
