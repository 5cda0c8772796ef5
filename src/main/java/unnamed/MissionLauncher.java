/*
 * Declares one mission-opening method plus static Defaults helpers. Defaults.openMission forwards
 * to a launcher's own method with MissionOpenFrom.DEFAULT. openMissionDetail and openUserMission
 * take no launcher and call MissionUtils directly, also with DEFAULT.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.zebraenglish.lesson.data.Mission;
import com.vallenix.android.zebraenglish.lesson.data.UserMission;
import com.zebra.android.mission.MissionOpenFrom;

import org.jetbrains.annotations.NotNull;

import zalvolin.util.MissionUtils;

public interface MissionLauncher {

    final class Defaults {
        public static void openMission(MissionLauncher missionLauncher, Context context, long missionId, int index, int subject, int origin) {
            missionLauncher.openMission(context, missionId, index, subject, origin, MissionOpenFrom.DEFAULT);
        }

        public static void openMissionDetail(Context context, long missionId, Mission mission, int index, int subject, int origin) {
            MissionUtils.INSTANCE.openMission(context, missionId, mission, index, subject, origin, MissionOpenFrom.DEFAULT);
        }

        public static void openUserMission(Context context, UserMission userMission, int index, int subject) {
            // Unlike the other helpers, the caller supplies no origin-style number here; a fixed 1
            // is passed before the open-from value.
            MissionUtils.INSTANCE.openUserMission(context, userMission, index, subject, 1, MissionOpenFrom.DEFAULT);
        }
    }

    void openMission(@NotNull Context context, long missionId, int index, int subject, int origin, @NotNull MissionOpenFrom missionOpenFrom);
}
