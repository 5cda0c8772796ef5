/*
 * Collects quality strings from `qualityTextFlow`. It calls `updateControlView` first, then writes
 * each value as the quality button text.
 */
package com.zebra.video.player.features.control

import kotlinx.coroutines.flow.FlowCollector

/**
 * 质量文本
 */
class QualityTextCollector(val view: DefaultControlView) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        view.updateControlView(message = "click textQualityButton")
        view.binding.textQualityButton.text = value
    }
}
