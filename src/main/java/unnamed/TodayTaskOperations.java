package unnamed;

import com.vallenix.android.zebraenglish.lesson.data.UserMission;
import com.yuantiku.android.common.data.BaseData;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Changes to today's task cards: reload them, or update and delete one. */
public interface TodayTaskOperations {
    Job updateUserMission(CoroutineScope coroutineScope, UserMission userMission);

    Job refreshToday(CoroutineScope coroutineScope);

    Job updateTodayByUniqId(CoroutineScope coroutineScope, String uniqId, BaseData content);

    Job deleteTodayByUniqId(CoroutineScope coroutineScope, String uniqId);
}
