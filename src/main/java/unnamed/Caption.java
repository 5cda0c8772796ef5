/*
 * Holds a timed caption's start, end and text. toString lists start..end and hands the builder,
 * text and closing brace to ToStringSuffix to finish.
 */
package unnamed;

public final class Caption {
    public CaptionTime end;
    public CaptionTime start;
    public String text = "";

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Caption{");
        sb.append(this.start);
        sb.append("..");
        sb.append(this.end);
        sb.append(", ");
        sb.append((String) null);
        sb.append(", null: ");
        return ToStringSuffix.appendAndEnd('}', this.text, sb);
    }
}
