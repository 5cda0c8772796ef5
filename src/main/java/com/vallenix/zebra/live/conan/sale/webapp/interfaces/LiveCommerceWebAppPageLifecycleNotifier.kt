package com.vallenix.zebra.live.conan.sale.webapp.interfaces

/** Told where the live sale web app page went: back to foreground, back from another page, to background, to another page, or closed. */
interface LiveCommerceWebAppPageLifecycleNotifier {
    fun onPageForeground()
    fun onPageBack()
    fun onPageBackground()
    fun onPageGoToOtherPage()
    fun onPageExit()
}
