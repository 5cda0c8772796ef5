/*
 * Shown for a lesson that failed: it reports a failed assertion each time its view is created,
 * then shows a fixed error layout.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.zebraenglish.util.ZebraAssert
import com.zebra.android.common.base.BaseFragment

class LessonErrorFragment : BaseFragment() {

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The condition is hard-coded to false, so the assertion fails on every view creation.
        ZebraAssert.assertTrue(false, "LessonError Fragment show，please check the reason of error")
        val rootView = layoutInflater.inflate(R.layout.fragment_lesson_error, container, false)

        return rootView
    }
}
