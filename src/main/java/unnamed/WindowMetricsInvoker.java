/*
 * Identity function: returns its argument cast to WindowMetricsCalculator, throwing for any other
 * non-null type.
 */
package unnamed;

import androidx.window.layout.WindowMetricsCalculator;

import kotlin.jvm.functions.Function1;

public final class WindowMetricsInvoker implements Function1 {
	@Override
	public final Object invoke(Object calculator) {
		return (WindowMetricsCalculator) calculator;
	}
}
