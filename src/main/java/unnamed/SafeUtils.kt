/*
 * Gathers static helpers exposed to Java through JvmStatic: stream copying and full reads, thin
 * wrappers over Kotlin coroutine intrinsics, a text-list helper, a custom centred toast and a
 * quiz-duration bridge method. readAllBytes builds on copyTo with the default buffer size. The
 * object keeps no mutable state of its own.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.episode.activity.QuizActivity2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object SafeUtils : CustomerServiceBridge {
    /**
     * Exposed as a plain field so Java callers read the array directly; its elements can still be
     * reassigned.
     */
    @JvmField
    val schemeParamKeys = arrayOf("thirdPartScheme", "url")

    @JvmStatic
    @Throws(IOException::class)
    fun copyTo(inputStream: InputStream, out: OutputStream, bufferSize: Int): Long {
        // Reads until read returns -1 and writes each chunk, counting bytes in a Long. The stream
        // is not closed here. A 10000-byte stream with an 8192-byte buffer writes 8192, then 1808,
        // and returns 10000. A negative bufferSize throws when the buffer is allocated.
        var byteCount: Long = 0
        val buffer = ByteArray(bufferSize)
        var bytes = inputStream.read(buffer)
        while (bytes >= 0) {
            out.write(buffer, 0, bytes)
            byteCount += bytes.toLong()
            bytes = inputStream.read(buffer)
        }
        return byteCount
    }

    @JvmStatic
    fun <R, T> createCoroutine(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ): Continuation<Unit> {
        // The coroutine is created but not started or intercepted, so the caller must resume the
        // returned continuation to run it.
        return block.createCoroutineUnintercepted(receiver, completion)
    }

    @JvmStatic
    fun getCOROUTINE_SUSPENDED(): Any {
        // Lets Java callers compare a start result against the suspension marker.
        return COROUTINE_SUSPENDED
    }

    @JvmStatic
    fun intercepted(suspendCoroutine_uninterceptedOrReturn: Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        // Wraps the continuation with the interceptor from its context, so resuming goes through
        // that dispatcher.
        return suspendCoroutine_uninterceptedOrReturn.intercepted()
    }

    @JvmStatic
    fun readAllBytes(inputStream: InputStream): ByteArray{
        // Capacity starts at the larger of the default buffer size and available(). Since
        // available() is only an estimate, the buffer grows as needed.
        val byteArrayOutputStream = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, inputStream.available()))
        copyTo(inputStream, byteArrayOutputStream, DEFAULT_BUFFER_SIZE)
        return byteArrayOutputStream.toByteArray()
    }

    @JvmStatic
    fun addOrSetText(mode: Int, text: String?, list: ArrayList<TextItem>) {
        // Null or empty text is dropped whatever the mode.
        if (TextUtils.isEmpty(text)) return
        when (mode) {
            // Modes 1 and 2 append a new item, and other modes besides 3 do nothing.
            1, 2 -> {
                list.add(TextItem(text))
            }

            3 -> {
                // Overwrites the last item's text and throws NoSuchElementException on an empty
                // list.
                list.last().text = text
            }
        }
    }

    override fun getQuizDuration(activity: FragmentActivity?, quizMonitorId: Long?): Long {
        // Returns the monitor id itself only for a QuizActivity2 with a non-null id, and 0 in
        // every other case.
        return if (activity is QuizActivity2 && quizMonitorId != null) quizMonitorId else 0L
    }

    @JvmStatic
    fun showSafeToast(app: Application?, text: String?) {
        if (app == null) {
            return
        }
        val toast = LayoutInflater.from(app)
            .inflate(R.layout.tutor_common_view_toast, null, false) as RelativeLayout
        // API 25 上通过反射替换 View 的 mContext
        if (Build.VERSION.SDK_INT == 25) {
            val toastContextWrapper = ToastContextWrapper(app)
            // If reflection fails, the error is logged and the toast still shows with the view's
            // original context.
            try {
                val mContext = View::class.java.getDeclaredField("mContext")
                mContext.isAccessible = true
                mContext[toast] = toastContextWrapper
            } catch (t: Throwable) {
                Log.e("SafeToastUtils", "addView: ", t)
            }
        }
        val textView = toast.findViewById<TextView>(R.id.toastText)
        textView.text = text
        val decorView = toast.findViewById<FrameLayout>(R.id.dialogEyeShieldMaskContainer)
        val mask = decorView.findViewById<View?>(R.id.tutor_eyeShieldMask)
        // 移除护眼模式蒙层
        if (mask != null) {
            decorView.removeView(mask)
        }
        // The inflated layout is shown centred with no offset for the short duration.
        val toast2 = Toast(app)
        toast2.setGravity(Gravity.CENTER, 0, 0)
        toast2.view = toast
        toast2.duration = Toast.LENGTH_SHORT
        toast2.show()
    }

    @JvmStatic
    fun <R, T> startUninterceptedOrReturn(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ): Any? {
        // Runs the block on the current thread. It returns the value if the block finishes without
        // suspending, or the suspension marker, in which case completion receives the result
        // later.
        return block.startCoroutineUninterceptedOrReturn(receiver, completion)
    }
}
