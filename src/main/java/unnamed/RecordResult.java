/*
 * Mutable holder for a recording's outcome: score, status, record id, content and completion flag,
 * all unset (null, 0, false) until assigned.
 */
package unnamed;

import com.vallenix.android.zebraenglish.record.data.ScoreResult;

import org.jetbrains.annotations.Nullable;

public final class RecordResult {
    @Nullable
    public ScoreResult scoreResult;
    public int status;
    @Nullable
    public Long recordId;
    @Nullable
    public String content;
    public boolean completed;
}
