package com.vallenix.android.zebraenglish.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.dialog.UserPrivacyDialogConfig
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter

/** The texts of the privacy consent screen, with the policy named in them as a link. */
object PrivacyTextUtils {

    private const val POLICY_URL =
        "https://www.example/webapp/conan-webapp-user-agreement/latest/personal-information.html"

    /** The description; the policy's name in it opens the policy. */
    fun buildDescription(context: Context, config: UserPrivacyDialogConfig, hd: Boolean): CharSequence {
        val text = config.desc
        val builder = SpannableStringBuilder(text)
        val policyName = context.getString(R.string.privacy_policy_name)
        val start = text.indexOf(policyName)
        if (start >= 0) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ZebraActivityRouter.open(POLICY_URL)
                }
            }, start, start + policyName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /** The note on personalized recommendation. */
    fun buildRecommendation(context: Context, config: UserPrivacyDialogConfig): CharSequence =
        config.recommendation
}
