package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import unnamed.PediaWebAppDelegate

/**
 * A web page of the encyclopedia course: the app's web app page ([WebAppFragment]: its URL in the
 * arguments, the JS bridge in the page) built with the [delegate] its subclasses pass
 * (unnamed.PediaWebFragment, unnamed.PediaWebAppFragmentWrapper). No file reads a member of the
 * delegate or adds a page of this kind to a screen.
 */
open class PediaWebAppFragment(val delegate: PediaWebAppDelegate) : WebAppFragment()
