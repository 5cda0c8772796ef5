/*
 * Routable subclass of the sale course pack detail screen that adds page tracking on create and
 * resume, and logs an enter event.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.log.SlsClog
import unnamed.PageTrackingHelper

@Route(path = "/encyclopedia/HDSaleCoursePackDetailActivity")
public class HDSaleCoursePackDetailActivity : SaleCoursePackDetailActivity() {
    override fun onCreate(bundle: Bundle?) {
        // Runs before super.onCreate, so tracking registers the page before the parent's setup.
        PageTrackingHelper.onPageCreate(this)
        super.onCreate(bundle)
        SlsClog.logEvent("event/uselesspage/enter", Pair("pageName", "HDSaleCoursePackDetailActivity"))
    }

    override fun onResume() {
        super.onResume()
        // Called after super.onResume, so the parent's resume work completes first.
        PageTrackingHelper.onPageResume(this)
    }
}
