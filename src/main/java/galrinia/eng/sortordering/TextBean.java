package galrinia.eng.sortordering;

/**
 * One piece of a sort-sentence line: plain text, or (selected) a blank whose answer is text.
 * A blank shows fillText once filled (state 3).
 */
public final class TextBean {
    public String text;
    public Boolean selected;
    public int start;
    public int end;
    public int state;
    public String fillText;

    public TextBean(String text, Boolean selected, int start, int end, int state) {
        this.text = text;
        this.selected = selected;
        this.start = start;
        this.end = end;
        this.state = state;
    }

    public boolean isBlank() {
        return Boolean.TRUE.equals(selected);
    }

    public boolean isFilled() {
        return state == 3;
    }
}
