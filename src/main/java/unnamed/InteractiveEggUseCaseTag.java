/*
 * Supplies the fixed tag string "InteractiveEggUseCase" to TagProvider consumers.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class InteractiveEggUseCaseTag implements TagProvider {
    @Override // unnamed.TagProvider
    @NotNull
    public final String getTag() {
        return "InteractiveEggUseCase";
    }
}
