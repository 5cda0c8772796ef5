/*
 * The receiver and its config are set up in onCreate and torn down in onDestroy, so listening
 * spans the fragment's whole life rather than its view's, while view creation runs again on every
 * onCreateView call.
 */
package com.zebra.android.common.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.yuantiku.android.common.injector.IViewHolder
import com.yuantiku.android.common.injector.Injector
import unnamed.BroadcastConfig

/**
 * Base of the app's fragments: the view comes from innerCreateView (by default the layout of
 * getLayout()), its @ViewId fields are injected, then afterViewsInflate runs. While the fragment
 * lives, the local broadcasts its BroadcastConfig names go to their listeners.
 */
abstract class BaseFragment : Fragment(), IViewHolder, BroadcastConfig.Listener {

    private var broadcastConfig: BroadcastConfig? = null

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast whose action has no listener in the config's map is ignored.
            broadcastConfig?.actions?.get(intent?.action)?.onBroadcast(intent)
        }
    }

    /**
     * Zero, the default, inflates nothing; subclasses return a layout resource or override
     * innerCreateView.
     */
    open fun getLayout(): Int = 0

    open fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = getLayout()
        return if (layout != 0) inflater.inflate(layout, container, false) else null
    }

    open fun afterViewsInflate() {}

    /** Returns true when the fragment handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    override fun onCreateBroadcastConfig(): BroadcastConfig = BroadcastConfig()

    override fun onBroadcast(intent: Intent?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = onCreateBroadcastConfig()
        broadcastConfig = config
        // The receiver is registered only for a non-empty action map, and onDestroy tests the same
        // condition, so unregistering is paired with registering.
        if (config.actions.isNotEmpty()) {
            val filter = IntentFilter()
            config.actions.keys.forEach(filter::addAction)
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, filter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null view skips injection and afterViewsInflate, so a subclass that builds no view
        // gets neither.
        val view = innerCreateView(inflater, container, savedInstanceState) ?: return null
        // Injection runs before afterViewsInflate, so the @ViewId fields are already set when that
        // hook runs; inject walks this fragment's class and its superclasses against the new view.
        Injector.inject(this, view)
        afterViewsInflate()
        return view
    }

    override fun onDestroy() {
        if (broadcastConfig?.actions?.isNotEmpty() == true) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        }
        super.onDestroy()
    }
}
