/*
 * Implements BizTag with a getter that returns the constant tag "HomeHDActivity" on every read.
 */
package com.vallenix.android.zenglish.bizhomehd.home.activity

import unnamed.BizTag

class HomeHDActivityBizTag : BizTag {
    override val tag: String
        get() = "HomeHDActivity"
}
