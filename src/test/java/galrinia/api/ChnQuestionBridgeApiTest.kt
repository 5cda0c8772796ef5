package galrinia.api

import galrinia.ChnQuestionFragmentProviderImp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stage exam's Chinese pages come from the Chinese question service that ARouter finds by its path. */
@RunWith(RobolectricTestRunner::class)
class ChnQuestionBridgeApiTest {
    @Test
    fun theChineseQuestionPagesComeFromTheRoutedBridgeService() {
        assertTrue(ChnQuestionBridgeApi.chnQuestionFragmentProvider is ChnQuestionFragmentProviderImp)
    }
}
