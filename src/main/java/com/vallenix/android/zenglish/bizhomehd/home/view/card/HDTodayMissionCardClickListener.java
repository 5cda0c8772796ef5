/*
 * Handles taps on a today mission card and then logs an analytics click event chosen by the task's
 * type. The tap is first either handed to the rest-tip view model or sent straight to the holder's
 * card click callback with the bound task. Types 1, 38 and 9 share the generic mission card event,
 * type 7 has its own event with a content type, type 8 logs only the subject, and any other type
 * logs nothing. For the logged types the task content is read as a UserMission, and missing
 * content or a missing mission gives null fields rather than skipping the event.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import android.view.View;

import com.vallenix.android.zebraenglish.lesson.data.Mission;
import com.vallenix.android.zebraenglish.lesson.data.UserMission;
import com.vallenix.android.zebraenglish.lesson.data.UserMissionExtension;
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

import kotlin.Pair;

import zalvolin.viewmodel.BaseRestTipViewModel;

public final class HDTodayMissionCardClickListener implements View.OnClickListener {
    public final HDTodayMissionCardViewHolder viewHolder;
    public final TodayTaskVO taskVo;

    public HDTodayMissionCardClickListener(HDTodayMissionCardViewHolder viewHolder, TodayTaskVO taskVo) {
        this.viewHolder = viewHolder;
        this.taskVo = taskVo;
    }

    @Override
    public final void onClick(View view) {
        HDTodayMissionCardViewHolder viewHolder = this.viewHolder;
        TodayTaskVO taskVo = this.taskVo;
        // The rest-tip view model may take over the click; otherwise it is handled directly.
        BaseRestTipViewModel restTipViewModel = viewHolder.getRestTipViewModel().getValue();
        // The direct callback runs only when no view model is set or withRestTipDialog returns
        // null; the deferred action wraps the same holder and task.
        if (!(restTipViewModel != null && restTipViewModel.withRestTipDialog(new OriginDataClickAction(viewHolder, taskVo)) != null)) {
            viewHolder.getOnCardClickListener().invoke(taskVo);
        }
        // The event is chosen after the click has been dispatched and is sent whether or not the
        // rest-tip dialog took the click.
        int type = taskVo.getType();
        // Stays null unless the generic branch finds both a user mission and its mission.
        Object missionSubject = null;
        // Types 1 and 38 skip these checks and fall through to the generic event below, as does
        // type 9 through the last check.
        if (type != 1 && type != 38) {
            if (type == 7) {
                Pair howToCardPos = new Pair("cardposition", "今日任务");
                // For the logged types the content must be a UserMission or null; any other object
                // makes the cast throw ClassCastException.
                UserMission userMission = (UserMission) taskVo.getContent();
                // "notready" only when a user mission exists with a star count of 0; for example,
                // 0 stars gives "notready", while 3 stars or no content gives "finish".
                Pair cardStatus = new Pair("cardstatus", (userMission == null || userMission.getStarCount() != 0) ? "finish" : "notready");
                Pair cardArea = new Pair("cardarea", "card");
                UserMission userMissionForId = (UserMission) taskVo.getContent();
                Mission missionForId;
                // Null when the content or its mission is missing; the event is still logged with
                // a null id.
                Pair missionId = new Pair("missionId", (userMissionForId == null || (missionForId = userMissionForId.getMission()) == null) ? null : missionForId.getId());
                UserMission userMissionForSubject = (UserMission) taskVo.getContent();
                Mission mission;
                Pair subject = new Pair("subject", (userMissionForSubject == null || (mission = userMissionForSubject.getMission()) == null) ? null : mission.getSubject());
                UserMission userMissionForContentType = (UserMission) taskVo.getContent();
                UserMissionExtension userMissionExtension;
                Integer contentType;
                // The content type comes from the user mission's extension and is null when either
                // of them is missing.
                if (userMissionForContentType != null && (userMissionExtension = userMissionForContentType.getUserMissionExtension()) != null) {
                    contentType = userMissionExtension.getContentType();
                } else {
                    contentType = null;
                }
                // Sends seven key-value pairs; the card position is the same fixed label that the
                // other two events use.
                com.vallenix.android.zebraenglish.frog.FrogLogger.logEvent("/click/StudyCenter/howToClassCard", howToCardPos, cardStatus, cardArea, missionId, subject, new Pair("contentType", contentType));
                return;
            } else if (type == 8) {
                Pair recommendCardPos = new Pair("cardposition", "今日任务");
                UserMission recommendUserMission = (UserMission) taskVo.getContent();
                Mission recommendMission;
                Pair recommendSubject = new Pair("subject", (recommendUserMission == null || (recommendMission = recommendUserMission.getMission()) == null) ? null : recommendMission.getSubject());
                com.vallenix.android.zebraenglish.frog.FrogLogger.logEvent("/click/StudyCenter/recommendMissionCard", recommendCardPos, recommendSubject);
                return;
            } else if (type != 9) {
                return;
            }
        }
        Pair cardPos = new Pair("cardposition", "今日任务");
        UserMission userMissionForStatus = (UserMission) taskVo.getContent();
        // Follows the same star-count rule as the type 7 event.
        Pair missionCardStatus = new Pair("cardstatus", (userMissionForStatus == null || userMissionForStatus.getStarCount() != 0) ? "finish" : "notready");
        Pair missionCardArea = new Pair("cardarea", "card");
        UserMission userMissionForId = (UserMission) taskVo.getContent();
        Mission mission;
        Pair missionCardMissionId = new Pair("missionId", (userMissionForId == null || (mission = userMissionForId.getMission()) == null) ? null : mission.getId());
        UserMission userMissionForSubject = (UserMission) taskVo.getContent();
        if (!(userMissionForSubject == null || (mission = userMissionForSubject.getMission()) == null)) {
            missionSubject = mission.getSubject();
        }
        com.vallenix.android.zebraenglish.frog.FrogLogger.logEvent("/click/StudyCenter/missionCard", cardPos, missionCardStatus, missionCardArea, missionCardMissionId, new Pair("subject", missionSubject));
    }
}
