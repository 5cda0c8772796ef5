/*
 * A web-app fragment bound to a new PediaWebAppDelegate instance.
 */
package unnamed

import com.vallenix.android.encyclopedia.episode.fragment.PediaWebAppFragment

class PediaWebFragment : PediaWebAppFragment(PediaWebAppDelegate())
