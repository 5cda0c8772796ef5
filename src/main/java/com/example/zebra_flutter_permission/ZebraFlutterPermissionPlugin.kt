/*
 * Handles Dart's permission requests through the pigeon handlers bound when the engine attaches.
 * requestPermissions answers at once when every permission is already held. Otherwise it stores
 * the caller's consumer under its request code and asks the activity. The activity's result then
 * returns through the listener registered on activity attach and settles that consumer. An
 * attached activity is kept only if it is a YtkActivity, and each detach removes the listener and
 * clears both references.
 */
package com.example.zebra_flutter_permission

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zebra.android.common.base.YtkActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.PluginRegistry
import unnamed.ForegroundChecker
import unnamed.ValueConsumer

/**
 * Asks for Android permissions on behalf of Dart. Only a YtkActivity host can ask; each request code
 * waits for its own result, which reaches the caller as granted (every permission allowed) or not.
 */
class ZebraFlutterPermissionPlugin : FlutterPlugin, ActivityAware, ZebraFlutterPermissionApi,
    PluginRegistry.RequestPermissionsResultListener {

    /**
     * This is null while no activity is attached, or when the attached activity is not a
     * YtkActivity.
     */
    @JvmField
    var activity: YtkActivity? = null

    private var activityBinding: ActivityPluginBinding? = null
    /**
     * These are the consumers waiting for a permission result, keyed by request code. An entry is
     * removed when its result is handled. A new request with a code that is still waiting replaces
     * the earlier consumer.
     */
    private val pending = HashMap<Int, ValueConsumer>()

    fun requestPermissions(
        activity: YtkActivity,
        permissions: Array<String>,
        requestCode: Int,
        callback: (Result<Boolean>) -> Unit
    ) {
        val consumer = PermissionResultConsumer(callback)
        // If every permission is already granted, no system prompt is shown and the caller gets
        // true straight away. all() is also true for an empty array, so an empty request is
        // granted the same way.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            consumer.accept(true)
            return
        }
        // The consumer is stored before asking because the answer comes back later, in
        // onRequestPermissionsResult.
        pending[requestCode] = consumer
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        // For a request code this plugin did not store, it returns false so that other listeners
        // can handle the result.
        val consumer = pending.remove(requestCode) ?: return false
        // The request counts as granted only when at least one result came back and every result
        // is PERMISSION_GRANTED. For example, results [GRANTED, DENIED] give false, and an empty
        // array also gives false.
        consumer.accept(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        return true
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Passing this plugin as the api installs the three permission handlers; the detach below
        // passes null to clear them.
        ZebraFlutterPermissionApi.setUp(ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger"), this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        ZebraFlutterPermissionApi.setUp(ForegroundChecker.requireBinaryMessenger(binding, "binding", "binding.binaryMessenger"), null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity as? YtkActivity
        activityBinding = binding
        binding.addRequestPermissionsResultListener(this)
    }

    /**
     * A config change detaches and reattaches through the same paths, so the listener is removed
     * from the old binding before it is added to the new one.
     */
    override fun onDetachedFromActivityForConfigChanges() = onDetachedFromActivity()

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) = onAttachedToActivity(binding)

    override fun onDetachedFromActivity() {
        activityBinding?.removeRequestPermissionsResultListener(this)
        activityBinding = null
        activity = null
    }
}

/** Hands a permission result (a Boolean) to the waiting caller. */
object `ZebraFlutterPermissionPlugin$requestPermissions$2` {
    @JvmStatic
    fun onResult(granted: Any?, callback: (Result<Boolean>) -> Unit) {
        // The value is cast to Boolean and always reported as a success, so a refusal reaches the
        // caller as success(false), not as a failure.
        callback(Result.success(granted as Boolean))
    }
}
