/*
 * Wraps a card holder and its mission as a no-argument function that, when invoked, routes to the
 * mission's jump URL.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN

import com.vallenix.android.zebraenglish.parentlive.ParentLiveMission
import kotlin.jvm.functions.Function0

internal class OpenMissionAction3(private val holder: HDWeekOneToNCardViewHolder, private val mission: ParentLiveMission) : Function0<Unit> {
    override fun invoke() {
        holder.openMissionUrl(mission)
    }
}
