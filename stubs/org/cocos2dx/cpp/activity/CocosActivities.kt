// Stands in for the app's Cocos2d-x module (org.cocos2dx.cpp), which is not among the sources and
// no registry serves: the game pages and the helper types the Cocos service hands out. No game
// engine runs here; the types only let the callers name them.
package org.cocos2dx.cpp.activity

import android.app.Activity

open class CocosLuaActivity : Activity()

open class SensorCocos2dxActivity : Activity()

open class ZebraCocos2dxActivity : Activity()

interface ICocosLuaHelper

interface ICocosLuaFragmentAbility

interface ISensorCocos2dxHelper

interface IZebraCocos2dxHelper
