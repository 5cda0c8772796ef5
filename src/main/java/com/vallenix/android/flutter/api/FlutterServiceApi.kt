package com.vallenix.android.flutter.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.vallenix.android.flutter.ui.ZebraFlutterActivity
import unnamed.AppContext

/** Opens the app's Flutter pages: a [ZebraFlutterActivity] whose engine starts on the given route. */
object FlutterServiceApi {

    /**
     * [route] is the Dart page; [params] become its query parameters. Without a context the
     * application starts the page, in a new task.
     */
    @JvmStatic
    @JvmOverloads
    fun startZebraFlutterActivity(context: Context? = null, route: String, params: Map<String, Any?>? = null) {
        val starter = context ?: AppContext.application
        val builder = Uri.parse(route).buildUpon()
        params?.forEach { (key, value) -> if (value != null) builder.appendQueryParameter(key, value.toString()) }
        val intent = Intent(starter, ZebraFlutterActivity::class.java)
            .putExtra(ZebraFlutterActivity.EXTRA_ROUTE, builder.build().toString())
        if (starter !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        starter.startActivity(intent)
    }
}
