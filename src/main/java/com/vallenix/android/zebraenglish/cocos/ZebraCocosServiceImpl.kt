/*
 * Routed implementation of ZebraCocosService that mostly hands out Cocos helpers, plugin
 * singletons, activity class names and bridges, and forwards point-toast and emit calls to other
 * helpers. Its one piece of logic links two calls through the shared
 * MusicLoadRegistry.loadedContainers map. bindMusicLoad records a load generation for an Activity,
 * and emitMusicLifecycle later looks that generation up and queues the command under it. Both
 * touch the map only inside synchronized blocks on that same map. An Activity that was never bound
 * gets no lifecycle commands at all.
 */
package com.vallenix.android.zebraenglish.cocos

import android.app.Activity
import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.cocos.api.ZebraCocosService
import com.vallenix.android.zebraenglish.cocos.api.ZebraCocosServiceApi
import com.zebra.service.account.AccountServiceApi

import org.cocos2dx.cpp.activity.CocosCameraActivity
import org.cocos2dx.cpp.activity.CocosLuaActivity
import org.cocos2dx.cpp.activity.CocosLuaActivityHelper
import org.cocos2dx.cpp.activity.CocosLuaFragmentAbility
import org.cocos2dx.cpp.activity.ICocosLuaFragmentAbility
import org.cocos2dx.cpp.activity.ICocosLuaHelper
import org.cocos2dx.cpp.activity.ISensorCocos2dxHelper
import org.cocos2dx.cpp.activity.IZebraCocos2dxHelper
import org.cocos2dx.cpp.activity.LandscapeCocosLuaActivity
import org.cocos2dx.cpp.activity.SensorCocos2dxActivity
import org.cocos2dx.cpp.activity.SensorCocos2dxActivityHelper
import org.cocos2dx.cpp.activity.ZebraCocos2dxActivity
import org.cocos2dx.cpp.activity.ZebraCocos2dxActivityHelper
import org.cocos2dx.cpp.util.BaseCocosPlugin
import org.cocos2dx.cpp.util.CocosManagerHelper
import org.cocos2dx.cpp.util.CocosNativeHelper
import org.cocos2dx.cpp.util.IBaseCocosPlugin
import org.cocos2dx.cpp.util.ICocosNativeHelper
import org.cocos2dx.cpp.util.plugin.audio.CocosAudioPlugin
import org.cocos2dx.cpp.util.plugin.audio.ICocosPlugin
import org.cocos2dx.cpp.util.plugin.router.CocosPageRouterPlugin

import unnamed.ActivityLauncher
import unnamed.ActivityLifecycleAdapter
import unnamed.CocosEmitRunnable
import unnamed.CocosLifecycleBridge
import unnamed.CocosManagerBridge
import unnamed.CocosRoutes
import unnamed.MusicLoadRegistry

/**
 * ARouter registers this class as a provider at this path.
 */
@Route(path = "/zebraCocos/ZebraCocosService")
class ZebraCocosServiceImpl : ZebraCocosService {
    /**
     * Both bridges are built once per service instance, so getCocosLifecycleObserver and
     * getCocosManagerHelper return the same objects on every call.
     */
    private val cocosLifecycleObserver = CocosLifecycleObserverImpl()
    private val cocosManagerHelper = CocosManagerBridgeImpl()

    override fun init(context: Context?) {
    }

    /**
     * Delegates to the account service's user-points helper; getShowPointRemainToast reads the
     * flag back from that same helper.
     */
    override fun setShowPointRemainToast() {
        AccountServiceApi.getUserPointsHelper().setShowPointRemainToast()
    }

    override fun bindMusicLoad(owner: Activity) {
        // Remember which cocos load generation this activity's container belongs to
        val generation = CocosManagerHelper.getLoadGeneration()
        // Writes under the map's own lock, matching the read in emitMusicLifecycle. Binding the
        // same Activity again overwrites the earlier entry: bound at generation 2 and then at 3,
        // only 3 is kept.
        synchronized(MusicLoadRegistry.loadedContainers) {
            MusicLoadRegistry.loadedContainers[owner] = generation
        }
    }

    /**
     * Queues one lifecycle command for owner, tagged with the generation recorded by
     * bindMusicLoad, so that call must come first for the same Activity.
     */
    override fun emitMusicLifecycle(
        owner: Activity,
        key: String,
        context: String,
        onMessage: ((String, String) -> Unit)?,
    ) {
        // Only the lookup runs under the lock, which is released before enqueueing, so the task
        // queue is never touched while the map is locked.
        val generation = synchronized(MusicLoadRegistry.loadedContainers) {
            MusicLoadRegistry.loadedContainers[owner]
        } ?: run {
            Log.w("MusicCocos", "Skip lifecycle command without a loaded container: $key")
            return
        }
        // The runnable carries owner, key, context and the optional onMessage callback, and the
        // generation goes with it into CocosManagerHelper's queue.
        CocosManagerHelper.enqueueLifecycleTask(
            CocosEmitRunnable(owner, key, context, onMessage),
            generation,
        )
    }

    /**
     * Calls CocosManagerHelper.emit directly rather than through the cocosManagerHelper bridge,
     * and returns its nullable result as is.
     */
    override fun emitWithLog(key: String?, context: String?, isAsync: Boolean): String? {
        return CocosManagerHelper.emit(key, context, isAsync)
    }

    /**
     * Returns the shared plugin object itself, so every caller gets the same instance.
     */
    override fun getCocosAudioPlugin(): ICocosPlugin {
        return CocosAudioPlugin
    }

    override fun getBaseCocosPlugin(): IBaseCocosPlugin {
        return BaseCocosPlugin
    }

    /**
     * Goes through the ZebraCocosServiceApi proxy instead of the cocosManagerHelper field, so
     * initCocos runs on whatever bridge the routed delegate supplies.
     */
    override fun initZebraCocos() {
        ZebraCocosServiceApi.getCocosManagerHelper().initCocos()
    }

    /**
     * Each create call builds a fresh helper bound to the given activity, and nothing is cached
     * here.
     */
    override fun createSensorCocos2dxHelper(activity: SensorCocos2dxActivity): ISensorCocos2dxHelper {
        return SensorCocos2dxActivityHelper(activity)
    }

    override fun createZebraCocos2dxHelper(activity: ZebraCocos2dxActivity, mainScript: String): IZebraCocos2dxHelper {
        return ZebraCocos2dxActivityHelper(activity, mainScript)
    }

    override fun createCocosLuaHelper(activity: CocosLuaActivity, isLandScape: Boolean): ICocosLuaHelper {
        return CocosLuaActivityHelper(activity, isLandScape)
    }

    override fun createCocosLuaFragmentAbility(): ICocosLuaFragmentAbility {
        return CocosLuaFragmentAbility()
    }


    /**
     * The class-name getters return JVM binary names as strings, letting callers refer to these
     * activities without a compile-time class reference.
     */
    override fun getCocosLuaActivityClassName(): String {
        return CocosLuaActivity::class.java.name
    }

    override fun getLandscapeCocosLuaActivityClassName(): String {
        return LandscapeCocosLuaActivity::class.java.name
    }

    override fun getCocosCameraActivityClassName(): String {
        return CocosCameraActivity::class.java.name
    }

    override fun getCocosNativeHelper(): ICocosNativeHelper {
        return CocosNativeHelper.get()
    }

    override fun getCocosManagerHelper(): CocosManagerBridge {
        return cocosManagerHelper
    }

    override fun getCocosLifecycleObserver(): CocosLifecycleBridge {
        return cocosLifecycleObserver
    }

    override fun getCocosPageRoute(): ActivityLauncher {
        return CocosRoutes.ACTIVITY_LAUNCHER
    }

    override fun getCocosUpActivityLifecycleCallbacks(): ActivityLifecycleAdapter {
        return CocosPageRouterPlugin.cocosUpActivityLifecycleCallbacks
    }

    override fun getShowPointRemainToast(): Boolean {
        return AccountServiceApi.getUserPointsHelper().getShowPointRemainToast()
    }
}
