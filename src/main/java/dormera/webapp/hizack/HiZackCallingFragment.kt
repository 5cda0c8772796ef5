package dormera.webapp.hizack

import androidx.lifecycle.lifecycleScope
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The Hi Zack calling page. Its connection use case runs its connect jobs in the fragment's
 * lifecycle scope, so they end with the fragment.
 */
class HiZackCallingFragment : BaseFragment(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    val connection = ZackConnectUseCaseImpl().also { it.fragment = this }

    val ytkActivity: YtkActivity?
        get() = activity as? YtkActivity
}
