/*
 * Records a named timing span with its start time, a mutable end time and whether the work ran on
 * the main thread, with value-based equality, hashing and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CostTimesModel {
    public final boolean callOnMainThread;
    @NotNull
    public final String name;
    public final long startTime;

    public CostTimesModel(long startTime, String name, boolean callOnMainThread) {
        this.name = name;
        this.callOnMainThread = callOnMainThread;
        this.startTime = startTime;
        // endTime starts at 0 and, unlike the other fields, can be written later.
        this.endTime = 0L;
    }

    public long endTime;

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CostTimesModel)) {
            return false;
        }
        CostTimesModel costTimesModel = (CostTimesModel) obj;
        // All four fields take part, so two records stop being equal once either one's endTime
        // changes.
        if (!Intrinsics.areEqual(this.name, costTimesModel.name) || this.callOnMainThread != costTimesModel.callOnMainThread || this.startTime != costTimesModel.startTime || this.endTime != costTimesModel.endTime) {
            return false;
        }
        return true;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("CostTimesModel(name=");
        builder.append(this.name);
        builder.append(", callOnMainThread=");
        builder.append(this.callOnMainThread);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        return TrackSelectorListener.appendAndBuild(builder, this.endTime, ')');
    }

    public int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        int mainThread = this.callOnMainThread ? 1 : 0;
        // Starts from name.hashCode()*31 plus 1 or 0 for the thread flag, multiplies by 31, mixes
        // in startTime via HashCombiner.addLong, then adds endTime's hash. Because endTime is
        // mutable, the hash changes when it is set.
        int combined = HashCombiner.addLong((hashCode + (mainThread != 0 ? 1 : mainThread)) * 31, 31, this.startTime);
        return Long.hashCode(this.endTime) + combined;
    }
}
