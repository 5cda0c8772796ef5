/*
 * Supplies the fixed tag string AiOralStudentModuleView through the BizTag2 contract.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AiOralStudentModuleTag implements BizTag2 {
    @Override
    @NotNull
    public final String getTag() {
        return "AiOralStudentModuleView";
    }
}
