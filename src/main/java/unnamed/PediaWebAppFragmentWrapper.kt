/*
 * Creates a PediaWebAppFragment that always gets a new PediaWebAppDelegate, through a constructor
 * that takes no arguments.
 */
package unnamed

import com.vallenix.android.encyclopedia.episode.fragment.PediaWebAppFragment

class PediaWebAppFragmentWrapper : PediaWebAppFragment(PediaWebAppDelegate())
