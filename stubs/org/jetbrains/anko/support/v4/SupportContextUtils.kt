// Stand-in for Anko (org.jetbrains.anko:anko-support-v4-commons, SupportContextUtils.kt), which no
// registry serves: only withArguments, for the androidx Fragment the app uses.
package org.jetbrains.anko.support.v4

import androidx.fragment.app.Fragment
import org.jetbrains.anko.bundleOf

/** Sets the fragment's arguments to a bundle of params and returns the fragment. */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    arguments = bundleOf(*params)
    return this
}
