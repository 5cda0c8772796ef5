package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParameterizedSubstitution extends kotlin.reflect.jvm.internal.impl.types.o {

    @NotNull
    public final TypeArgument[] arguments;

    @NotNull
    public final TypeParameter[] parameters;

    /**
     * The arrays are matched by index, so arguments must be at least as long as parameters for d
     * to index safely.
     */
    public ParameterizedSubstitution(@NotNull TypeParameter[] parameters, @NotNull TypeArgument[] arguments, boolean nullable) {
        super();
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.parameters = parameters;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public final boolean b() {
        return this.nullable;
    }

    public final boolean nullable;

    @Override
    @Nullable
    public final TypeArgument d(@NotNull TypeRef type) {
        TypeParameter parameter;
        Classifier classifier = type.getConstructor().getDeclaration();
        // Any type whose declaration is not a type parameter gets no substitution.
        if (classifier instanceof TypeParameter) {
            parameter = (TypeParameter) classifier;
        } else {
            parameter = null;
        }
        if (parameter == null) {
            return null;
        }
        int index = parameter.getIndex();
        TypeParameter[] params = this.parameters;
        // An out-of-range index gets null. So does a parameter whose original differs from the one
        // at that index, so an unrelated parameter that happens to share the index is not
        // replaced.
        if (index >= params.length || !Intrinsics.areEqual(params[index].getOriginal(), parameter.getOriginal())) {
            return null;
        }
        return this.arguments[index];
    }

    @Override
    public final boolean e() {
        return this.arguments.length == 0;
    }

    // Always fails: an instance needs its parameters and arguments.
    public ParameterizedSubstitution() {
        super();
        throw null;
    }
}
