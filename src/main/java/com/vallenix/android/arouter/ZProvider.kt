package com.vallenix.android.arouter

import com.alibaba.android.arouter.facade.template.IProvider

/** A service the app looks up through ARouter, by type or path. */
interface ZProvider : IProvider
