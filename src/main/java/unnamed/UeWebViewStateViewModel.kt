/*
 * A ViewModel that forwards every WebViewStateSource call to the given source, by default a
 * DefaultUeBizStateSource.
 */
package unnamed

import androidx.lifecycle.ViewModel

class UeWebViewStateViewModel(sessionId: String, ueBizStateUseCase: WebViewStateSource = DefaultUeBizStateSource()) : ViewModel(), WebViewStateSource by ueBizStateUseCase
