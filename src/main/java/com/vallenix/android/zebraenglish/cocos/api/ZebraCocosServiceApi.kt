/*
 * Gives callers one static entry point for ZebraCocosService: the object resolves a single
 * delegate and forwards every member to it unchanged, adding no logic of its own. The delegate is
 * looked up through Router once, when the object is first initialized. If that lookup yields null,
 * an instance made by ServiceFallbacks is used instead. Because the object itself implements
 * ZebraCocosService, it can be passed wherever that interface is expected, and the routed
 * implementation also calls back into it from initZebraCocos.
 */
package com.vallenix.android.zebraenglish.cocos.api

import android.app.Activity
import android.content.Context

import org.cocos2dx.cpp.activity.CocosLuaActivity
import org.cocos2dx.cpp.activity.ICocosLuaFragmentAbility
import org.cocos2dx.cpp.activity.ICocosLuaHelper
import org.cocos2dx.cpp.activity.ISensorCocos2dxHelper
import org.cocos2dx.cpp.activity.IZebraCocos2dxHelper
import org.cocos2dx.cpp.activity.SensorCocos2dxActivity
import org.cocos2dx.cpp.activity.ZebraCocos2dxActivity
import org.cocos2dx.cpp.util.IBaseCocosPlugin
import org.cocos2dx.cpp.util.ICocosNativeHelper
import org.cocos2dx.cpp.util.plugin.audio.ICocosPlugin

import unnamed.ActivityLauncher
import unnamed.ActivityLifecycleAdapter
import unnamed.CocosLifecycleBridge
import unnamed.CocosManagerBridge
import unnamed.Router
import unnamed.ServiceFallbacks

object ZebraCocosServiceApi : ZebraCocosService {

    /**
     * JVM object initialization runs this once, on first access to ZebraCocosServiceApi, so a
     * provider registered later is not picked up. When Router.getService returns null,
     * ServiceFallbacks.createFallback supplies the delegate instead.
     */
    private val delegate: ZebraCocosService = Router.getService(
        ZebraCocosService::class.java
    ) ?: ServiceFallbacks.createFallback(ZebraCocosService::class.java)

    /**
     * Forwards the context as given, null included.
     */
    override fun init(context: Context?) = delegate.init(context)

    override fun setShowPointRemainToast() = delegate.setShowPointRemainToast()

    override fun getShowPointRemainToast(): Boolean {
        return delegate.getShowPointRemainToast()
    }

    /**
     * Ordering between bindMusicLoad and emitMusicLifecycle is kept by the delegate; this object
     * only passes the same Activity through to both.
     */
    override fun bindMusicLoad(owner: Activity) = delegate.bindMusicLoad(owner)

    override fun emitMusicLifecycle(
        owner: Activity,
        key: String,
        context: String,
        onMessage: ((String, String) -> Unit)?,
    ) = delegate.emitMusicLifecycle(owner, key, context, onMessage)

    override fun emitWithLog(key: String?, context: String?, isAsync: Boolean): String? {
        return delegate.emitWithLog(key, context, isAsync)
    }

    override fun getCocosAudioPlugin(): ICocosPlugin {
        return delegate.getCocosAudioPlugin()
    }

    override fun getBaseCocosPlugin(): IBaseCocosPlugin {
        return delegate.getBaseCocosPlugin()
    }

    /**
     * The routed implementation calls getCocosManagerHelper on this object from here, so both
     * calls reach the same delegate.
     */
    override fun initZebraCocos() = delegate.initZebraCocos()

    override fun createSensorCocos2dxHelper(activity: SensorCocos2dxActivity): ISensorCocos2dxHelper = delegate.createSensorCocos2dxHelper(activity)

    override fun createZebraCocos2dxHelper(activity: ZebraCocos2dxActivity, mainScript: String): IZebraCocos2dxHelper = delegate.createZebraCocos2dxHelper(activity, mainScript)

    override fun createCocosLuaHelper(activity: CocosLuaActivity, isLandScape: Boolean): ICocosLuaHelper = delegate.createCocosLuaHelper(activity, isLandScape)

    override fun createCocosLuaFragmentAbility(): ICocosLuaFragmentAbility = delegate.createCocosLuaFragmentAbility()

    override fun getCocosLuaActivityClassName(): String = delegate.getCocosLuaActivityClassName()

    override fun getLandscapeCocosLuaActivityClassName(): String = delegate.getLandscapeCocosLuaActivityClassName()

    override fun getCocosCameraActivityClassName(): String = delegate.getCocosCameraActivityClassName()

    override fun getCocosNativeHelper(): ICocosNativeHelper = delegate.getCocosNativeHelper()

    override fun getCocosManagerHelper(): CocosManagerBridge = delegate.getCocosManagerHelper()

    override fun getCocosLifecycleObserver(): CocosLifecycleBridge = delegate.getCocosLifecycleObserver()

    override fun getCocosPageRoute(): ActivityLauncher = delegate.getCocosPageRoute()

    override fun getCocosUpActivityLifecycleCallbacks(): ActivityLifecycleAdapter = delegate.getCocosUpActivityLifecycleCallbacks()
}
