package com.vallenix.android.zenglish.bizhomehd.home.viewmodel

import zalvolin.viewmodel.BaseRestTipViewModel

/** The HD home's rest tip view model: all its work is in [BaseRestTipViewModel]. */
class HDRestTipViewModel : BaseRestTipViewModel()
