/*
 * Implements CocosManagerBridge by forwarding create, init and logged emit to static
 * CocosManagerHelper calls, unchanged, holding no state.
 */
package com.vallenix.android.zebraenglish.cocos

import org.cocos2dx.cpp.util.CocosManagerHelper

import unnamed.CocosManagerBridge

class CocosManagerBridgeImpl : CocosManagerBridge {
    override fun createCocos() {
        CocosManagerHelper.createCocos()
    }

    override fun emitWithLog(key: String?, context: String?, isAsync: Boolean): String? {
        return CocosManagerHelper.emitWithLog(key, context, isAsync)
    }

    override fun initCocos() {
        CocosManagerHelper.initCocos()
    }
}
