/*
 * Supplies the fixed tag "ImageLoadHelper" through BizTag2.
 */
package unnamed;

public final class ImageLoadTagProvider implements BizTag2 {
    @Override
    public final String getTag() {
        return "ImageLoadHelper";
    }
}
