package unnamed

import android.util.Log

/** Records a named fact of this run to the log. */
object Log2 {
    @JvmStatic
    fun record(name: String, value: String) {
        Log.i("Record", "$name: $value")
    }
}
