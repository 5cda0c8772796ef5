/*
 * Gives member avatars for group mic replay by delegating to the presenter's static lookup, and
 * implements b by returning 60 on a pad and 6 otherwise. A static helper reads one item from a
 * parcel into a list and advances an index.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallenix.zebra.live.conan.group.replay.mic.GroupMicReplayPresenter;

import java.util.ArrayList;

public final class ReplayMemberAvatarResolver implements GroupMicReplayPresenter.MemberAvatarResolver, com.airbnb.epoxy.d.b {

    /**
     * Appends one object created from the parcel and returns index plus step. For example, index 4
     * with step 1 returns 5.
     */
    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    @Override // com.airbnb.epoxy.d.b
    public int b() {
        // The result depends only on DisplayUtils.isPad().
        return com.zebra.android.common.util.DisplayUtils.isPad() ? 60 : 6;
    }

    @Override
    public String resolve(int i) {
        // Takes an int key and returns whatever the presenter's static getMemberAvatar gives for
        // it.
        return GroupMicReplayPresenter.getMemberAvatar(i);
    }
}
