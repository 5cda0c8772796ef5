/*
 * Exposes a non-null list of step groups that callers can read and replace as a whole.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import dormera.eng.StepGroup;

public interface StepGroupHolder {
    @NotNull
    List<StepGroup> getStepGroups();

    void setStepGroups(@NotNull List<StepGroup> list);
}
