/*
 * Tag configuration whose tag is "Exp"; DEFAULT passes false to the BaseTag constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ExpConfig extends BaseTag {
    public static final ExpConfig DEFAULT = new ExpConfig(false);

    @Override
    @NotNull
    public final String getTag() {
        return "Exp";
    }

    public ExpConfig(boolean z2) {
        super(z2);
    }
}
