/*
 * Registers the episode database's preference tables and serves them from one shared instance. The
 * static block builds the singleton first, then creates fourteen TableInfo descriptors, then calls
 * init() on the instance. getTableInfos returns all fourteen descriptors, and the two id-table
 * getters look up a PrefIdTable by a descriptor's name. Every table lives in the database named by
 * dbName.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EpisodePrefs extends PrefManager implements TableInfoProvider {

    @NotNull
    public static final EpisodePrefs INSTANCE;

    public static final TableInfo episodeTableInfo;

    public static final TableInfo stagedEpisodeTableInfo;

    public static final TableInfo episodeReportTableInfo;

    public static final TableInfo lineQuestionAnswerTableInfo;

    public static final TableInfo choiceReplyAnswerTableInfo;

    public static final TableInfo choiceSpellingTableInfo;

    public static final TableInfo readPicAnswerTableInfo;

    public static final TableInfo listenChoosePicTableInfo;

    public static final TableInfo listenChoosePicViewAnswerTableInfo;

    public static final TableInfo firstLetterTableInfo;

    public static final TableInfo readTextChoosePicViewAnswerTableInfo;

    public static final TableInfo listenChooseTextTableInfo;

    public static final TableInfo listenChoosePicWithVideoTableInfo;

    public static final TableInfo chapterMissionStatusTableInfo;

    static {
        // The instance is created before the fields are filled, but init() is deferred to the end
        // of the block.
        EpisodePrefs episodePrefs = new EpisodePrefs();
        INSTANCE = episodePrefs;
        // Only the two lesson tables use createCommonPref; every other table below uses
        // createCommonIdPref.
        episodeTableInfo = PrefManager.createCommonPref("episode_lesson", 2);
        stagedEpisodeTableInfo = PrefManager.createCommonPref("staged_episode_lesson", 1);
        episodeReportTableInfo = PrefManager.createCommonIdPref("episode_report", 1);
        lineQuestionAnswerTableInfo = PrefManager.createCommonIdPref("line_question_answer", 1);
        choiceReplyAnswerTableInfo = PrefManager.createCommonIdPref("choice_reply_question_answer", 1);
        choiceSpellingTableInfo = PrefManager.createCommonIdPref("choice_spelling_question_answer", 1);
        readPicAnswerTableInfo = PrefManager.createCommonIdPref("read_pic_and_answer_question_answer", 1);
        listenChoosePicTableInfo = PrefManager.createCommonIdPref("listen_choose_pic", 1);
        listenChoosePicViewAnswerTableInfo = PrefManager.createCommonIdPref("listen_choose_pic_view_answer", 1);
        firstLetterTableInfo = PrefManager.createCommonIdPref("first_letter_info", 1);
        readTextChoosePicViewAnswerTableInfo = PrefManager.createCommonIdPref("read_text_choose_pic_view_answer", 1);
        listenChooseTextTableInfo = PrefManager.createCommonIdPref("listen_choose_text", 1);
        listenChoosePicWithVideoTableInfo = PrefManager.createCommonIdPref("listen_choose_pic_with_video", 1);
        chapterMissionStatusTableInfo = PrefManager.createCommonIdPref("chapter_mission_status", 1);
        // init() runs last, so getTableInfos, which reads the static fields, returns no null
        // entries from this point on.
        episodePrefs.init();
    }

    /**
     * The body is empty, so nothing is removed for any uid.
     */
    @Override
    public final void clearUser(int uid) {
    }

    @Override
    @NotNull
    public final String dbName() {
        // Shared by every table this class registers.
        return "episode_db";
    }

    @Override
    @NotNull
    public final PrefIdTable getChapterMissionIdTable() {
        // Resolves by the name stored in the descriptor, so renaming a table in the static block
        // changes which table is returned here. The not-null check throws if the lookup yields
        // null.
        PrefIdTable prefIdTable = getPrefIdTable(chapterMissionStatusTableInfo.name);
        Intrinsics.checkNotNullExpressionValue(prefIdTable, "getPrefIdTable(...)");
        return prefIdTable;
    }

    @Override
    @NotNull
    public final PrefIdTable getEpisodeIdTable() {
        // Resolves the id table registered under the line-question-answer descriptor's name, not
        // the episode_lesson descriptor.
        PrefIdTable prefIdTable = getPrefIdTable(lineQuestionAnswerTableInfo.name);
        Intrinsics.checkNotNullExpressionValue(prefIdTable, "getPrefIdTable(...)");
        return prefIdTable;
    }

    @Override
    @NotNull
    public final TableInfo[] getTableInfos() {
        // Lists all fourteen descriptors, though in a different order from the static block: the
        // staged-lesson table comes last. A table that is added above but left out of this array
        // is not reported through getTableInfos.
        return new TableInfo[]{episodeTableInfo, episodeReportTableInfo, lineQuestionAnswerTableInfo, choiceReplyAnswerTableInfo, choiceSpellingTableInfo, readPicAnswerTableInfo, listenChoosePicTableInfo, listenChoosePicViewAnswerTableInfo, firstLetterTableInfo, readTextChoosePicViewAnswerTableInfo, listenChooseTextTableInfo, listenChoosePicWithVideoTableInfo, chapterMissionStatusTableInfo, stagedEpisodeTableInfo};
    }
}
