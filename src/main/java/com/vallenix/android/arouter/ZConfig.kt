package com.vallenix.android.arouter

import com.alibaba.android.arouter.facade.template.IProvider

/** A module's configuration, looked up through ARouter by its path like any provider. */
interface ZConfig : IProvider
