/*
 * Reuses the inherited upload screen under the HD upload-sheet route, telling the lifecycle helper
 * on create and resume and logging a page-enter event.
 */
package dormera.writing.uploadworks

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.log.SlsClog
import unnamed.ActivityLifecycleHelper

@Route(path = "/writing/HDUploadSheetActivity")
class HDUploadWritingShowActivity : UploadWritingShowActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The helper is called before super.onCreate, so it sees this activity before the parent
        // class sets up.
        ActivityLifecycleHelper.onCreate(this)
        super.onCreate(savedInstanceState)
        SlsClog.Companion.logEvent("event/uselesspage/enter", Pair("pageName", "HDUploadWritingShowActivity"))
    }

    override fun onResume() {
        super.onResume()
        ActivityLifecycleHelper.onResume(this)
    }
}
