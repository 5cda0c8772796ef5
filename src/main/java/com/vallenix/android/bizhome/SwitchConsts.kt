package com.vallenix.android.bizhome

/** Switches of the home business that the server's settings turn on; each is off until set. */
object SwitchConsts {
    /** When on, the exam cards' view model stops its countdown tickers as it is cleared. */
    @JvmStatic
    var testSwitch: Boolean = false
}
