/*
 * Holds the string resource ids of the privacy consent screen's texts and looks each one up
 * through LangUtils whenever its property is read, so no text is cached here.
 */
package com.vallenix.android.zebraenglish.dialog

import androidx.annotation.StringRes
import com.vallenix.android.zebraenglish.R
import com.zebra.curry.resources.LangUtils

/** The texts of the privacy consent screen for one [UserPrivacyDialogMode]. */
class UserPrivacyDialogConfig(
    @StringRes private val titleRes: Int,
    @StringRes private val descRes: Int,
    @StringRes private val desc2Res: Int,
) {
    val title: String get() = LangUtils.getString(titleRes)
    val desc: String get() = LangUtils.getString(descRes)
    /**
     * A desc2Res of 0 means there is no second paragraph and gives an empty string; FIRST_LAUNCH
     * passes 0.
     */
    val desc2: String get() = if (desc2Res == 0) "" else LangUtils.getString(desc2Res)
    /**
     * These three texts are the same for every mode.
     */
    val recommendation: String get() = LangUtils.getString(R.string.privacy_recommendation)
    val agree: String get() = LangUtils.getString(R.string.privacy_agree)
    val disAgree: String get() = LangUtils.getString(R.string.privacy_disagree)

    companion object {
        // @JvmField lets Java code read it as a plain static field.
        @JvmField
        val FIRST_LAUNCH = UserPrivacyDialogConfig(R.string.privacy_title_first_launch, R.string.privacy_desc_first_launch, 0)

        @JvmField
        val PROTOCOL_UPDATED = UserPrivacyDialogConfig(R.string.privacy_title_updated, R.string.privacy_desc_updated, R.string.privacy_desc2_updated)
    }
}
