/*
 * Declares the provider contract the Cocos module exposes through ARouter: helper factories bound
 * to specific Cocos activities, shared plugin and bridge getters, activity class names and emit
 * calls. Callers normally reach it through the ZebraCocosServiceApi object, which implements this
 * same interface.
 */
package com.vallenix.android.zebraenglish.cocos.api

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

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

interface ZebraCocosService : IProvider{
    fun setShowPointRemainToast()

    fun getShowPointRemainToast(): Boolean

    /**
     * Must be called for an Activity before emitMusicLifecycle on it. In the routed
     * implementation, lifecycle commands for an unbound Activity are logged and dropped.
     */
    fun bindMusicLoad(owner: Activity)

    /**
     * onMessage is optional and receives two strings. Unlike emitWithLog, key and context are
     * non-null here.
     */
    fun emitMusicLifecycle(
        owner: Activity,
        key: String,
        context: String,
        onMessage: ((String, String) -> Unit)?,
    )

    /**
     * Both inputs may be null, and the result may be null.
     */
    fun emitWithLog(key: String?, context: String?, isAsync: Boolean): String?

    fun getCocosAudioPlugin(): ICocosPlugin

    fun getBaseCocosPlugin(): IBaseCocosPlugin

    fun initZebraCocos()

    fun createSensorCocos2dxHelper(activity: SensorCocos2dxActivity): ISensorCocos2dxHelper

    fun createZebraCocos2dxHelper(activity: ZebraCocos2dxActivity, mainScript: String): IZebraCocos2dxHelper

    fun createCocosLuaHelper(activity: CocosLuaActivity, isLandScape: Boolean): ICocosLuaHelper

    fun createCocosLuaFragmentAbility(): ICocosLuaFragmentAbility

    fun getCocosLuaActivityClassName(): String

    fun getLandscapeCocosLuaActivityClassName(): String

    fun getCocosCameraActivityClassName(): String

    fun getCocosNativeHelper(): ICocosNativeHelper

    fun getCocosManagerHelper(): CocosManagerBridge

    fun getCocosLifecycleObserver(): CocosLifecycleBridge

    fun getCocosPageRoute(): ActivityLauncher

    fun getCocosUpActivityLifecycleCallbacks(): ActivityLifecycleAdapter
}
