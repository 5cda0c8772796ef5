/*
 * Groups unrelated static helpers with a mode-driven instance. The companion holds shared mutable
 * state, view extensions, a permission-settings opener, a promotion lookup, a quota read and three
 * router navigations. It also holds emission helpers for Reactive Streams subscribers and
 * StreamObserver, where a shared wip counter and an AtomicThrowable decide which caller delivers
 * the single terminal signal. The instance answers the switch-config queries with false or null
 * and, only in mode 2, turns a buffer-backed resource into a byte-array resource.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.mathwebview.config.X5WebViewSwitchConfig
import com.vallenix.android.zebraenglish.mqtt.`MqttNetworkStatusHelper$registerNetworkReceiver$1`
import com.vallenix.android.zebraenglish.sale.data.LessonInfo
import com.vallenix.android.zebraenglish.sale.data.PromotionActivityInfo
import io.reactivex.internal.util.AtomicThrowable
import org.reactivestreams.Subscriber
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class ViewAndRouteHelper(@JvmField val mode: Int) : Transcoder, X5SwitchConfigSource {

    companion object {
        /**
         * Modes 0, 7 and 9 are not 2, so transcode returns the resource unchanged for these three
         * instances.
         */
        @JvmField
        val plainInstance = ViewAndRouteHelper(0)
        @JvmField
        val paddedInstance = ViewAndRouteHelper(7)
        @JvmField
        val bufferInstance = ViewAndRouteHelper(9)

        @JvmStatic
        var networkReceiver: `MqttNetworkStatusHelper$registerNetworkReceiver$1`? = null
        @JvmStatic
        var pendingList: ArrayList<Any?>? = null
        var initialized = false
        var currentProvider: StateProvider? = null

        lateinit var repository: ConfigRepository
        /**
         * Volatile, so a value set on one thread is seen by getMonthlyQuota on another.
         */
        @Volatile
        var monthlyQuotaEnabled = false

        @JvmStatic
        fun Fragment.openPermissionSettings() {
            // On one ROM at version V8, the vendor's permission editor opens with the package name
            // as an extra. Every other device gets the standard app-details screen for this
            // package. requireContext throws if the fragment is not attached.
            val intent = if (RomUtils.isRom("MIUI") && "V8" == RomUtils.getRomVersion()) {
                Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                    setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    putExtra("extra_pkgname", requireContext().packageName)
                }
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:${requireContext().packageName}")
                }
            }
            startActivity(intent)
        }

        @JvmStatic
        fun LessonInfo.findActivePromotion(): PromotionActivityInfo? {
            // Returns the first promotion whose range holds the server time, with both ends
            // inclusive. Promotions without a range are skipped, and a null list gives null.
            // Example: start 100 and end 200 match at now 200 but not at 201. The server time is
            // read again for each promotion checked.
            return promotionActivityInfos?.find { promo ->
                val timeRange = promo.timeRange ?: return@find false
                val start = timeRange.startTime
                val end = timeRange.endTime
                val now = NetworkStore.getInstance().getServerTime()
                start <= now && now <= end
            }
        }

        @JvmStatic
        fun getMonthlyQuota(): Int {
            // When disabled, the result is 30. When enabled, monthly_quota is read with a default
            // of 0, and any value of 0 or less becomes 30. Example: a stored 12 returns 12, and a
            // stored -1 returns 30.
            return if (monthlyQuotaEnabled) {
                // Fails fast when the repository has not been assigned yet
                repository
                ConfigRepository.getStore().getInt("monthly_quota", 0).let { if (it > 0) it else 30 }
            } else 30
        }

        @JvmStatic
        fun View.isVisible(): Boolean = visibility == View.VISIBLE
        @JvmStatic
        fun View.setVisible() { visibility = View.VISIBLE }
        @JvmStatic
        fun View.setGone() { visibility = View.GONE }
        /**
         * The margin setters change only the field, and only when layoutParams is a
         * MarginLayoutParams. Otherwise they do nothing. No layout pass is requested here.
         */
        @JvmStatic
        fun View.setTopMargin(margin: Int) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = margin
        }
        @JvmStatic
        fun View.setBottomMargin(margin: Int) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = margin
        }
        @JvmStatic
        fun View.setLeftMargin(margin: Int) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = margin
        }
        @JvmStatic
        fun View.setRightMargin(margin: Int) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = margin
        }
        @JvmStatic
        fun TextView.setFakeBold(bold: Boolean) {
            paint.isFakeBoldText = bold
        }

        /**
         * The caller that moves wip from 0 delivers the terminated error. Otherwise, the emission
         * already in progress sees the raised count and delivers it. Once errors is terminated,
         * addThrowable returns false and the error goes to RxErrorHandler instead.
         */
        @JvmStatic
        fun addSubscriberErrorAndDrain(
            subscriber: Subscriber<*>,
            error: Throwable,
            wip: AtomicInteger,
            errors: AtomicThrowable
        ) {
            if (errors.addThrowable(error)) {
                if (wip.getAndIncrement() == 0) {
                    subscriber.onError(errors.terminate())
                }
            } else {
                RxErrorHandler.onError(error)
            }
        }

        @JvmStatic
        fun emitSubscriberNext(
            subscriber: Subscriber<Any?>,
            item: Any?,
            wip: AtomicInteger,
            errors: AtomicThrowable
        ) {
            // Emits only when nothing else holds wip; otherwise the item is dropped. A count still
            // above zero after onNext means a terminal call arrived meanwhile, so this thread
            // delivers it. Example: wip goes from 0 to 1, a completion during onNext raises it to
            // 2, the decrement gives 1, terminate returns null, and onComplete is called here.
            if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
                subscriber.onNext(item)
                if (wip.decrementAndGet() != 0) {
                    val terminated = errors.terminate()
                    if (terminated != null) {
                        subscriber.onError(terminated)
                    } else {
                        subscriber.onComplete()
                    }
                }
            }
        }

        @JvmStatic
        fun drainSubscriberComplete(
            subscriber: Subscriber<*>,
            wip: AtomicInteger,
            errors: AtomicThrowable
        ) {
            // Only the caller that takes wip from 0 terminates the stream. A later caller just
            // raises the count and leaves delivery to the emission in progress.
            if (wip.getAndIncrement() == 0) {
                val terminated = errors.terminate()
                if (terminated != null) {
                    subscriber.onError(terminated)
                } else {
                    subscriber.onComplete()
                }
            }
        }

        /**
         * These follow the same wip and errors protocol as the three subscriber helpers above,
         * applied to StreamObserver.
         */
        @JvmStatic
        fun addErrorAndDrain(
            observer: StreamObserver<*>,
            error: Throwable,
            wip: AtomicInteger,
            errors: AtomicThrowable
        ) {
            if (errors.addThrowable(error)) {
                if (wip.getAndIncrement() == 0) {
                    observer.onError(errors.terminate())
                }
            } else {
                RxErrorHandler.onError(error)
            }
        }

        @JvmStatic
        fun emitNext(
            observer: StreamObserver<Any?>,
            item: Any?,
            wip: AtomicInteger,
            errors: AtomicThrowable
        ) {
            if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
                observer.onNext(item)
                if (wip.decrementAndGet() != 0) {
                    val terminated = errors.terminate()
                    if (terminated != null) {
                        observer.onError(terminated)
                    } else {
                        observer.onComplete()
                    }
                }
            }
        }

        @JvmStatic
        fun drainComplete(
            observer: StreamObserver<*>,
            wip: AtomicInteger,
            errors: AtomicThrowable
        ) {
            if (wip.getAndIncrement() == 0) {
                val terminated = errors.terminate()
                if (terminated != null) {
                    observer.onError(terminated)
                } else {
                    observer.onComplete()
                }
            }
        }

        @JvmStatic
        fun navigateToEssayCorrectionResult(
            context: Context?,
            resultDesc: String?,
            imageUrl: String?,
            imagePath: String?,
            missionId: Int,
            episodeId: Int,
            resultCode: Int
        ) {
            // Puts the mission and episode ids, the result code and the three strings on the
            // route, then navigates from context, which may be null.
            val route = RouterBuilder.build("/chnChapter/ChnEssayCorrectionResultActivity")
            RouterArgs.putIntPair(missionId, route, "mission_id", episodeId, "episode_id")
            route.putInt(resultCode, "result_code")
            route.putString("result_desc", resultDesc)
            route.putString("image_url", imageUrl)
            route.putString("image_path", imagePath)
            route.navigate(context)
        }

        @JvmStatic
        fun navigateToEssayCreator(
            activity: ZBBaseActivity? = null,
            missionId: Int,
            episodeId: Int,
            quizIndex: Int,
            startTime: Long,
            quizIds: ArrayList<Int>? = null,
            quizReportIds: ArrayList<Long>? = null
        ) {
            // With no activity, navigation uses the context from AppContext instead.
            val context: Context = activity ?: AppContext.get()
            val route = RouterBuilder.build("/chnChapter/ChnEssayCreatorActivity")
            RouterArgs.putIntPair(missionId, route, "mission_id", episodeId, "episode_id")
            // start_time is put on the value returned by RouterIndexArgs.putIndex, which receives
            // quizIndex under index along with startTime.
            route.putLong(RouterIndexArgs.putIndex(quizIndex, route, "index", startTime), "start_time")
            route.putList("quiz_ids", quizIds)
            route.putList("quiz_report_ids", quizReportIds)
            route.navigate(context)
        }

        @JvmStatic
        fun navigateToQuizWithVideo(
            activity: FragmentActivity?,
            missionId: Int,
            episodeId: Int,
            quizIndex: Int,
            startTime: Long
        ) {
            // This takes the same ids, index and start time as the creator route, but navigates
            // from activity with no fallback context.
            val route = RouterBuilder.build("/chnChapter/ChnEssayNewQuizWithVideoActivity")
            RouterArgs.putIntPair(missionId, route, "mission_id", episodeId, "episode_id")
            route.putLong(RouterIndexArgs.putIndex(quizIndex, route, "index", startTime), "start_time")
            route.navigate(activity)
        }
    }

    /**
     * The switch-config queries answer with constants: never enabled or available, refresh does
     * nothing, and no config is returned.
     */
    override fun isEnabled(): Boolean = false

    override fun isAvailable(): Boolean = false

    override fun refresh() {}

    override fun getSwitchConfig(): X5WebViewSwitchConfig? = null

    override fun transcode(
        resource: Resource<*>,
        options: EncodeOptions
    ): Resource<*> {
        if (mode == 2) {
            // Mode 2 unwraps the resource's source buffer as a read-only view.
            val byteBuffer = (resource.get() as BufferResource)
                .state.loader.source.buffer
                .asReadOnlyBuffer()
            val bufferRef: AtomicReference<*> = ByteBufferUtils.bufferRef
            // A segment is built only for a writable buffer with a backing array. Its array is
            // reused as is when the offset is 0 and the limit equals the array length. Otherwise
            // the bytes from 0 up to the limit are copied, so a 10-byte limit over a 16-byte array
            // yields 10 new bytes.
            val segment = if (!byteBuffer.isReadOnly && byteBuffer.hasArray()) {
                ByteBufferUtils.Segment(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit())
            } else {
                null
            }
            val bytes = if (segment != null && segment.arrayOffset == 0 && segment.limit == segment.array.size) {
                byteBuffer.array()
            } else {
                val copySource = byteBuffer.asReadOnlyBuffer()
                ByteArray(copySource.limit()).also {
                    // The position is reset to 0 so the copy spans the buffer from its start to
                    // its limit.
                    copySource.position(0)
                    copySource.get(it)
                }
            }
            return ByteArrayResource(bytes)
        }
        return resource
    }
}
