/*
 * Holds an entry's new-content flag, image and jump URLs, and bottom text. The two URLs can be
 * read from outside the class but only assigned inside it.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import com.yuantiku.android.common.data.BaseData

class OralEntrance : BaseData() {
    var hasNewContent = false
    var imageUrl: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var bottomText: String? = null
}
