/*
 * Flow collector for quality strings: each value updates the control view, then sets the quality
 * button text.
 */
package com.zebra.video.player.features.control

import kotlinx.coroutines.flow.FlowCollector

/**
 * 质量文本
 */
class QualityLanguageTextCollector(val view: DefaultControlView) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        view.updateControlView(message = "click textQualityButton")
        view.binding.textQualityButton.text = value
    }
}
