package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** Sets the fragment's arguments to a bundle of the given pairs, replacing any it had, and returns it. */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    arguments = bundleOf(*params)
    return this
}

/** The same as [withArguments], as the question factories call it. */
fun <T : Fragment> T.putArgs(vararg params: Pair<String, Any?>): T = withArguments(*params)

/** The same as [withArguments], as the question factories call it. */
fun <T : Fragment> T.putArguments(vararg params: Pair<String, Any?>): T = withArguments(*params)

/** Static form of the argument helpers, for Java callers and the factories that pass the fragment. */
object FragmentArgs {

    @JvmStatic
    fun <T : Fragment> applyArgs(fragment: T, vararg params: Pair<String, Any?>): T =
        fragment.withArguments(*params)

    @JvmStatic
    fun <T : Fragment> putArgs(fragment: T, vararg params: Pair<String, Any?>): T =
        fragment.withArguments(*params)
}

/** The same as [withArguments], as the step-group page calls it. */
fun <T : Fragment> T.arg(vararg params: Pair<String, Any?>): T = withArguments(*params)
