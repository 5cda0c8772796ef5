/*
 * Packages a holder with a parent live mission so that invoking it later opens that mission
 * through the holder's router call.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN

import com.vallenix.android.zebraenglish.parentlive.ParentLiveMission
import kotlin.jvm.functions.Function0

internal class OpenMissionAction4(private val holder: HDWeekOneToNCardViewHolder, private val mission: ParentLiveMission) : Function0<Unit> {
    override fun invoke() {
        holder.openMissionUrl(mission)
    }
}
