/*
 * Declares a reflective callable returning R that can be invoked with positional arguments or with
 * a map keyed by KParameter. It also describes itself through its signature, visibility and
 * modifier flags.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KParameter;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;
import kotlin.reflect.full.IllegalCallableAccessException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableFunction<R> extends KAnnotatedElement {
    R call(@NotNull Object... args);

    /**
     * Only callBy declares checked exceptions, so code calling it must catch or rethrow them,
     * while call needs no such handling.
     */
    R callBy(@NotNull Map<KParameter, ? extends Object> args) throws CloneNotSupportedException, InstantiationException,
            InvocationTargetException, IllegalCallableAccessException;

    @NotNull
    String getName();

    @NotNull
    List<KParameter> getParameters();

    @NotNull
    KType getReturnType();

    @NotNull
    List<KTypeParameter> getTypeParameters();

    @Nullable
    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
