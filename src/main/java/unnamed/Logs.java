package unnamed;

import android.util.Log;

/** The shared log writer: a tag set before each write, then the line written under it. */
public final class Logs {
    public static final Writer writer = new Writer();

    private Logs() {
    }

    public static final class Writer {
        private final ThreadLocal<String> tag = new ThreadLocal<>();

        public Writer tag(String tag) {
            this.tag.set(tag);
            return this;
        }

        public void error(Throwable throwable) {
            String tag = this.tag.get();
            this.tag.remove();
            Log.e(tag != null ? tag : "Logs", String.valueOf(throwable.getMessage()), throwable);
        }
    }
}
