/*
 * Modifier queries for a function, combining the callable-like and function-like views.
 */
package unnamed;

public interface FunctionFlags<R> extends KCallableLike<R>, KFunctionLike<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
