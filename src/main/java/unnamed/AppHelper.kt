/*
 * Collects static helpers callable from Java: error-detail lists, assertion and null checks,
 * caller-tagged debug logging, one-time APM setup, quiz and answer info derived from a
 * ChapterSession's data provider, route launching, fragment transactions and argument passing.
 * initApm is the stateful part: it stores the given app config, then, only while APM_INITIALIZED
 * is false and the remote config enables APM, fills ApmConfigHolder and registers the upload
 * queue, lifecycle observers and the optional sampler, lag, OOM and bundle-size monitors. The
 * object also serves as a DescriptorErrorReporter whose two callbacks throw instead of recording.
 */
package unnamed

import android.content.Context
import android.os.Parcelable
import android.util.Log
import androidx.annotation.UiThread
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.example.zebra_course.FlutterError
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData
import com.vallenix.android.zebraenglish.util.QuizType
import com.vallenix.zebra.live.room.ReplayEngineManager
import com.gu.toolargetool.TooLargeTool
import com.kwai.koom.base.Monitor
import com.kwai.koom.javaoom.monitor.OOMMonitor
import com.kwai.koom.javaoom.monitor.OOMMonitorConfig
import com.yuanfudao.android.apm.lag.PerformanceLagManager
import com.yuanfudao.android.apm.lifecycle.PerformanceActivityLifecycleManager
import com.yuanfudao.android.apm.sampler.AutomaticSampleManager
import com.zebra.android.common.base.BaseFragment
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import newchapter.ChapterSession
import org.jetbrains.anko.support.v4.withArguments
import dormera.QuizChapter

object AppHelper: DescriptorErrorReporter {

    @JvmField
    val argKeys = arrayOf(
        "homeMission",
        "subject",
        "phase",
    )

    /**
     * Every initApm call replaces this before the initialized check, so a later call updates it
     * even when the rest of setup is skipped.
     */
    @JvmField
    var appConfig: VideoPreReadAmplitudeGenerator? = null

    /**
     * Both branches return a three-item list: code, message and details for a FlutterError,
     * otherwise the simple class name, toString() and the text ThrowableFormat.describe builds,
     * starting with "Cause: ".
     */
    @JvmStatic
    fun errorDetails(e: Throwable): List<Any?> {
        return if (e is FlutterError) listOf(e.code, e.message, e.details)
        else listOf(e.javaClass.simpleName, e.toString(), ThrowableFormat.describe(e, StringBuilder("Cause: "), ", Stacktrace: ", e))
    }

    /**
     * The AssertionError is thrown explicitly, so the check runs whether or not JVM assertions are
     * enabled.
     */
    @JvmStatic
    fun checkCondition(message: String, condition: Boolean) {
        if (!condition) {
            throw AssertionError(message)
        }
    }

    @JvmStatic
    fun logDebug(message: String?) {
        Log.d(callerTag(), message.toString())
    }

    @JvmStatic
    fun callerTag(): String {
        // Index 4 skips the stack walk itself and the logging helpers.
        val caller = Thread.currentThread().stackTrace[4]
        // Keeps the text after the last dot: "a.b.Foo" gives "Foo", and a name with no dot gives
        // lastIndexOf -1 + 1 = 0, the whole name.
        val classNamePartial = caller.className.substring(caller.className.lastIndexOf(".") + 1)
        // Produces a tag such as "CameraScan|Foo.bar(Foo.kt:12)".
        return "CameraScan|" + String.format(
            Locale.getDefault(),
            "%s.%s(%s:%d)",
            classNamePartial,
            caller.methodName,
            caller.fileName,
            caller.lineNumber
        )
    }

    @UiThread
    @JvmStatic
    fun initApm(apmConfig: ApmConfig,appConfig: VideoPreReadAmplitudeGenerator) {
        AppHelper.appConfig = appConfig
        if (APM_INITIALIZED) {
            return
        }
        val remoteConfig = apmConfig.apmRemoteConfig

        if (remoteConfig.isApmEnable) {
            val reporterConfig = apmConfig.reporterConfig
            if (reporterConfig != null) {
                LogFacade.logger = reporterConfig
            }
            // Both registrations use the same sample rate and host version name and differ only in
            // the numeric id.
            ApmCatalyticHolder.catalytic.register(apmConfig.sampleRate, 513, HostInfo.getHostVersionName())
            HostCatalyticHolder.catalytic.register(apmConfig.sampleRate, 514, HostInfo.getHostVersionName())
            // The dispatcher holds PerformanceTextViews only weakly, but it is also added directly
            // to the lifecycle observers below.
            PerformanceDispatcher.listeners.add(WeakReference(PerformanceTextViews))
            ApmConfigHolder.config = apmConfig
            ApmConfigHolder.remoteConfig = remoteConfig
            // isEnable is set here, before the optional monitors, so their isEnable checks below
            // pass and only the remote flags decide.
            ApmConfigHolder.isEnable = true

            PerformanceActivityLifecycleManager.lifecycleObservers.add(PerformanceTextViews)
            PerformanceActivityLifecycleManager.lifecycleObservers.add(ActivityPerformanceObserver)


            // a threshold that is not positive falls back to 30
            ApmUploadQueue.uploadThreshold = if (ApmConfigHolder.remoteConfig.uploadThreshold <= 0) {
                30
            } else {
                ApmConfigHolder.remoteConfig.uploadThreshold
            }
            ApmUploadQueue.uploader = APM_UPLOADER
            if (ApmConfigHolder.isSamplerEnable) {
                AutomaticSampleManager.init()
            }
            if (ApmConfigHolder.isEnable && ApmConfigHolder.remoteConfig.isLagEnable){
                val lagEvent = PerformanceLagManager
                PerformanceActivityLifecycleManager.lagObservers.add(lagEvent)
            }
            if (ApmConfigHolder.isEnable && ApmConfigHolder.remoteConfig.isOomEnable){
                val builder = OOMMonitorConfig.Builder()
                builder.a_5 = OomReportHandler()
                OOMMonitorConfig(
                    5, 1296000000,
                    (OOMMonitorConfig.Builder.b.value as Number).toFloat(), 1000,
                    (OOMMonitorConfig.Builder.c.value as Number).toInt(), 0.05f, 3, 0.9f, 350000,
                    15000L, true, null, builder.a_5
                )

                // find the monitor type that the config class is parameterized with
                var genericSuperclass: Type? = OOMMonitorConfig::class.java.genericSuperclass
                // Climbs past plain Class superclasses until a ParameterizedType appears; reaching
                // Object's null superclass ends the loop and leads to the exception below.
                while (genericSuperclass is Class<*>) {
                    genericSuperclass = genericSuperclass.genericSuperclass
                }
                if (genericSuperclass !is ParameterizedType) {
                    throw RuntimeException("config must be parameterized")
                }
                // The first type argument must be a plain class, and it becomes the registry key.
                val monitorType = genericSuperclass.actualTypeArguments[0] as Class<*>
                if (!MonitorRegistry.monitors.containsKey(monitorType)) {
                    val monitor = try {
                        // A Kotlin object exposes its singleton as a static INSTANCE field; any
                        // failure here falls back to the no-argument constructor.
                        monitorType.getDeclaredField("INSTANCE").get(null) as Monitor<*>
                    } catch (e: Throwable) {
                        monitorType.newInstance() as Monitor<*>
                    }
                    MonitorRegistry.monitors[monitorType] = monitor
                    throw UninitializedPropertyAccessException("lateinit property commonConfig has not been initialized")
                }
                OOMMonitor.startLoop(true, false, 15000L)
            }
            if (ApmConfigHolder.isEnable && ApmConfigHolder.remoteConfig.isTooLargeToolEnable){
                TooLargeTool.startLogging(
                    apmConfig.application,
                    BundleSizeFormatter(),
                    BundleLogcatLogger(Log.DEBUG, "TooLargeTool")
                )
            }
             APM_INITIALIZED = true
        }
    }

    @JvmStatic
    fun ReplayEngineManager.isPlayCompleted(): Boolean {
        // Reaching the duration counts as complete; for example, 5000 ms played of 5000 ms returns
        // true.
        return playProgressInMs >= durationInMs
    }

    @JvmStatic
    fun checkNotNullArgument(value: Any?, name: String) {
        if (value == null) {
            throw IllegalArgumentException("$name should not be null!")
        }
    }

    @JvmStatic
    fun ChapterSession.quizType(): QuizType {
        val provider = dataProvider
        // Only a QuizChapter whose episode has subject 1 yields EngLandScapeQuiz; any other
        // chapter, a null episode or another subject yields ChineseQuiz.
        if (provider.chapter is QuizChapter) {
            val episode = provider.episode
            if (episode != null && episode.subject == 1) {
                return QuizType.EngLandScapeQuiz
            }
        }
        return QuizType.ChineseQuiz
    }

    @JvmStatic
    fun answerProcessInfo(session: ChapterSession): AnswerProcessInfoData {
        val provider = session.dataProvider
        // A missing episode, mission or chapter becomes a null field rather than an error.
        return AnswerProcessInfoData(
            provider.episode?.subject,
            provider.episode?.id,
            provider.mission?.id,
            provider.chapter?.type
        )
    }

    @JvmStatic
    fun launchSpeakingVideoRead(context: Context?, missionId: Int, episode: Episode, index: Int, startTime: Long) {
        // The mission and episode are added first, then the index and start time, and the request
        // is navigated with the possibly null context.
        val request = Router.build("/chneng/SpeakingVideoReadActivity")
        RouteArgs.putMissionAndEpisode(missionId, request, "mission_id", episode, "episode_id")
        request.withLong(RouteExtras.putIndex(index, request, "index", startTime), "start_time")
        request.navigate(context)
    }

    @JvmStatic
    fun commitTransaction(manager: FragmentManager, block: (FragmentTransaction) -> Unit) {
        // block runs between begin and commit, so everything it adds is committed together;
        // commit() throws if the state has already been saved.
        val transaction = manager.beginTransaction()
        block(transaction)
        transaction.commit()
    }

    @JvmStatic
    fun commitTransactionAllowingStateLoss(manager: FragmentManager, function: (FragmentTransaction) -> Unit) {
        // Unlike commitTransaction, this does not throw after the state is saved, but the change
        // can be lost if the activity is restored.
        val transaction = manager.beginTransaction()
        function(transaction)
        transaction.commitAllowingStateLoss()
    }

    @JvmStatic
    fun BaseFragment.putMvrxArgs(args: Parcelable) {
        // Stores args in the fragment's arguments under the key "mvrx:arg".
        withArguments("mvrx:arg" to args)
    }

    /**
     * Both reporter callbacks throw IllegalStateException, so any reported descriptor problem
     * aborts the caller.
     */
    override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    override fun reportIncompleteHierarchy(descriptor: ClassDescriptorInfo, unresolvedClasses: ArrayList<String>) {
        throw IllegalStateException(
            "Incomplete hierarchy for class ${descriptor.name}, unresolved classes $unresolvedClasses"
        )
    }

}
