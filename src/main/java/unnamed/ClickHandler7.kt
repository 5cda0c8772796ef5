/*
 * Handles clicks for many screens and dialogs through one listener: the integer action code picks
 * a branch, and that branch casts the untyped target to the one type it expects. Action 0 restarts
 * login after an account kick-out and reports which kick-out was dismissed, and action 8 starts
 * Wi-Fi configuration of a reading pen over its Bluetooth client. Each other branch forwards the
 * click to one method on its target. Each action must be paired with a target of the matching
 * type, since a mismatch fails with a ClassCastException only when clicked.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.view.View

import blufi.espressif.params.BlufiConfigureParams

import com.vallenix.android.bizencyclopedia.handbook.ui.CardDetailShareDialog
import com.vallenix.android.zebraenglish.episode.activity.NewZebraCallingActivityWithFeaturesVideo
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionChooseDialog
import com.vallenix.android.zebraenglish.readingpen.PenConnectManager
import com.vallenix.android.zebraenglish.readingpen.ReadingPenConfigWifiActivity
import com.vallenix.android.zebraenglish.sale.view.BaseLiveCardNewItemView
import com.vallenix.zebraenglish.moment.common.activity.ZebraVideoChildrenProtectActivity
import com.zebra.android.logout.AccountKickOutType
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi

import dormera.stepgroup.content.HybridStepGroupFragment

import galrinia.chn.textsort.UnitExamSentencesOrderFragment
import galrinia.eng.picandspeech.LandscapeRepeatForSpeakQuestionFragment

/**
 * The target is held as Any and cast inside each branch, so the constructor does not check that
 * target and action belong together.
 */
class ClickHandler7(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dialog = target as AccountKickOutDialog
                // A missing args object or kick-out type falls back to UNKNOWN, which leads to
                // reason -1.
                val kickOutType = dialog.getKickOutArgs()?.kickOutType ?: AccountKickOutType.UNKNOWN
                val kickOutReason = when (kickOutType) {
                    // Only PHONE_RISK_SERVICE passes reason 28 to the login start, and every other
                    // type passes -1.
                    AccountKickOutType.PHONE_RISK_SERVICE -> 28
                    else -> -1
                }
                BizAccountServiceApi.authLoginHelper.startLogin(
                    dialog.requireActivity(),
                    kickOutReason
                )
                dialog.dismissAllowingStateLoss()
                // The type is read again for reporting: PHONE_RISK_SERVICE reports quit_type 1,
                // RISK reports quit_type 2, and other types report nothing.
                when (dialog.getKickOutArgs()?.kickOutType ?: AccountKickOutType.UNKNOWN) {
                    AccountKickOutType.PHONE_RISK_SERVICE -> FrogReporter.report(
                        "/click/AbnormalAccountPopup/service",
                        Pair("scene_type", "2"),
                        Pair("quit_type", "1")
                    )

                    AccountKickOutType.RISK -> FrogReporter.report(
                        "/click/AbnormalAccountPopup/service",
                        Pair("scene_type", "2"),
                        Pair("quit_type", "2")
                    )

                    else -> {}
                }
            }

            1 -> {
                val owner = target as CallbackOwner
                // A null callback makes this click do nothing.
                owner.callback?.invoke()
            }

            2 -> {
                (target as BaseLiveCardNewItemView).clickArea = "commodity"
                // The click area is set first so the view's own click handling, run by
                // callOnClick, sees it as commodity.
                target.callOnClick()
            }

            3 -> {
                // The bare cast smart-casts target for the lines below, and it throws if target is
                // of another type.
                target as CardDetailShareDialog
                // The parameters returned by getFrogParams are spread into the report call as
                // separate pairs.
                FrogReporter.report(
                    "/click/PediaCardsetDetailShare/cancel",
                    *target.getFrogParams()
                )
                target.dismissAllowingStateLoss()
            }

            4 -> (target as HybridStepGroupFragment).onNextClick()
            5 -> (target as LandscapeRepeatForSpeakQuestionFragment.LandscapeRepeatListener).onRepeatClick(true)
            6 -> {
                target as MirrorProjectionChooseDialog
                MirrorProjectionChooseDialog.onItemClick(target, view)
            }

            7 -> {
                target as NewZebraCallingActivityWithFeaturesVideo
                ToastHelper.showToast(target.getString(CommonString.zebra_common_front_camera_unavailable))
            }

            8 -> {
                target as ReadingPenConfigWifiActivity
                // A pen that is already connected goes straight to state 1, with no Bluetooth
                // check and no new configuration.
                if (target.isAlreadyConnected()) {
                    target.configState = 1
                    target.updateState(1)
                } else {
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    // A null adapter, meaning the device has no Bluetooth, is handled the same way
                    // as disabled Bluetooth and sets state 3.
                    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
                        AppLog.debug("bluetooth not enabled")
                        target.configState = 3
                        target.updateState(3)
                    } else {
                        target.configState = 1
                        // For pen types that support status queries, any pending check is
                        // cancelled and its result cleared before a new configuration starts.
                        if (PenTypeUtils.supportsStatusQuery(target.penType)) {
                            target.handler.removeCallbacks(target.checkRunnable)
                            target.isChecking = false
                            target.checkResult = null
                        }
                        target.updateState(target.configState)
                        // The network name comes from the selected SSID label when one was chosen,
                        // otherwise from the typed field.
                        val trim = (if (target.isSsidSelected) target.binding.tvSsidName.text
                                       else target.binding.etWifiName.text).toString()
                        // Only the password length is logged, never the password text.
                        AppLog.info("config wifi, name:" + trim + " pw len: " + (target.binding.etWifiPassword.text.toString().length))
                        val trim2 = target.binding.etWifiPassword.text.toString()
                        val penType = target.penType
                        val manager = target.penConnectManager
                        manager.resetConfig()
                        val client = manager.client
                        // Configuration is sent only when the manager is connected and has a
                        // client; otherwise configActivity, if set, gets result -5.
                        if (manager.isConnected && client != null) {
                            manager.configuringClient = client
                            manager.isConfigFinished = false
                            val params = BlufiConfigureParams()
                            params.setOpMode(1)
                            // toByteArray with no argument encodes the name as UTF-8.
                            params.setStaSSIDBytes(trim.toByteArray())
                            params.setStaPassword(trim2)
                            // The timeout handler is created once and reused by later
                            // configurations.
                            if (manager.timeoutHandler == null) {
                                manager.timeoutHandler = PenConnectManager.TimeoutHandler(manager)
                            }
                            val clientImpl = client.clientImpl
                            // The configure task runs on the client's thread pool, not on the
                            // click thread.
                            clientImpl.threadPool.submit(ConfigureTask(clientImpl, params))
                            if (PenTypeUtils.supportsStatusQuery(penType)) {
                                val interval = manager.queryInterval
                                val oldTask = manager.statusQueryTask
                                // Any earlier status query task is removed before the new one is
                                // posted, so only one is queued, and its first run comes 200 ms
                                // later.
                                if (oldTask != null) {
                                    manager.timeoutHandler?.removeCallbacks(oldTask)
                                }
                                val task = WifiStatusQueryTask(manager, penType, interval, client)
                                manager.statusQueryTask = task
                                manager.timeoutHandler?.postDelayed(task, 200L)
                            }
                            // Message 2233 is posted 15000 ms ahead whether or not the pen type
                            // supports status queries.
                            manager.timeoutHandler?.sendEmptyMessageDelayed(2233, 15000L)
                        } else {
                            manager.configuringClient = null
                            PenConnectManager.logger().debug("connection lost")
                            manager.configActivity?.onConfigResult(-5)
                        }
                        // The start time is recorded even when the connection was lost and result
                        // -5 was sent.
                        target.configStartTime = System.currentTimeMillis()
                        FrogLogger.log(
                            "/click/talkingPenWifiPage/connectWifiButton",
                            Pair("login_status", LoginStatusUtils.getLoginStatus(AccountServiceApi)),
                            Pair("penid", manager.getPenId()),
                            Pair("type", if (!target.isSsidSelected) 1 else 0),
                            Pair("pentype", target.penType)
                        )
                    }
                }
            }

            9 -> {
                (target as UnitExamSentencesOrderFragment).onResetClick()
            }

            else -> {
                (target as ZebraVideoChildrenProtectActivity).onBackPressed()
            }
        }
    }
}
