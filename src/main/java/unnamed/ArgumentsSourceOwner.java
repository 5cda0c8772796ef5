/*
 * Interface for a structure element that can supply its source element, its argument list and an
 * associated structure class.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ArgumentsSourceOwner extends StructureElement {

    @Nullable
    ElementSource getSourceElement();

    @NotNull
    ArrayList getArguments();

    @Nullable
    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a getStructureClass();
}
