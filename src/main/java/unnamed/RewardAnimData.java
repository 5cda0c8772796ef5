/*
 * Immutable value describing a reward animation by remark id, action id, type and count, with
 * field-by-field equality, a matching hash and a readable string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardAnimData {
    public final long remarkId;
    public final long actionId;
    public final int type;
    public final int count;

    public RewardAnimData(long remarkId, long actionId, int type, int count) {
        this.remarkId = remarkId;
        this.actionId = actionId;
        this.type = type;
        this.count = count;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RewardAnimData)) {
            return false;
        }
        RewardAnimData rewardAnimData = (RewardAnimData)object;
        // All four fields must match, and the check stops at the first difference.
        if (this.remarkId != rewardAnimData.remarkId) {
            return false;
        }
        if (this.actionId != rewardAnimData.actionId) {
            return false;
        }
        if (this.type != rewardAnimData.type) {
            return false;
        }
        if (this.count != rewardAnimData.count) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with longs reduced by
        // Long.hashCode. For example, remarkId 1, actionId 2, type 3 and count 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        int n = Long.hashCode(this.remarkId);
        n = (n * 31 + Long.hashCode(this.actionId)) * 31;
        n = (n + this.type) * 31;
        return n + this.count;
    }

    @NotNull
    public String toString() {
        return new StringBuilder().append("RewardAnimData(remarkId=").append(this.remarkId).append(", actionId=").append(this.actionId).append(", type=").append(this.type).append(", count=").append(this.count).append(')').toString();
    }
}
