/*
 * A Flutter fragment that registers an S5ReadingFlutterPlugin on its engine, hands that plugin the
 * book delegate, and sends calls to the Dart side over the plugin's channel. The delegate can
 * arrive before or after the engine is configured. If it comes first, configureFlutterEngine
 * copies it into the new plugin. If it comes later, the setter pushes it to the plugin.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.flutter.IFlutterContainerFragment
import com.vallenix.android.flutter.ui.ZebraFlutterFragment
import com.vallenix.android.flutter.unitexam.plugin.IUnitExamReadingFlutterFragment
import com.vallenix.android.flutter.unitexam.plugin.S5ReadingBookDelegate
import com.vallenix.android.unitexam.plugin.S5ReadingFlutterPlugin
import com.zebra.lib.log.tags.BizTag
import io.flutter.embedding.engine.FlutterEngine
import java.lang.ref.WeakReference

class UnitExamReadingFlutterFragment : ZebraFlutterFragment(), IUnitExamReadingFlutterFragment {

    /**
     * Null until this fragment registers the plugin. It stays null when the engine already had a
     * plugin of that class, and then renderNewBook and resetPrevAndEndFlag do nothing.
     */
    var s5Plugin: S5ReadingFlutterPlugin? = null

    var bookDelegate: S5ReadingBookDelegate? = null

    override fun getS5ReadingBookDelegate(): S5ReadingBookDelegate? {
        return bookDelegate
    }

    override fun setS5ReadingBookDelegate(delegate: S5ReadingBookDelegate?) {
        // A null delegate is not pushed, so the plugin keeps its previous one while this
        // fragment's field becomes null.
        if (delegate != null) {
            s5Plugin?.bookDelegate = delegate
        }
        bookDelegate = delegate
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // Registration happens at most once per engine, whichever fragment triggers it.
        if (!flutterEngine.plugins.has(S5ReadingFlutterPlugin::class.java)) {
            Logger.named(Logger.forTag(BizTag.UnitExam), "UnitExamReadingFlutterFragment").info("register S5ReadingFlutterPlugin, fragment: $this, engine: $flutterEngine")
            // The plugin holds this fragment only through a WeakReference, so the plugin alone
            // does not keep the fragment from being collected.
            s5Plugin = S5ReadingFlutterPlugin(WeakReference(this)).also {
                bookDelegate?.let { delegate ->
                    it.bookDelegate = delegate
                }
                flutterEngine.plugins.add(it)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only on a restore from saved state, and then only if the parent is a Flutter
        // container.
        if (savedInstanceState != null) {
            val parent = parentFragment
            if (parent is IFlutterContainerFragment) {
                parent.onRestoreChildFlutterFragment(this)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears only this fragment's reference; the plugin's delegate is left as it was.
        bookDelegate = null
    }

    override fun renderNewBook(newBookId: Long) {
        s5Plugin?.let { plugin ->
            val method = S5ReadingFlutterPlugin.S5ReadingFlutterMethodEnum.RENDER_NEW_BOOK
            val arguments = mapOf("newBookId" to newBookId)
            val channel = plugin.channel
            // The channel can be missing even when the plugin exists. The call is then dropped
            // with an error log rather than throwing.
            if (channel == null) {
                S5ReadingFlutterPlugin.logger.e("channel is null, invokeMethod failed")
            } else {
                channel.invokeMethod(method.methodName, arguments)
            }
        }
    }

    override fun resetPrevAndEndFlag() {
        s5Plugin?.let { plugin ->
            val method = S5ReadingFlutterPlugin.S5ReadingFlutterMethodEnum.RESET_PREV_AND_END_FLAG
            val channel = plugin.channel
            if (channel == null) {
                S5ReadingFlutterPlugin.logger.e("channel is null, invokeMethod failed")
            } else {
                channel.invokeMethod(method.methodName, null)
            }
        }
    }
}
