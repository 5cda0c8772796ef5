package unnamed

import com.vallenix.android.zebraenglish.fragment.QuestionFragment

/** Whether a page runs as weekly homework (answered, or reviewed once handed in) rather than as a quiz game. */
object CustomerServiceBridge {
    @JvmStatic
    fun isEnabled(fragment: QuestionFragment): Boolean =
        (FileUtils2.normalizeMode(fragment.delegate?.getTotalCount()) ?: 0) != 0
}
