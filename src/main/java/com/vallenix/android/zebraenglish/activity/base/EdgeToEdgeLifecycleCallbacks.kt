package com.vallenix.android.zebraenglish.activity.base

import android.app.Activity
import android.os.Bundle
import unnamed.BaseActivityLifecycleCallbacks

/**
 * Edge-to-edge for the pages that are not built on [ZBBaseActivity] (which applies its own
 * config): once edge-to-edge is imposed, such a page gets the default config when created.
 */
class EdgeToEdgeLifecycleCallbacks : BaseActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ZBBaseActivity || !EdgeToEdgeHelper.isEdgeToEdgeEnabled(activity)) return
        EdgeToEdgeHelper.applyEdgeToEdge(activity, EdgeToEdgeConfig.defaultConfig())
    }
}
