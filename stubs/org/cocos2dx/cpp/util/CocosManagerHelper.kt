// Stands in for the app's Cocos2d-x module's engine manager (org.cocos2dx.cpp.util.CocosManagerHelper),
// which is not among the sources and no registry serves. No engine runs here: creating the engine
// starts a new load generation, a message sent to the engine gets no answer, and a lifecycle task
// runs at once if its load generation is still the current one.
package org.cocos2dx.cpp.util

object CocosManagerHelper {
    @Volatile
    private var loadGeneration = 0

    @JvmStatic
    fun createCocos() {
        loadGeneration++
    }

    @JvmStatic
    fun initCocos() {
    }

    @JvmStatic
    fun initialize() {
    }

    @JvmStatic
    fun getLoadGeneration(): Int = loadGeneration

    @JvmStatic
    fun enqueueLifecycleTask(task: Runnable, generation: Int) {
        if (generation == loadGeneration) task.run()
    }

    @JvmStatic
    fun emit(key: String?, context: String?, isAsync: Boolean): String? = null

    @JvmStatic
    fun emitWithLog(key: String?, context: String?, isAsync: Boolean): String? = emit(key, context, isAsync)
}
