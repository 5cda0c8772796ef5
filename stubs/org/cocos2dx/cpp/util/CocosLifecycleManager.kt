// Stands in for the app's Cocos2d-x module's lifecycle manager (org.cocos2dx.cpp.util.CocosLifecycleManager),
// which is not among the sources and no registry serves. No engine loads here, so the engine is
// never ready and the observers are kept but never told.
package org.cocos2dx.cpp.util

import java.util.concurrent.CopyOnWriteArrayList

class CocosLifecycleManager private constructor() {
    private val observers = CopyOnWriteArrayList<CocosLifecycleObserver>()

    fun isCocosReady(): Boolean = false

    fun addCocosLifecycleObserver(observer: CocosLifecycleObserver) {
        observers.addIfAbsent(observer)
    }

    fun removeCocosLifecycleObserver(observer: CocosLifecycleObserver) {
        observers.remove(observer)
    }

    companion object {
        private val instance = CocosLifecycleManager()

        @JvmStatic
        fun getInstance(): CocosLifecycleManager = instance
    }
}
