/*
 * Provider contract for cached boolean config, redeclaring the CachedConfig.Getter lookup with a
 * caller-supplied default.
 */
package com.vallenix.android.zebraenglish.cocos.api

import com.alibaba.android.arouter.facade.template.IProvider

import unnamed.CachedConfig

interface ZebraCocosManagerConfigService : IProvider, CachedConfig.Getter {

    override fun getCachedBooleanByKey(key: String, defaultValue: Boolean): Boolean
}
