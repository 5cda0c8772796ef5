/*
 * Shows a full-screen privacy-agreement screen over an activity's content and turns the user's
 * agree or disagree tap into the return value of a suspend call. showUserPrivacyFragment adds a
 * FrameLayout to the activity's root view, commits a new fragment into it, and suspends until a
 * fragment result arrives under RESULT_KEY, which the fragment's two buttons post through
 * parentFragmentManager. The tag "UserPrivacyFragment" links that call to
 * removeUserPrivacyFragment, which finds the fragment by tag, removes it and detaches its
 * container. The mode passed in the arguments picks the text config, and an HD check swaps in
 * enlarged sizes and margins.
 */
package com.vallenix.android.zebraenglish.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import androidx.lifecycle.withResumed
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeConfig
import com.vallenix.android.zebraenglish.activity.base.EdgeToEdgeHelper
import com.vallenix.android.zebraenglish.dialog.UserPrivacyDialogConfig
import com.vallenix.android.zebraenglish.dialog.UserPrivacyDialogMode
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.privacy.R
import com.vallenix.android.zebraenglish.privacy.databinding.FragmentUserPrivacyBinding
import com.vallenix.android.zebraenglish.util.PrivacyTextUtils
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.DisplayUtils
import com.zebra.lib.log.tags.BizTag
import java.io.Serializable
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.DensityUtils
import unnamed.LogHelper
import unnamed.Logger2
import unnamed.StatusBarUtils
import unnamed.ViewUtils
import unnamed.applyConstraintSet
import unnamed.clickWith

class UserPrivacyFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentUserPrivacyBinding

    /**
     * Read lazily from the arguments bundle; missing arguments or a value of another type fall
     * back to FIRST_LAUNCH.
     */
    private val mode: UserPrivacyDialogMode by lazy {
        arguments?.getSerializable(ARGUMENT_MODE) as? UserPrivacyDialogMode
            ?: UserPrivacyDialogMode.FIRST_LAUNCH
    }

    /**
     * Only two modes map to a config, and any other mode throws IllegalArgumentException on first
     * access, which happens in onViewCreated when the title is set, not when the fragment is
     * constructed.
     */
    private val config: UserPrivacyDialogConfig by lazy {
        when (mode) {
            UserPrivacyDialogMode.FIRST_LAUNCH -> UserPrivacyDialogConfig.FIRST_LAUNCH
            UserPrivacyDialogMode.PROTOCOL_UPDATED -> UserPrivacyDialogConfig.PROTOCOL_UPDATED
            else -> throw IllegalArgumentException("UserPrivacyFragment only supports FIRST_LAUNCH and PROTOCOL_UPDATED mode, but got: $mode")
        }
    }

    companion object {

        /**
         * Serializable so bundleOf can store it in the result bundle and getSerializable can read
         * it back.
         */
        enum class PrivacyFragmentResult : Serializable {
            PRIVACY_AGREED,
            PRIVACY_DISAGREED
        }

        private const val ARGUMENT_MODE = "UserPrivacyFragment.mode"

        /**
         * Used both as the fragment result request key and as the key of the value inside the
         * result bundle.
         */
        private const val RESULT_KEY = "key.user.privacy.fragment"

        /**
         * Computed on every access: it fetches Logger2.instance and sets its tag each time instead
         * of keeping a logger.
         */
        val logger
            get() = Logger2.instance.apply { tag("UserPrivacyFragment") }

        /**
         * 辅助函数：在 HD 环境下将设计稿尺寸放大 30% 后进行 dp2px 缩放。
         *
         * @param value 设计稿中的尺寸值
         * @return 放大后的像素值
         */
        private fun scaleForHd(value: Int): Int {
            // Example: a design value of 18 becomes 23.4 dp before dp2px converts it to pixels.
            return DensityUtils.dp2px(value * 1.3f)
        }

        /**
         * 显示用户隐私协议 Fragment（通过 suspend 函数返回隐私协议 Fragment 的用户操作）
         * - 自动适配 HD/非 HD 布局
         *
         * @param activity 宿主 Activity
         * @param mode 隐私协议模式
         * @return use of Result<Data,Error> to return Data on Success, or Exception on Failure
         */
        suspend fun showUserPrivacyFragment(activity: FragmentActivity, mode: UserPrivacyDialogMode): Result<PrivacyFragmentResult> = withContext(Dispatchers.Main.immediate) {
            // The empty block makes this suspend until the activity is at least RESUMED, so the
            // container is added and the transaction committed only then; if the lifecycle is
            // destroyed first, the call ends with an exception.
            activity.lifecycle.withResumed { }
            val rootView = ViewUtils.getRootView(activity)
            // A root view that is not a ViewGroup returns a failure before the fragment manager is
            // touched.
            val decorView = rootView as? ViewGroup ?: return@withContext Result.failure(IllegalStateException("Activity root view not found"))
            val containerView = FrameLayout(activity).apply {
                // replace() targets the container by id, so each call needs a fresh id that cannot
                // clash with ids from layouts.
                id = View.generateViewId()
                // The colour has no alpha part, so the container is opaque and hides the activity
                // content while the fragment fades in.
                setBackgroundColor(Color.parseColor("#F6F8FA"))
                decorView.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            val containerViewId = containerView.id

            val fragmentManager = activity.supportFragmentManager

            suspendCancellableCoroutine<Result<PrivacyFragmentResult>> { cont ->
                // 1. 监听 Fragment 结果
                fragmentManager.setFragmentResultListener(RESULT_KEY, activity) { _, bundle ->
                    val result = bundle.getSerializable(RESULT_KEY) as PrivacyFragmentResult
                    // The listener is registered with the activity as lifecycle owner, so it only
                    // fires while the activity is at least STARTED and is dropped when the
                    // activity is destroyed.
                    cont.resume(Result.success(result))
                    // After the first result the listener is cleared; the fragment and its
                    // container stay on screen, and removing them is left to
                    // removeUserPrivacyFragment.
                    fragmentManager.clearFragmentResultListener(RESULT_KEY)
                }

                // 2. 准备并提交 Fragment 事务
                val fragment = UserPrivacyFragment().apply {
                    // Passing the mode through arguments lets the fragment's lazy mode property
                    // read it and keeps it across fragment recreation.
                    arguments = bundleOf(ARGUMENT_MODE to mode)
                }

                try {
                    // commitNow runs the transaction synchronously, so the fragment's view exists
                    // before the success log and any error from the transaction lands in the catch
                    // below.
                    fragmentManager.commitNow {
                        // Custom animations apply only to operations added after this call, so it
                        // must come before replace.
                        setCustomAnimations(R.anim.privacy_fade_in, R.anim.privacy_fade_out)
                        // The tag must match the one removeUserPrivacyFragment looks up.
                        replace(containerViewId, fragment, "UserPrivacyFragment")
                    }
                    LogHelper.getLogger(BizTag.Privacy).info("UserPrivacyFragment shown successfully, mode: $mode")
                } catch (e : Exception) {
                    LogHelper.getLogger(BizTag.Privacy).error(e, "Failed to show UserPrivacyFragment")
                    // Undoes the listener and the added container before resuming with the
                    // failure, so a failed show leaves neither behind.
                    fragmentManager.clearFragmentResultListener(RESULT_KEY)
                    decorView.removeView(containerView)
                    cont.resume(Result.failure(e))
                }

                // 3. 当协程被取消时，清理监听器和容器
                cont.invokeOnCancellation {
                    fragmentManager.clearFragmentResultListener(RESULT_KEY)
                    decorView.removeView(containerView)
                }
            }
        }

        /**
         * 从父布局中移除 UserPrivacyFragment，直接按 tag 进行查找
         *
         * @param activity 宿主 Activity
         */
        suspend fun removeUserPrivacyFragment(activity: FragmentActivity) {
            // 确保在合适的生命周期状态下执行
            activity.lifecycle.withResumed { }
            val supportFragmentManager = activity.supportFragmentManager
            // Without a fragment under that tag the call logs and returns with nothing changed.
            val existingFragment: Fragment =
                supportFragmentManager.findFragmentByTag("UserPrivacyFragment") ?: run {
                    LogHelper.getLogger(BizTag.Privacy).debug("UserPrivacyFragment not found, skip removing")
                    return
                }
            try {
                // The container is read before the commit because the removal destroys the
                // fragment's view, after which its parent can no longer be reached.
                val containerView = existingFragment.view?.parent as? ViewGroup

                supportFragmentManager.commitNow {
                    // An enter animation of 0 means none, so only the fade-out plays.
                    setCustomAnimations(0, R.anim.privacy_fade_out)
                    remove(existingFragment)
                }

                // Removes the FrameLayout that showUserPrivacyFragment added, detaching it from
                // its parent; if the view had no ViewGroup parent this step is skipped.
                containerView?.let {
                    it.parent?.let { parent -> (parent as? ViewGroup)?.removeView(it) }
                }
                LogHelper.getLogger(BizTag.Privacy).info("UserPrivacyFragment removed successfully")
            } catch (e: Exception) {
                // Errors are logged and not rethrown, so the caller gets no signal that removal
                // failed.
                LogHelper.getLogger(BizTag.Privacy).error(e, "Failed to remove UserPrivacyFragment")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentUserPrivacyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logger.debug("UserPrivacyFragment destroyed, mode: $mode")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireActivity()

        if (EdgeToEdgeHelper.isEdgeToEdgeEnabled(ctx)) {
            EdgeToEdgeHelper.applyEdgeToEdge(ctx, EdgeToEdgeConfig.defaultConfig())
        } else {
            // Without edge-to-edge, the window leaves fullscreen and gets a transparent, light
            // status bar so the layout draws under it; the title's top margin below adds the
            // status bar height to compensate.
            ctx.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            StatusBarUtils.disableFitsSystemWindows(ctx)
            StatusBarUtils.setTransparentStatusBar(ctx)
            StatusBarUtils.setLightStatusBar(ctx, true)
        }

        binding.titleTv.text = config.title
        // Example: 32 dp at density 2.0 is 64 px, plus a 48 px status bar gives a 112 px top
        // margin.
        binding.titleTv.applyConstraintSet {
            setMargin(
                it.id,
                ConstraintSet.TOP,
                DensityUtils.dp2px(32) + StatusBarUtils.getStatusBarHeight(it.context)
            )
        }
        // LinkMovementMethod makes the link spans in the built text respond to taps.
        binding.descTv.movementMethod = LinkMovementMethod.getInstance()
        binding.descTv.text = PrivacyTextUtils.buildDescription(requireContext(), config, false)

        binding.recommendationTv.movementMethod = LinkMovementMethod.getInstance()
        // trimStart removes any leading newline characters from the built recommendation text.
        binding.recommendationTv.text = PrivacyTextUtils.buildRecommendation(requireContext(), config).trimStart('\n')

        binding.descTv2.movementMethod = LinkMovementMethod.getInstance()
        val spannableStringBuilder = SpannableStringBuilder()
        // An empty desc2 leaves the builder empty, so descTv2 shows empty text.
        config.desc2.takeIf { it.isNotEmpty() }?.let {
            spannableStringBuilder.append(it)
        }
        binding.descTv2.text = SpannedString(spannableStringBuilder)

        binding.tvAgree.text = config.agree
        binding.tvDisagree.text = config.disAgree

        // HD values overwrite the phone values set above, for example the title's top margin drops
        // from 32 dp to 24 dp plus the status bar height.
        if (DisplayUtils.isHd()) {
            // The unit is PX because scaleForHd already returns pixels; a dp or sp unit would
            // scale the value a second time.
            binding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForHd(18).toFloat())

            binding.titleTv.applyConstraintSet {
                setMargin(
                    it.id,
                    ConstraintSet.TOP,
                    DensityUtils.dp2px(24) + StatusBarUtils.getStatusBarHeight(it.context)
                )
            }

            binding.privacyContentScroll.applyConstraintSet {
                setMargin(it.id, ConstraintSet.TOP, DensityUtils.dp2px(40f))
            }

            binding.welcomeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForHd(16).toFloat())
            binding.welcomeTv.minHeight = scaleForHd(24)
            binding.welcomeTv.applyConstraintSet {
                setMargin(
                    it.id,
                    ConstraintSet.START,
                    DensityUtils.dp2px(40f)
                )
                setMargin(it.id, ConstraintSet.END, DensityUtils.dp2px(40f))
            }
            binding.descTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForHd(16).toFloat())
            binding.descTv.setLineSpacing(scaleForHd(6).toFloat(), 1f)
            binding.descTv.applyConstraintSet {
                setMargin(
                    it.id,
                    ConstraintSet.START,
                    DensityUtils.dp2px(40f)
                )
                setMargin(it.id, ConstraintSet.TOP, scaleForHd(12))
                setMargin(it.id, ConstraintSet.END, DensityUtils.dp2px(40f))
            }
            binding.descTv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForHd(16).toFloat())
            binding.descTv2.setLineSpacing(scaleForHd(6).toFloat(), 1f)
            binding.descTv2.applyConstraintSet {
                setMargin(
                    it.id,
                    ConstraintSet.START,
                    DensityUtils.dp2px(40f)
                )
                setMargin(it.id, ConstraintSet.TOP, scaleForHd(12))
                setMargin(it.id, ConstraintSet.END, DensityUtils.dp2px(40f))
            }
            binding.recommendationTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForHd(16).toFloat())
            binding.recommendationTv.setLineSpacing(scaleForHd(6).toFloat(), 1f)
            binding.recommendationTv.applyConstraintSet {
                setMargin(it.id, ConstraintSet.TOP, scaleForHd(12))
            }
            binding.customerServiceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForHd(16).toFloat())
            binding.customerServiceTv.setLineSpacing(scaleForHd(6).toFloat(), 1f)
            binding.customerServiceTv.applyConstraintSet {
                setMargin(it.id, ConstraintSet.TOP, scaleForHd(12))
            }
            binding.zebraLogo.applyConstraintSet {
                constrainWidth(it.id, DensityUtils.dp2px(285))
                constrainHeight(it.id, DensityUtils.dp2px(60))
                setMargin(it.id, ConstraintSet.TOP, DensityUtils.dp2px(40))
            }
            binding.tvAgree.setTextSize(scaleForHd(16).toFloat())
            binding.tvAgree.setBgDrawableRes(R.drawable.bg_privacy_agree_button_hd)
            binding.tvAgree.setMaskBgDrawableRes(R.drawable.bg_privacy_agree_button_mask_hd)
            binding.tvAgree.applyConstraintSet {
                constrainHeight(it.id, DensityUtils.dp2px(64))
                // Tying both edges to anchorHalfScreen with a 16 dp inset makes the agree button's
                // width follow that anchor.
                connect(it.id, ConstraintSet.START, binding.anchorHalfScreen.id,
                    ConstraintSet.START,
                    DensityUtils.dp2px(16f)
                )
                connect(it.id, ConstraintSet.END, binding.anchorHalfScreen.id,
                    ConstraintSet.END,
                    DensityUtils.dp2px(16f)
                )
                setMargin(it.id, ConstraintSet.BOTTOM, scaleForHd(4))
            }
            binding.tvDisagree.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForHd(16).toFloat())
            binding.tvDisagree.setPadding(scaleForHd(8), scaleForHd(8), scaleForHd(8), scaleForHd(8))
            binding.tvDisagree.applyConstraintSet {
                setMargin(it.id, ConstraintSet.BOTTOM, DensityUtils.dp2px(32))
            }
        }

        // The result goes to parentFragmentManager, the manager showUserPrivacyFragment listens
        // on; the fragment itself stays until it is removed.
        binding.tvAgree.clickWith {
            logger.debug("user click agree in fragment, mode: $mode")
            FrogLogger.logEvent("/click/ZebraUserAgreement/agree")

            // 设置 Fragment 结果
            parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to PrivacyFragmentResult.PRIVACY_AGREED))
        }

        binding.tvDisagree.clickWith {
            logger.debug("user click disagree in fragment, mode: $mode")
            FrogLogger.logEvent("/click/ZebraUserAgreement/exit")

            // 设置 Fragment 结果
            parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to PrivacyFragmentResult.PRIVACY_DISAGREED))
        }

        // 添加返回键回调，并附加到 Fragment 视图的生命周期
        val host = requireActivity()
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // while shown, Back posts no result and sends the whole task to the background, leaving
        // the suspended show call waiting.
        host.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // 点击返回键时，将任务移到后台
            logger.debug("Back pressed in UserPrivacyFragment, moving task to back")
            FrogLogger.logEvent("/click/ZebraUserAgreement/back_pressed")
            host.moveTaskToBack(true)
        }

        // Logged last, once the texts, layout and click handlers are set up.
        FrogLogger.logEvent("/event/ZebraUserAgreement/enter")
        logger.debug("UserPrivacyFragment shown, mode: $mode")
    }
}
