package com.vallenix.android.zebraenglish.momentplay

import android.app.Activity

/** A page of the moment-play package (none is in the program), which the usage count watches. */
class MomentVideoPage : Activity()
