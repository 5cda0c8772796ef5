package unnamed

import dormera.ue.webapp.domain.UEWebViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class UeWebViewStateTest {

    /** The view model the factory builds keeps the page's load state in the first state source among the page's use cases. */
    @Test
    fun factoryBuildsViewModelOnFirstStateSource() {
        val source = DefaultUeBizStateSource()
        val other = object : UseCase {}
        val model = UseCaseViewModelFactory(listOf(other, source, DefaultUeBizStateSource()), "s1")
            .create(UeWebViewStateViewModel::class.java)

        assertTrue(model.handleState(UEWebViewState.READY))
        assertFalse(model.handleState(UEWebViewState.READY))
        assertSame(UEWebViewState.READY, source.getState().value)

        val error = runCatching {
            UseCaseViewModelFactory(listOf(other), "s2").create(UeWebViewStateViewModel::class.java)
        }.exceptionOrNull()
        assertEquals(true, error?.message?.contains("WebViewStateSource"))
    }
}
