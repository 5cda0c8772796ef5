/*
 * Provides the fixed tag string for LiteExamCardViewModel.
 */
package com.vallenix.android.zenglish.bizhomehd.home.viewmodel

import unnamed.BizTag2

class LiteExamCardViewModelTag : BizTag2 {
    override val tag: String
        get() = "LiteExamCardViewModel"
}
