package com.zebra.biz.speed.calc

import com.alibaba.android.arouter.facade.template.IProvider

/** The speed-calculation service found through the router (SpeedCalcServiceHolder); its users call no member of it. */
interface SpeedCalcService : IProvider
