/*
 * Tab source with suspending fetch and refresh, plus synchronous lookups that may return null.
 */
package unnamed

import com.vallenix.android.zebraenglish.lesson.data.Tab

interface TabRepository {
    suspend fun fetchTabs(): List<Tab>
    suspend fun refreshTabs()
    fun getTabs(): List<Tab>?
    fun getTab(subject: Int): Tab?
}
