package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import android.view.View;

import com.vallenix.android.zebraenglish.lesson.data.Mission;
import com.vallenix.android.zebraenglish.lesson.data.UserMission;
import com.vallenix.android.zebraenglish.lesson.data.UserMissionExtension;
import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

import kotlin.Pair;

import zalvolin.viewmodel.BaseRestTipViewModel;

/**
 * Handles clicks on today's mission card. It routes the click, then logs an event chosen by the
 * task type.
 */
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
        // The listener receives the task only when the view model is null or withRestTipDialog
        // returns null.
        if (!(restTipViewModel != null && restTipViewModel.withRestTipDialog(new OriginDataClickAction(viewHolder, taskVo)) != null)) {
            viewHolder.getOnCardClickListener().invoke(taskVo);
        }
        // Logging runs on every click, even when the rest-tip dialog took it.
        int type = taskVo.getType();
        Object missionSubject = null;
        // Types 1, 9 and 38 fall through to the mission-card event at the end. Types 7 and 8 log
        // their own events, and any other type logs nothing.
        if (type != 1 && type != 38) {
            if (type == 7) {
                Pair cardPos2 = new Pair("cardposition", "今日任务");
                // Content is cast to UserMission for every logged type, so for these types it must
                // be a UserMission or null. Any other class throws ClassCastException.
                UserMission userMission = (UserMission) taskVo.getContent();
                // "notready" only when a mission is present with zero stars. Missing content
                // counts as "finish".
                Pair cardStatus = new Pair("cardstatus", (userMission == null || userMission.getStarCount() != 0) ? "finish" : "notready");
                Pair cardArea = new Pair("cardarea", "card");
                UserMission userMission2 = (UserMission) taskVo.getContent();
                Mission mission2;
                // Missing content or mission leaves the pair's value null instead of failing.
                Pair missionId = new Pair("missionId", (userMission2 == null || (mission2 = userMission2.getMission()) == null) ? null : mission2.getId());
                UserMission userMission3 = (UserMission) taskVo.getContent();
                Mission mission;
                Pair subject = new Pair("subject", (userMission3 == null || (mission = userMission3.getMission()) == null) ? null : mission.getSubject());
                UserMission userMission4 = (UserMission) taskVo.getContent();
                UserMissionExtension userMissionExtension;
                Integer contentType;
                if (userMission4 != null && (userMissionExtension = userMission4.getUserMissionExtension()) != null) {
                    contentType = userMissionExtension.getContentType();
                } else {
                    contentType = null;
                }
                com.vallenix.android.zebraenglish.frog.FrogLogger.logEvent("/click/StudyCenter/howToClassCard", cardPos2, cardStatus, cardArea, missionId, subject, new Pair("contentType", contentType));
                return;
            } else if (type == 8) {
                // The recommend card event carries only the position and the subject.
                Pair cardPos3 = new Pair("cardposition", "今日任务");
                UserMission userMission5 = (UserMission) taskVo.getContent();
                Mission mission3;
                Pair subject2 = new Pair("subject", (userMission5 == null || (mission3 = userMission5.getMission()) == null) ? null : mission3.getSubject());
                com.vallenix.android.zebraenglish.frog.FrogLogger.logEvent("/click/StudyCenter/recommendMissionCard", cardPos3, subject2);
                return;
            } else if (type != 9) {
                return;
            }
        }
        Pair cardPos = new Pair("cardposition", "今日任务");
        UserMission userMission6 = (UserMission) taskVo.getContent();
        Pair cardStatus2 = new Pair("cardstatus", (userMission6 == null || userMission6.getStarCount() != 0) ? "finish" : "notready");
        Pair cardArea2 = new Pair("cardarea", "card");
        UserMission userMission7 = (UserMission) taskVo.getContent();
        Mission mission;
        Pair missionId2 = new Pair("missionId", (userMission7 == null || (mission = userMission7.getMission()) == null) ? null : mission.getId());
        UserMission userMission8 = (UserMission) taskVo.getContent();
        if (!(userMission8 == null || (mission = userMission8.getMission()) == null)) {
            missionSubject = mission.getSubject();
        }
        com.vallenix.android.zebraenglish.frog.FrogLogger.logEvent("/click/StudyCenter/missionCard", cardPos, cardStatus2, cardArea2, missionId2, new Pair("subject", missionSubject));
    }
}
