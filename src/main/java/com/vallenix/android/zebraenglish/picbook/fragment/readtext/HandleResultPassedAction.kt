/*
 * Last step of the passed chain: it logs onPassed under the v_debug tag, sets the passed state
 * again, then advances with goNext.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import unnamed.Logger2

internal class HandleResultPassedAction(private val fragment: BaseReadTextFragment) : () -> Unit {

   override fun invoke() {
      val logger = Logger2.instance
      logger.tag("v_debug")
      logger.log("onPassed")
      fragment.setPassedState(true)
      fragment.goNext()
   }

}
