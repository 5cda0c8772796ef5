/*
 * Acts as a producer that returns the fragment it was built with.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.fragment.app.Fragment

class HomeHDMissionViewModelLambda10(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
