/*
 * Adapts CocosLifecycleBridge onto the CocosLifecycleManager singleton. Each member fetches
 * getInstance() on every call and passes straight through, so this class keeps no state.
 */
package com.vallenix.android.zebraenglish.cocos

import org.cocos2dx.cpp.util.CocosLifecycleManager
import org.cocos2dx.cpp.util.CocosLifecycleObserver

import unnamed.CocosLifecycleBridge

class CocosLifecycleObserverImpl : CocosLifecycleBridge {
    override val isCocosReady: Boolean
        get() = CocosLifecycleManager.getInstance().isCocosReady()

    override fun addCocosLifecycleObserver(observer: CocosLifecycleObserver) {
        CocosLifecycleManager.getInstance().addCocosLifecycleObserver(observer)
    }

    override fun removeCocosLifecycleObserver(observer: CocosLifecycleObserver) {
        CocosLifecycleManager.getInstance().removeCocosLifecycleObserver(observer)
    }
}
