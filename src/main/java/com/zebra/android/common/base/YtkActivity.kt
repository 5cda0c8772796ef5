package com.zebra.android.common.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.ActivityContextDelegate
import unnamed.BroadcastConfig
import unnamed.HostProvider

/**
 * Base activity: sets its layout, shows dialogs through its context delegate and hands the local
 * broadcasts named by its [BroadcastConfig] to their listeners while it lives.
 */
abstract class YtkActivity : AppCompatActivity(), BroadcastConfig.Listener, HostProvider.Host {

    val contextDelegate: ActivityContextDelegate by lazy { ActivityContextDelegate(this) }

    val activity: YtkActivity
        get() = this

    val frogStore: FrogStore by lazy { FrogStore(javaClass.simpleName) }

    private var broadcastConfig: BroadcastConfig? = null

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val listener = broadcastConfig?.actions?.get(intent?.action) ?: return
            listener.onBroadcast(intent)
        }
    }

    open fun getLayoutId(): Int = 0

    /** True when no page part has a back callback of its own, so back is the page's to handle. */
    /** Shows the loading dialog of the given kind (a ProgressDialog...) over the page. */
    fun showLoadingDialog(clazz: Class<out DialogFragment>) {
        contextDelegate.showDialog(clazz, null)
    }

    fun dismissLoadingDialog(clazz: Class<out DialogFragment>) {
        contextDelegate.dismissDialog(clazz)
    }

    fun isBackPressedCallbackListEmpty(): Boolean = !onBackPressedDispatcher.hasEnabledCallbacks()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
        val config = onCreateBroadcastConfig()
        broadcastConfig = config
        if (config.actions.isNotEmpty()) {
            val filter = IntentFilter()
            config.actions.keys.forEach(filter::addAction)
            LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)
        }
    }

    override fun onDestroy() {
        if (broadcastConfig?.actions?.isNotEmpty() == true) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        }
        super.onDestroy()
    }

    override fun onCreateBroadcastConfig(): BroadcastConfig = BroadcastConfig()

    override fun onBroadcast(intent: Intent?) {
    }

    open fun onSaveFragmentState(fragment: Fragment, outState: Bundle) {
    }

    open fun onRestoreFragmentState(fragment: Fragment, savedInstanceState: Bundle) {
    }

    /** A page part that takes the back press first; it returns true when it handled it. */
    interface BackPressHandler {
        fun onBackPressed(): Boolean
    }
}
