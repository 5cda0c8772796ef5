// Stands in for the app's Cocos2d-x module (org.cocos2dx.cpp.util), which is not among the
// sources and no registry serves: the plugin and lifecycle types the Cocos service names.
package org.cocos2dx.cpp.util

interface IBaseCocosPlugin

interface ICocosNativeHelper

/** Told how the Cocos engine's load goes, while [isAlive]. */
interface CocosLifecycleObserver {
    fun onInit()
    fun onLoading()
    fun onLoaded()
    fun onReady()
    fun onCleaning()
    fun isAlive(): Boolean
}
