/*
 * Holds, as Compose state, a limit value read once at construction from the current user's store,
 * with 0 when unset.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.zebra.service.account.AccountServiceApi

class PediaCourseQuestionSwitchState {
    val currentLimitConfig: MutableState<Int> = mutableStateOf(
        PreferenceStore2.getUserStore(AccountServiceApi.userLogic.userId, "pediaCourseQuestionSwitch")
            .getInt("currentLimitConfig", 0)
    )
}
