/*
 * Holds the current limit as observable Compose state, read once from preferences scoped by the
 * user id and set to 0 when nothing is stored.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.zebra.service.account.AccountServiceApi

class CourseQuestionLimitState {
    val currentLimit = mutableStateOf(SharedPrefsCache.getPrefs("pediaCourseQuestionSwitch", AccountServiceApi.getUserLogic().userId.toString()).getInt("currentLimitConfig", 0))
}
