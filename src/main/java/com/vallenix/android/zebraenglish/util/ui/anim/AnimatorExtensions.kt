package com.vallenix.android.zebraenglish.util.ui.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator

/** Runs [action] once the animation ends (the animator's listener is replaced). */
fun ViewPropertyAnimator.onAnimationEnd(action: () -> Unit): ViewPropertyAnimator =
    setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            setListener(null)
            action()
        }
    })
