/*
 * Holder of two final fields, an EncyclopediaCourse and a next course id, with equals, hashCode
 * and toString each built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.EncyclopediaCourse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PediaCourseDataStore {
    @NotNull
    public final EncyclopediaCourse pediaCourse;
    public final long nextCourseId;

    public PediaCourseDataStore(@NotNull EncyclopediaCourse pediaCourse, long nextCourseId) {
        this.pediaCourse = pediaCourse;
        this.nextCourseId = nextCourseId;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof PediaCourseDataStore)) {
            return false;
        }
        // Course equality uses the course's own equals; areEqual also tolerates null on either
        // side.
        if(!Intrinsics.areEqual(this.pediaCourse, ((PediaCourseDataStore)o).pediaCourse)) {
            return false;
        }
        return this.nextCourseId == ((PediaCourseDataStore)o).nextCourseId;
    }

    @Override
    public int hashCode() {
        // The course hash times 31 plus the id hash; with a course hash of 2 and id 5,
        // Long.hashCode gives 5 and the result is 67.
        return Long.hashCode(this.nextCourseId) + this.pediaCourse.hashCode() * 0x1F;
    }

    @Override
    @NotNull
    public String toString() {
        // The id and the closing parenthesis are handed with the builder to
        // TrackSelectorListener.appendAndBuild.
        return TrackSelectorListener.appendAndBuild(new StringBuilder("PediaCourseDataStore(pediaCourse=").append(this.pediaCourse).append(", nextCourseId="), this.nextCourseId, ')');
    }
}
