/*
 * Gives ChnEngWebAppFragment a class in this package, adding nothing of its own.
 */
package unnamed

import dormera.webapp.ChnEngWebAppFragment

class ChnEngWebFragment : ChnEngWebAppFragment()
