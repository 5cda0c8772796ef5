package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/** Tracks requests held weakly, plus a separate set of pending requests. */
public final class RequestTracker {
  /**
   * Weak keys let requests referenced nowhere else drop out, so numRequests can fall without a
   * removal.
   */
  public final Set<Request> requests =
      Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
  public final HashSet<Request> pendingRequests = new HashSet<>();
  public boolean isPaused;

  /**
   * Removes the request from both sets and clears it if either set held it. A null request counts
   * as removed.
   */
  public boolean removeAndClear(@Nullable Request request) {
    boolean isOwned = true;
    if (request == null) {
      return true;
    }
    // Both sets are always updated. removed is computed before the pendingRequests.remove call, so
    // a request held in both sets leaves both.
    boolean removed = requests.remove(request);
    if (!pendingRequests.remove(request) && !removed) {
      isOwned = false;
    }
    if (isOwned) {
      request.clear();
    }
    return isOwned;
  }

  @Override
  public String toString() {
    final String baseString = super.toString();
    return baseString + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
  }
}
