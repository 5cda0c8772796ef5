/*
 * An abstract query expression that can be matched against an element and an input source under
 * options, simplified to another expression, and named. toString shows the descriptor's display
 * name, not the value of getDisplayName.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class QueryExpression {
    @Override
    @NotNull
    public final String toString() {
        return getDescriptor().getDisplayName();
    }

    @NotNull
    public abstract ExpressionDescriptor getDescriptor();

    @NotNull
    public abstract String getDisplayName();

    public abstract boolean matches(@Nullable MatchContext$Element element, @NotNull InputSource inputSource, @NotNull ConditionOptions options);

    @NotNull
    public abstract QueryExpression simplify();
}
