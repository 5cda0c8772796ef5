/*
 * Logs "AuthVerify/enter" each time an instance is built, exposes a Boolean shared flow, and
 * returns a new AuthVerifyBizTag on every bizTag read.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.log.SlsClog
import kotlinx.coroutines.flow.MutableSharedFlow

class AuthVerifyViewModel : ViewModel(), BizTagOwner {
    val sharedEvents = MutableSharedFlow<Boolean>()

    init {
        SlsClog.log("AuthVerify/enter")
    }

    override val bizTag: BizTag
        get() = AuthVerifyBizTag()
}
