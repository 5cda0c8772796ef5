package com.vallenix.android.zebraenglish.cocos

import org.cocos2dx.cpp.util.CocosLifecycleManager
import org.cocos2dx.cpp.util.CocosLifecycleObserver

import unnamed.CocosLifecycleBridge
import unnamed.CocosLifecycleCallback

/**
 * Holds no state. Each call resolves CocosLifecycleManager.getInstance() afresh, so instances are
 * interchangeable.
 */
class CocosLifecycleObserverImpl : CocosLifecycleBridge {
    override val isCocosReady: Boolean
        get() = CocosLifecycleManager.getInstance().isCocosReady()

    override fun addCocosLifecycleObserver(observer: CocosLifecycleObserver) {
        CocosLifecycleManager.getInstance().addCocosLifecycleObserver(observer)
    }

    /**
     * Removal takes a CocosLifecycleCallback, not the CocosLifecycleObserver type that add
     * accepts.
     */
    override fun removeCocosLifecycleObserver(observer: CocosLifecycleCallback) {
        CocosLifecycleManager.getInstance().removeCocosLifecycleObserver(observer)
    }
}
