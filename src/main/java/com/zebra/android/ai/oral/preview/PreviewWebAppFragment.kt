package com.zebra.android.ai.oral.preview

import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment

/** A page of the AI oral preview's web app stack. */
class PreviewWebAppFragment : WebAppFragment()
