/*
 * Substitutes type arguments for a fixed list of type parameters, matched by index. get answers
 * only for a type whose classifier is a type parameter at an index inside the list and whose
 * original equals the original of the stored parameter at that index. Every other type yields
 * null, meaning no substitution. The nullable flag is reported only through
 * approximateContravariantCapturedTypes.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParameterizedSubstitution extends TypeSubstitution {

    @NotNull
    public final TypeProjection[] arguments;

    @NotNull
    public final TypeParameterDescriptor[] parameters;

    public ParameterizedSubstitution(@NotNull TypeParameterDescriptor[] parameters, @NotNull TypeProjection[] arguments, boolean nullable) {
        super();
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.parameters = parameters;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public final boolean approximateContravariantCapturedTypes() {
        return this.nullable;
    }

    public final boolean nullable;

    @Override
    @Nullable
    public final TypeProjection get(@NotNull KotlinType type) {
        TypeParameterDescriptor parameter;
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier instanceof TypeParameterDescriptor) {
            parameter = (TypeParameterDescriptor) classifier;
        } else {
            parameter = null;
        }
        if (parameter == null) {
            return null;
        }
        int index = parameter.getIndex();
        TypeParameterDescriptor[] params = this.parameters;
        // For example, a type parameter with index 1 maps to arguments[1] only when its original
        // equals that of parameters[1]. An index of 3 with two parameters returns null.
        if (index >= params.length || !Intrinsics.areEqual(params[index].getOriginal(), parameter.getOriginal())) {
            return null;
        }
        return this.arguments[index];
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness looks only at arguments, not at parameters.
        return this.arguments.length == 0;
    }

    // Always fails: an instance needs its parameters and arguments.
    public ParameterizedSubstitution() {
        super();
        throw null;
    }
}
