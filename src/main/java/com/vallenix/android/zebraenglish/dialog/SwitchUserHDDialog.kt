package com.vallenix.android.zebraenglish.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zebra.android.common.model.MultipleProfilesVO
import com.zebra.service.account.AccountServiceApi
import unnamed.JsonUtil

/**
 * The pad's switch-child dialog: lists the account's children (the "arg_multiple_profiles" JSON
 * the home header passes) by name; tapping one asks the home page to switch to that child
 * (ChangeKidHelper's change requests) and closes the dialog. The current child is not offered.
 */
class SwitchUserHDDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        val profiles = arguments?.getString(ARG_MULTIPLE_PROFILES)
            ?.let { JsonUtil.fromJson(it, MultipleProfilesVO::class.java) }
            ?.profiles.orEmpty()
        val changeKidHelper = AccountServiceApi.changeKidHelper
        for (profile in profiles) {
            val kidId = profile.userId ?: continue
            if (kidId == changeKidHelper.currentKidId) continue
            val item = TextView(context)
            item.text = profile.name
            item.setOnClickListener {
                changeKidHelper.changeRequests().request(kidId)
                dismiss()
            }
            list.addView(item)
        }
        return list
    }

    companion object {
        const val ARG_MULTIPLE_PROFILES = "arg_multiple_profiles"
    }
}
