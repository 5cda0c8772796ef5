/*
 * Abstract fragment base that exposes loading and error flags as observable LiveData and makes
 * subclasses supply a suspending confirmation result.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.zebra.android.common.base.BaseFragment

abstract class BaseLoadingFragment : BaseFragment(), ViewFinder by com.kanyun.kace.a() {

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Boolean>()

    abstract suspend fun awaitConfirm(): Boolean?
}
