package unnamed;

/** Fits texts into boxes; SortComparator2 orders its items. */
public final class TextFitter {
    private TextFitter() {
    }

    /** A text to fit in at most maxLines lines of a width by height box. */
    public static final class FitItem {
        public final int maxLines;
        public final int width;
        public final int height;
        public final String text;

        public FitItem(int maxLines, int width, int height, String text) {
            this.maxLines = maxLines;
            this.width = width;
            this.height = height;
            this.text = text;
        }
    }
}
