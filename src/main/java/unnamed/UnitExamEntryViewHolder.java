/*
 * RecyclerView holder whose item view is the unit-exam mission view itself. The view is also kept
 * as a typed field, so binding code can reach it without casting itemView.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import zalvolin.card.unitexam.ui.UnitExamEntryMissionView;

@StabilityInferred(parameters = 0)
public final class UnitExamEntryViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final UnitExamEntryMissionView missionView;

    public UnitExamEntryViewHolder(@NotNull UnitExamEntryMissionView unitExamEntryMissionView) {
        super(unitExamEntryMissionView);
        this.missionView = unitExamEntryMissionView;
    }
}
