/*
 * Defines the contract for a user's point balance: a cached value, loading and adding points over
 * the network, and the animation and view binding that show point gains.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.data.AddedPoint
import com.vallenix.android.zebraenglish.data.UserPoint
import com.vallenix.android.zebraenglish.util.PointAnimation

interface PointManager {
    fun isPointEnabled(): Boolean
    fun isLoading(): Boolean
    /**
     * Nullable counterpart of getUserPoint.
     */
    fun getUserPointMayNull(): UserPoint?
    fun setUserPointMayNull(point: UserPoint?)
    /**
     * Suspending, so it must be called from a coroutine; the result may be null.
     */
    suspend fun loadUserPoint(force: Boolean): UserPoint?
    suspend fun addPoint(addPoint: AddedPoint, trainTime: Long, pageId: Int): UserPoint?
    fun getUserPoint(): UserPoint
    fun requestAddPoint(addedPoint: AddedPoint?): ApiCall<UserPoint>
    fun saveUserPoint(userPoint: UserPoint)
    fun refreshPoint()
    fun clearUserPoint()
    fun fetchAndSave()
    /**
     * Any of the three views may be null; needBounce is passed through to the animation that is
     * built.
     */
    fun createPointAnimator(
        pointTarget: TextView?,
        pointIcon: ImageView?,
        pointCoin: ImageView?,
        needBounce: Boolean
    ): PointAnimation
    /**
     * Takes a lifecycle-bound coroutine scope along with the view to bind.
     */
    fun bindPointView(lifecycleScope: LifecycleCoroutineScope, pointView: PointView)
    fun createAddedPoint(points: Int, source: Int): AddedPoint
}
