package android.support.v4.app;

/**
 * Stands in for the old support-library Fragment (com.android.support:support-v4), which no
 * registry serves. arouter-compiler looks this type up by name while it generates the route
 * tables and fails when it is absent; nothing in the app uses it.
 */
public class Fragment {
}
