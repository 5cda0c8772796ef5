package com.zebra.service.share

/** How a WeChat share launch ended: WeChat opened, the launch failed, or the user cancelled. */
enum class WeChatShareLaunchResult {
    LAUNCHED,
    FAILED,
    CANCELED,
}
