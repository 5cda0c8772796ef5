/*
 * Supplies an IWebAppStack, declared non-null for callers.
 */
package unnamed;

import com.vallenix.android.zebraenglish.webapp.IWebAppStack;

import org.jetbrains.annotations.NotNull;

public interface WebAppStackProvider {
    @NotNull
    IWebAppStack getWebAppStack();
}
