/*
 * Builds and binds one home-screen RecyclerView card that shows a UserMission taken from a
 * TodayTaskVO: its title, cover image, tag area and exposure events. Factory.createViewHolder
 * inflates the layout, and Factory.bind fills the holder for each item. bind also copies data.type
 * into viewType, and onCardClickListener reads it later to choose a branch. Type 28 logs an event
 * and opens mission.url; any other type logs two events and launches the H5 URL. Tapping the tag
 * container shows a picture dialog, and a false result routes to the popup feedback URL.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.dialog.data.NegtiveBtnStyle
import com.vallenix.android.zebraenglish.dialog.data.UrlImg
import com.vallenix.android.zebraenglish.dialog.showSimplePicAlertDialog
import com.vallenix.android.zebraenglish.lesson.data.H5Mission
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader
import com.vallenix.android.zebraenglish.util.ui.ViewUtils
import com.vallenix.android.zenglish.bizhomehd.databinding.ViewGptTalkHdMissionTodayItemBinding
import com.vallenix.android.zenglish.bizhomehd.home.card.HomeHDCard
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel
import com.yuantiku.android.common.data.BaseData
import com.zebra.android.common.mission.MissionEnterApi
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.webapp.WebAppLauncher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.CardBinder
import unnamed.DrawableIds
import unnamed.ExceptionHelper
import unnamed.FrogLogUtils
import unnamed.HomeConfig
import unnamed.ImageRequest
import unnamed.StringIds
import unnamed.ViewLayoutUtils
import unnamed.ZbImageLoader

@StabilityInferred(parameters = 0)
class HDTodayGptTalkMissionCardViewHolder(
    parent: ViewGroup,
    internal val binding: ViewGptTalkHdMissionTodayItemBinding,

    ):
    RecyclerView.ViewHolder(binding.root),
    HomeHDCard {

    /**
     * Its context is the one used to find the LifecycleOwner and FragmentActivity for the picture
     * dialog.
     */
    internal val parentView = parent
    /**
     * Factory.bind writes this from TodayTaskVO.type before the click listener is set. A value of
     * 28 selects the routed branch, and any other value selects the web-launch branch.
     */
    internal var viewType: Int = 0

    /**
     * This is resolved on first access from the view tree's ViewModelStoreOwner. It yields null
     * when no owner is found.
     */
    val restTipViewModel: Lazy<HDRestTipViewModel?> = lazy {
        binding.root.findViewTreeViewModelStoreOwner()
            ?.let { ViewModelProvider(it).get(HDRestTipViewModel::class) }
    }

    /**
     * RenderViewClickAction calls this with the mission captured at bind time. Both branches then
     * post the mission-enter event below.
     */
    val onCardClickListener: (UserMission) -> Unit = { userMission ->
        if (viewType == 28) {
            FrogLogUtils.logFrogEvent(
                "/click/MissionList/oralLesson",
                "oral_mission_id" to userMission.mission.id,
                "is_finished" to if (userMission.mission.finished) 1 else 0,
                "stageid" to userMission.userMissionExtension?.s,
                "weekidx" to userMission.userMissionExtension?.w
            )
            ZebraActivityRouter.open(userMission.mission.url)
        } else {
            FrogLogUtils.logFrogEvent(
                "/click/MissionList/aiDialogueCard",
                "stageid" to userMission.userMissionExtension?.s,
                "weekidx" to userMission.userMissionExtension?.w,
                "subject" to userMission.mission?.subject,
            )
            FrogLogUtils.logFrogEvent(
                "/click/MissionList/aiTopicCard",
                "stageid" to userMission.userMissionExtension?.s,
                "weekidx" to userMission.userMissionExtension?.w,
                "subject" to userMission.mission?.subject,
                "AIcardname" to userMission.mission?.name,
            )
            // Missions that are not H5Mission, or that have a null h5Url, are launched with an
            // empty URL.
            WebAppLauncher.launch(url = (userMission.mission as? H5Mission)?.h5Url ?: "")
        }
        (binding.root.context as? LifecycleOwner)?.lifecycleScope?.launch {
            MissionEnterApi.service
                .postMissionEnterEvent(AccountServiceApi.getUserLogic().userId, userMission.mission.id)
                .collect()
        }
    }

    companion object {
        @JvmField
        val factory = Factory()
    }

    override fun refresh() {

    }

    /**
     * Sizes come from HomeConfig and are applied once per holder. Recycled holders keep them, so
     * bind does not reapply them.
     */
    init {
        // 批量设置尺寸
        AvatarLoader.setLayoutHeight(HomeConfig.titleLayoutSize(), binding.gptTalkTitle)
        binding.gptTalkTitle.setTextSize(HomeConfig.titleTextSize())
        ViewLayoutUtils.applyCardStyle(binding.root, HomeConfig.cardWidth())
        ViewUtils.setHeight(HomeConfig.coverSize(), binding.ivCover)
    }

    class Factory: CardBinder {

        /**
         * attachToRoot is false because RecyclerView attaches the item view itself.
         */
        override fun createViewHolder(parent: ViewGroup): HDTodayGptTalkMissionCardViewHolder {


            return HDTodayGptTalkMissionCardViewHolder(
                parent,
                ViewGptTalkHdMissionTodayItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun bind(holder: RecyclerView.ViewHolder, data: BaseData) {
            // The unchecked cast throws ClassCastException if the Factory is paired with a
            // different holder type.
            holder as HDTodayGptTalkMissionCardViewHolder
            // For any other data type it returns without touching the views.
            val data = data as? TodayTaskVO<*> ?: return
            holder.viewType = data.type
            // viewType is already updated when a null content makes this return, but the title,
            // image and listeners keep their previous values.
            val userMission = data.content as UserMission? ?: return
            holder.binding.gptTalkTitle.text = userMission.mission?.name
            // A new action is created on every bind, so a recycled holder's click always targets
            // the mission bound last.
            holder.binding.root.setOnClickListener { RenderViewClickAction(holder, userMission).invoke() }
            // 加载封面图
            val context = holder.binding.root.context
            // Binding fails with an exception if the image loader singleton has not been set up,
            // rather than leaving the cover empty.
            if (ZbImageLoader.instance == null) {
                throw ExceptionHelper.create(
                    "ZbImageLoader",
                    "ZbImageLoader is not initialization",
                    "ZbImageLoader is not initialization"
                )
            }
            val imageUrl = userMission.mission.imageUrl
            val request = ImageRequest.Builder<Drawable>()
            request.skipMemoryCache = false
            request.overrideSize = -1
            request.circleCrop = false
            request.centerCrop = false
            request.context = context
            request.resourceClass = Drawable::class.java
            // An empty or null URL is replaced by a fixed literal, so the request always has a
            // non-empty model.
            request.model = if (TextUtils.isEmpty(imageUrl)) "imageloader" else imageUrl
            request.placeholderResId = DrawableIds.expand_image_placeholder_3
            // The error image equals the placeholder, so a failed load looks the same as a pending
            // one.
            request.errorResId = request.placeholderResId
            request.scaleMode = 1
            request.into(holder.binding.ivCover)
            // 新邀请码相关处理
            val inviteIcon = holder.binding.includedInviteIcon
            // For example, type 28 with tag "A": inviteText and ivTipTag are hidden, while the
            // container and the number text show "A". Type 28 with no tag hides all four. Any
            // other type shows inviteText, ivTipTag and the container, and hides the number text
            // whatever the tag.
            val isOral = data.type == 28;
            val tagText = userMission.userMissionExtension?.tag ?: ""
            val showInvitTag = tagText.isNotEmpty()
            inviteIcon.inviteText.isVisible = !isOral
            inviteIcon.ivTipTag.isVisible = !isOral
            inviteIcon.invitTagContainer.isVisible = !isOral || showInvitTag
            inviteIcon.aiClassNumberText.apply {
                text = tagText
                paint.isFakeBoldText = true
                isVisible = isOral && showInvitTag
            }
            // The listener is set even when the container is hidden, but a hidden view receives no
            // taps.
            holder.binding.includedInviteIcon.invitTagContainer.setOnClickListener { holder.showPicDialog(userMission) }

            // Exposure events fire on every bind, so a card scrolled back into view logs them
            // again.
            if (data.type == 28) {
                FrogLogUtils.logFrogEvent(
                    "/expose/MissionList/aiSpeakingLesson",
                    "stageid" to userMission.userMissionExtension?.s,
                    "weekidx" to userMission.userMissionExtension?.w
                )
            } else {
                FrogLogUtils.logFrogEvent(
                    "/expose/MissionList/aiDialogueCard",
                    "stageid" to userMission.userMissionExtension?.s,
                    "weekidx" to userMission.userMissionExtension?.w,
                    "subject" to userMission.mission.subject
                )
                FrogLogUtils.logFrogEvent(
                    "/expose/MissionList/aiTopicCard",
                    "stageid" to userMission.userMissionExtension?.s,
                    "weekidx" to userMission.userMissionExtension?.w,
                    "subject" to userMission.mission.subject,
                    "AIcardname" to userMission.mission.name
                )
            }
        }

    }

    /**
     * Nothing is shown when the parent's context is not a LifecycleOwner.
     */
    private fun showPicDialog(userMission: UserMission) {
        (parentView.context as? LifecycleOwner)?.lifecycleScope?.launch {
            showPicDialogCoroutine(userMission)
        }
    }

    /**
     * This suspends until the dialog returns a result.
     */
    internal suspend fun showPicDialogCoroutine(userMission: UserMission) {
            // hasClick is null when the context is not a FragmentActivity. The check below uses ==
            // false, so a null result opens nothing.
            val hasClick =
                (parentView.context as? FragmentActivity)?.showSimplePicAlertDialog(
                    userMission.userMissionExtension?.popupTitle ?: "",
                    userMission.userMissionExtension?.popupText ?: "",
                    UrlImg(userMission.userMissionExtension?.popupImageUrl ?: ""),
                    NegtiveBtnStyle.AT_POSITIVE_BOTTOM,
                    LangUtils.getString(StringIds.zebra_common_dialog_ok),
                    LangUtils.getString(StringIds.zebra_common_dialog_feedback)
                )
            // 弹窗返回 false 时打开反馈页
            if (hasClick == false) {
                // The feedback URL comes from the extension and may be null; what route does with
                // it is decided by ZebraActivityRouter.
                ZebraActivityRouter.route(
                    null,
                    userMission.userMissionExtension?.popupFeedbackUrl
                )
            }
    }


}
