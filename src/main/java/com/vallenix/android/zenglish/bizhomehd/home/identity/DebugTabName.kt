/*
 * Maps a HomePageTab to its name, for use wherever a function returning CharSequence is expected.
 */
package com.vallenix.android.zenglish.bizhomehd.home.identity

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab

internal object DebugTabName : Function1<HomePageTab, CharSequence> {
    override fun invoke(it: HomePageTab): CharSequence {
        return it.name
    }
}
