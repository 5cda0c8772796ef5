/*
 * Inflates five generated view bindings from the share and privacy modules with the application's
 * inflater. It checks each binding's root or named view. A binding's inflate throws if a required
 * id is missing from its layout, so any layout that lost a bound view fails here.
 */
package unnamed

import android.view.LayoutInflater
import com.vallenix.android.zebraenglish.privacy.databinding.ActivityPersonalizedRecommendationBinding
import com.vallenix.zebraenglish.zebrashare.api.databinding.DialogSharePreviewBinding
import com.vallenix.zebraenglish.zebrashare.api.databinding.HdShareDialogBinding
import com.vallenix.zebraenglish.zebrashare.api.databinding.ItemShareGridBinding
import com.vallenix.zebraenglish.zebrashare.api.databinding.LayoutShareGridBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutIdsBindingTest {
    @Test
    fun shareAndRecommendationLayoutsHoldTheViewsTheirBindingsNeed() {
        // The application context is enough to inflate these layouts; no activity is needed.
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        assertNotNull(HdShareDialogBinding.inflate(inflater).textCancel)
        assertNotNull(DialogSharePreviewBinding.inflate(inflater).root)
        assertNotNull(ItemShareGridBinding.inflate(inflater).shareGridText)
        assertNotNull(LayoutShareGridBinding.inflate(inflater).root)
        assertNotNull(ActivityPersonalizedRecommendationBinding.inflate(inflater).backButton)
    }
}
