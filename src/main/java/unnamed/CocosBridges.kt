package unnamed

import org.cocos2dx.cpp.util.CocosLifecycleObserver

/** The Cocos engine's manager as the Cocos service hands it out. */
interface CocosManagerBridge {
    fun createCocos()
    fun emitWithLog(key: String?, context: String?, isAsync: Boolean): String?
    fun initCocos()
}

/** The Cocos engine's load state and its observers. */
interface CocosLifecycleBridge {
    val isCocosReady: Boolean
    fun addCocosLifecycleObserver(observer: CocosLifecycleObserver)
    fun removeCocosLifecycleObserver(observer: CocosLifecycleObserver)
}
