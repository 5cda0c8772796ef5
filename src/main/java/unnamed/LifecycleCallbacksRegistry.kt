/*
 * Builds a name-keyed map of activity lifecycle callback objects once, on first access to the
 * object. The objects come from local classes, shared instances and service factory methods.
 * Values are stored as Any?, so a factory that returns null still gets an entry unless a null
 * check guards it. The Cocos and episode mission entries are added only when their providers
 * return non-null. Nothing here registers the callbacks with the application; other code reads the
 * map afterwards.
 */
package unnamed

import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeLifecycleCallbacks
import com.vallenix.android.zebraenglish.cocos.api.ZebraCocosServiceApi
import com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles.ActiveRecordCallbacks
import com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles.CheckWebAppCallbacks
import com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles.FrogUploadCallbacks
import com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles.LeakerActivityCallbacks
import com.vallenix.android.zebraenglish.util.hwmagic.HwMagicWindow
import com.vallenix.zebraenglish.moment.common.utils.MomentServiceApi
import com.zebra.android.launch.LaunchInitLifecycle
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.home.HomeAutoServiceApi
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.crash.clean.CrashCleanServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi

object LifecycleCallbacksRegistry {

    /**
     * A HashMap does not iterate in the order of the put calls below. A repeated key would replace
     * the earlier entry.
     */
    val lifecycleCallbacks = hashMapOf<String, Any?>()

    init {
        lifecycleCallbacks["EdgeToEdgeLifecycleCallbacks"] = EdgeToEdgeLifecycleCallbacks()
        lifecycleCallbacks["ScreenRealDimenCallbacks"] = ScreenRealDimenCallbacks()
        lifecycleCallbacks["ActiveRecordCallbacks"] = ActiveRecordCallbacks()
        lifecycleCallbacks["FrogUploadCallbacks"] = FrogUploadCallbacks()
        lifecycleCallbacks["WriteOffQueryCallbacks"] = AccountServiceApi.createWriteOffQueryCallbacks()
        lifecycleCallbacks["UniLifecycleCallbacks"] = UniLifecycleCallbacks()
        lifecycleCallbacks["LearningDurationRecordCallbacks"] = LearningDurationRecorder.RecordCallbacks()
        // This key is the class's simple name at runtime. If it equalled another key here, the
        // later put would overwrite that entry.
        lifecycleCallbacks[GlobalActivityCallbacks::class.java.simpleName] = GlobalActivityCallbacks.instance
        // The getter is called once to test for null and again to fetch the stored value. The
        // entry is added only when the first call returns non-null.
        if (ZebraCocosServiceApi.getCocosUpActivityLifecycleCallbacks() != null) {
            lifecycleCallbacks["CocosUpActivityLifecycleCallbacks"] =
                ZebraCocosServiceApi.getCocosUpActivityLifecycleCallbacks()
        }
        // If the created object is not a BaseActivityLifecycleCallbacks, this cast throws and
        // initialization of the whole registry fails.
        lifecycleCallbacks["HomeMissionLifecycleCallbacks"] =
            HomeAutoServiceApi.createHomeMissionLifecycleCallbacks() as BaseActivityLifecycleCallbacks
        lifecycleCallbacks["SaveFrogResourcesCallbacks"] = SaveFrogResourcesCallbacks()
        lifecycleCallbacks["LiveCoverLifecycleCallbacks"] = LiveCoverLifecycleCallbacks()
        lifecycleCallbacks["CheckWebAppCallbacks"] = CheckWebAppCallbacks()
        lifecycleCallbacks["BackgroundSwitchCallbacks"] = BackgroundSwitchCallbacks.instance
        // Unlike the Cocos and episode mission entries, this result and the other service results
        // are stored unchecked, so a null result still creates a key with a null value.
        lifecycleCallbacks["PreDownloadLifecycleCallbacks"] =
            PreDownloadServiceApi.getPreDownloaderLifecycle()
        lifecycleCallbacks["SyncCookiesCallbacks"] = SyncCookiesCallbacks()
        lifecycleCallbacks["HwMagicWindow"] = HwMagicWindow.MagicWindowCallbacks()
        lifecycleCallbacks["CrashCleanCallback"] = CrashCleanServiceApi.getCrashCleanCallBack()
        lifecycleCallbacks["PageLoadSpeedCallbacks"] = PageLoadSpeedCallbacks()
        lifecycleCallbacks["ApmHelperCallback"] = ApmHelperCallback.instance
        lifecycleCallbacks["SdkInitLifecycleCallback"] = SdkInitLifecycleCallback()
        lifecycleCallbacks["ZebraVideoResultLifecycleCallbacks"] =
            MomentServiceApi.createResultLifecycleCallback()
        lifecycleCallbacks["ZebraVideoChildrenProtectLifecycleCallbacks"] =
            MomentServiceApi.createChildrenProtectLifecycleCallback()
        lifecycleCallbacks["ZebraVideoConsumeDurationLifecycleCallbacks"] =
            MomentServiceApi.createConsumeDurationLifecycleCallback()
        lifecycleCallbacks["PageLifeCycleCallbacks"] = PageLifeCycleCallbacks()
        lifecycleCallbacks["LeakerActivityCallbacks"] = LeakerActivityCallbacks.instance
        lifecycleCallbacks["AppLinkLifecycleCallback"] = HomeSupportServiceApi.createAppLinkLifecycleCallback()

        // Reading the result once into a local means the same object is both tested and stored.
        // The key is absent when the service returns null.
        val episodeMissionLifecycleCallback = BaseSubjectServiceApi.getEpisodeMissionLifecycleCallback()
        if (episodeMissionLifecycleCallback != null) {
            lifecycleCallbacks["EpisodeMissionLifecycleCallback"] = episodeMissionLifecycleCallback
        }
        lifecycleCallbacks["NonCoreFuncInitializer"] = LaunchInitLifecycle()
    }
}
