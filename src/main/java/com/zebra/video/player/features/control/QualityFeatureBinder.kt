/*
 * Decides whether the quality button is usable and wires it to a `QualityFeature`. The result is
 * written into the shared `Ref.BooleanRef`, so the caller can read it after `invoke`. A click
 * launches collection of `qualityTextFlow` into `QualityTextCollector`, and `currentQuality`
 * emissions set the button title.
 */
package com.zebra.video.player.features.control

import android.view.View.GONE
import android.view.View.VISIBLE
import com.zebra.video.player.features.control.DefaultControlView.FunctionObserver
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.launch
import unnamed.NoopSingleton
import unnamed.QualityFeature
import unnamed.onClick
import kotlin.jvm.internal.Ref

/**
 * Binds the control view to a [QualityFeature].
 */
internal class QualityFeatureBinder(
    /**
     * Receives whether switching the quality is supported
     */
    private val support: Ref.BooleanRef,
    private val view: DefaultControlView,
    private val delegate: VideoViewDelegate,
) : (QualityFeature) -> Unit {


    override fun invoke(qualityFeature: QualityFeature) {
        // Both conditions are required. For example, two qualities without `NoopSingleton` in
        // `features` gives `false`, and one quality always gives `false`.
        support.element = NoopSingleton.INSTANCE in view.features && qualityFeature.qualities().size > 1
        // When supported, the button is still hidden while the view is locked.
        view.binding.textQualityButton.visibility = if (support.element && !view.isLocked) {
            VISIBLE
        } else {
            GONE
        }
        // The button is removed when unsupported, so binding again with fewer qualities drops it
        // from `visibleViews`.
        if (support.element) {
            view.visibleViews += view.binding.textQualityButton
        } else {
            view.visibleViews -= view.binding.textQualityButton
        }

        // Each click launches a new collection in `playerScope`. Nothing here cancels earlier
        // ones.
        view.binding.textQualityButton.onClick {
            qualityFeature.let {
                delegate.playerScope.launch {
                    it.qualityTextFlow().collect(QualityTextCollector(view))
                }
            }
        }

        qualityFeature.currentQuality().observe(
            delegate.viewLifecycleOwner,
            FunctionObserver {
                view.binding.textQualityButton.text = it.title
            }
        )
    }
}
