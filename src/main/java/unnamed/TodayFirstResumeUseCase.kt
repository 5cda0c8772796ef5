package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Runs [onTodayFirstResume] on the first resume of a new day: the page is back in front on a day
 * other than the one of its previous resume, so its "today" tasks are stale. The first resume of
 * all only records the day (the page loads its data anyway).
 */
class TodayFirstResumeUseCase(private val onTodayFirstResume: () -> Unit) : DefaultLifecycleObserver {
    private var lastResumeDay: String? = null

    override fun onResume(owner: LifecycleOwner) {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val lastDay = lastResumeDay
        lastResumeDay = today
        if (lastDay != null && lastDay != today) {
            onTodayFirstResume()
        }
    }
}
