package com.vallenix.android.zenglish.bizhomehd.home.activity

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab

/**
 * Labels a tab with its enum name, so HomePageTab.MISC gives "MISC".
 */
internal val debugTextTabName: (HomePageTab) -> CharSequence = { tab -> tab.name }
