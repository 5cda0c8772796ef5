/*
 * Hosts one ZebraFlutterFragment started on the route in EXTRA_ROUTE and passes it the permission
 * and activity results the activity receives. The fragment is looked up by FRAGMENT_TAG on each
 * use, so a fragment restored after recreation still gets them.
 */
package com.vallenix.android.flutter.ui

import android.content.Intent
import android.os.Bundle
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity

/**
 * Hosts one [ZebraFlutterFragment] on the route from its intent, and hands it the permission and
 * activity results its plugins wait for.
 */
class ZebraFlutterActivity : ZBBaseActivity() {

    companion object {
        const val EXTRA_ROUTE = "route"
        private const val FRAGMENT_TAG = "zebra_flutter_fragment"
    }

    /**
     * Null before the fragment is added or when the tag holds another type; the results are then
     * dropped.
     */
    private val flutterFragment: ZebraFlutterFragment?
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? ZebraFlutterFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the tagged fragment itself, so adding one
        // here again would stack a second.
        if (savedInstanceState == null) {
            val route = intent.getStringExtra(EXTRA_ROUTE) ?: "/"
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ZebraFlutterFragment.newInstance(route), FRAGMENT_TAG)
                .commitNow()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterFragment?.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
