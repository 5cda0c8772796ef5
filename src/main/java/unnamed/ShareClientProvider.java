/*
 * Declares a single no-argument getter, getShareClient, and nothing else.
 */
package unnamed;

public interface ShareClientProvider {
    com.xingin.xhssharesdk.a.k getShareClient();
}
