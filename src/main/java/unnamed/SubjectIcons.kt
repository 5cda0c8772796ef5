package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.vallenix.android.zenglish.bizhomehd.R

/**
 * The small subject mark on a mission card. The app's art for each subject is absent, so every
 * subject shows the one plain mark; a card with no subject (0) shows none.
 */
object SubjectIcons {
    @JvmStatic
    fun getDrawable(subject: Int, context: Context): Drawable? =
        if (subject == 0) null else ContextCompat.getDrawable(context, R.drawable.ic_home_hd_subject)
}
