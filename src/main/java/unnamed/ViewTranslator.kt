package unnamed

import android.view.View

/** Holder of the view a [TranslationAnimatorUpdateListener] moves; null while it has none. */
interface ViewTranslator {
    val view: View?
}
