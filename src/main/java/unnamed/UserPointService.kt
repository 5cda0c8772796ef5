/*
 * Contract for a user points service. It holds the current UserPoint, fetches and saves it, and
 * submits earned points through API calls or suspending functions. It also lets a lifecycle scope
 * observe changes and binds point values to a text view and image views.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleCoroutineScope

import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.data.AddedPoint
import com.vallenix.android.zebraenglish.data.UserPoint
import com.vallenix.android.zebraenglish.util.PointViewBinding

interface UserPointService {
    /**
     * Nullable access to the current points; getUserPoint declares a non-null return.
     */
    var userPointMayNull: UserPoint?

    fun createAddedPoint(point: Int, type: Int): AddedPoint

    fun setUserPoint(userPoint: UserPoint)

    fun submitAddedPoint(addedPoint: AddedPoint?): ApiCall<UserPoint>

    fun reset()

    fun observe(lifecycleCoroutineScope: LifecycleCoroutineScope, observer: PointObserver)

    fun hasPoint(): Boolean

    fun fetchAndSave()

    fun getUserPoint(): UserPoint

    suspend fun awaitFetch(force: Boolean): Any?

    suspend fun awaitAddPoint(addedPoint: AddedPoint, time: Long, count: Int): Any?

    fun bindPointViews(textView: TextView?, imageView: ImageView?, imageView2: ImageView?, animate: Boolean): PointViewBinding

    fun isPointAvailable(): Boolean

    fun updatePoints()
}
