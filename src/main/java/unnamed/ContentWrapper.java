/*
 * Holds a single ContentItem in a final field so it can be passed as one value.
 */
package unnamed;

public final class ContentWrapper {
    public final ContentItem content;

    public ContentWrapper(ContentItem content) {
        this.content = content;
    }
}
