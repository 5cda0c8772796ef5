/*
 * Wraps a simple type so that it is treated as definitely non-null and prints as the delegate
 * followed by " & Any". It carries a nullable flag that is applied again when the wrapper is
 * substituted. Copies made by replaceAttributes and replaceDelegate keep the flag, while
 * makeNullableAsSpecified(true) drops the wrapper in favour of the nullable delegate.
 * Factory.create returns an existing wrapper unchanged. For any other type it decides whether
 * wrapping applies, then either wraps the non-nullable lower bound or returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;

import org.jetbrains.annotations.NotNull;

public final class DefinitelyNotNullType2 extends DelegatingType implements CustomTypeVariable, KotlinTypeInfo {
    @NotNull
    public final SimpleTypeMarker delegate;
    public final boolean nullable;

    public DefinitelyNotNullType2(@NotNull SimpleTypeMarker original, boolean nullable) {
        super();
        this.delegate = original;
        this.nullable = nullable;
    }

    @Override
    public final boolean isTypeVariable() {
        ErasedBound enhancement = this.delegate;
        return enhancement.getConstructor() instanceof VariableTypeConstructor
                || enhancement.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor;
    }

    @Override
    public final boolean isMarkedNullable() {
        // Always false, since the wrapper denotes a type that excludes null, whatever the nullable
        // flag holds.
        return false;
    }

    @Override
    @NotNull
    public final SimpleTypeMarker makeNullableAsSpecified(boolean z) {
        // Asking for a nullable type returns the delegate made nullable and discards the wrapper;
        // asking for non-null returns this as is, because it already excludes null.
        return z ? this.delegate.makeNullableAsSpecified(z) : this;
    }

    @Override
    @NotNull
    public final SimpleTypeMarker replaceAttributes(@NotNull kotlin.reflect.jvm.internal.impl.types.k newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        return new DefinitelyNotNullType2(this.delegate.replaceAttributes(newAttributes), this.nullable);
    }

    @Override
    @NotNull
    public final SimpleTypeMarker getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(SimpleTypeMarker delegate) {
        return new DefinitelyNotNullType2(delegate, this.nullable);
    }

    @Override
    @NotNull
    public final UpperBoundMarker substitutionResult(@NotNull ErasedBound replacement) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // The replacement is unwrapped and given the nullability recorded in this.nullable, not
        // that of the wrapper, which never reports itself as nullable.
        return NullabilityUtils.makeNullableAs(replacement.unwrap(), this.nullable);
    }

    @Override
    @NotNull
    public final String toString() {
        // A delegate that prints as T yields "T & Any".
        return this.delegate + " & Any";
    }

    public static final class Factory {
        /**
         * Returns null when wrapping does not apply, so callers must handle a null result.
         */
        public static DefinitelyNotNullType2 create(UpperBoundMarker type, boolean nullable) {
            Intrinsics.checkNotNullParameter(type, "type");

            DefinitelyNotNullType2 result = null;
            // An existing wrapper is returned as is, so wrapping twice never nests one wrapper
            // inside another.
            if (type instanceof DefinitelyNotNullType2) {
                result = (DefinitelyNotNullType2) type;
            } else {
                // Decides whether wrapping the type as definitely not-null makes sense
                boolean applicable;
                // A type can qualify only if it is built on a variable constructor, is declared by
                // a type parameter, or is a stub or type-variable type; any other type yields
                // null.
                if (!(type.getConstructor() instanceof VariableTypeConstructor)
                        && !(type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor)
                        && !(type instanceof StubType) && !(type instanceof TypeVariableType)) {
                    applicable = false;
                } else if (type instanceof TypeVariableType) {
                    applicable = kotlin.reflect.jvm.internal.impl.types.p.f(type);
                } else {
                    ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
                    TypeParameterImpl typeParameter;
                    if (descriptor instanceof TypeParameterImpl) {
                        typeParameter = (TypeParameterImpl) descriptor;
                    } else {
                        typeParameter = null;
                    }

                    // A TypeParameterImpl whose initialized flag is false qualifies without the
                    // further checks below.
                    if (typeParameter != null && !typeParameter.initialized) {
                        applicable = true;
                    } else if (nullable && type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor) {
                        applicable = kotlin.reflect.jvm.internal.impl.types.p.f(type);
                    } else {
                        applicable = !kotlin.reflect.jvm.internal.impl.types.a.a(
                                kotlin.reflect.jvm.internal.impl.types.checker.a.a(false, true,
                                        kotlin.reflect.jvm.internal.impl.types.checker.i.a_5, null, null, 24),
                                FlexibleTypes.lowerIfFlexible(type),
                                ((TypeCheckerState.b.b_2) null).a);
                    }
                }

                if (applicable) {
                    if (type instanceof TypeParameterClassifier) {
                        TypeParameterClassifier flexibleType = (TypeParameterClassifier) type;
                        Intrinsics.areEqual(flexibleType.lowerBound.getConstructor(), flexibleType.upperBound.getConstructor());
                    }

                    // A flexible type is reduced to its lower bound before being made
                    // non-nullable, and the new wrapper keeps the caller's nullable flag.
                    result = new DefinitelyNotNullType2(FlexibleTypes.lowerIfFlexible(type).makeNullableAsSpecified(false), nullable);
                }
            }

            return result;
        }
    }
}
