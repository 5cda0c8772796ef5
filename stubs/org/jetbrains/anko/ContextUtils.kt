// Stand-in for Anko (org.jetbrains.anko:anko-commons, ContextUtils.kt), which no registry serves:
// only bundleOf, which the app calls.
package org.jetbrains.anko

import android.os.Bundle

/** A Bundle holding each pair's value under its key (the types a Bundle can hold). */
fun bundleOf(vararg params: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*params)
