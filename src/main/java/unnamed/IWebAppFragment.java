package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A page of the web app stack: a fragment that shows one web app URL and talks to its page through
 * the JS bridge.
 */
public interface IWebAppFragment {

    /** The fragment itself, for the stack's fragment transactions. */
    @NotNull
    Fragment getFragment();

    /** The URL this page shows, or null before one is set. */
    @Nullable
    String getUrl();

    /** Shows the URL in this page (before or after the page's view exists). */
    void loadUrl(@NotNull String url);

    /** The view group that holds the page's web view, null while the page has no view. */
    @Nullable
    ViewGroup getContainer();

    /** Back press for the page: true when the page consumed it (went back in its history). */
    boolean onBackPressed();

    /** Tells the page it is shown again. */
    void notifyJsResumed();

    /** Sends an event with its data (any JSON-encodable value) to the page's listeners. */
    void emitEvent(@NotNull String eventName, @Nullable Object data);

    /** Triggers a page event with its data as a JSON string (or none). */
    void callEventTrigger(@NotNull String eventName, @Nullable String data);
}
