package com.zebra.android.launch

import android.app.Activity
import unnamed.AppInitHelper
import unnamed.BaseActivityLifecycleCallbacks
import unnamed.HomePage

/** The start work that is not needed to show the first page: run once home is in front. */
class LaunchInitLifecycle : BaseActivityLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        if (activity is HomePage) AppInitHelper.init(activity.applicationContext)
    }
}
