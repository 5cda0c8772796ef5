/*
 * Keeps two static lookup tables that map an integer card type to the CardBinder used for it, one
 * for today cards and one for week cards. The static initializer fills both once, when the class
 * is first used, by calling registerToday and registerWeek, which put straight into the shared
 * maps. Many types share one binder object, so several keys can point to the same instance. Both
 * maps and both register methods are public, so later calls can add types or replace a binder, and
 * a lookup for an unregistered type finds no entry.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayAiOralEntranceViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayExamCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayExamMissionCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayGptTalkMissionCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayLiveMissionCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayMissionCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayPlaygroundViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayReviewCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDWeekExamCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDWeekExamMissionCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDWeekLiveMissionCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDWeekMissionCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDWeekReviewCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.aioraltrial.HDTodayAiOralTrialCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.aioraltrial.HDWeekAiOralTrialCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.chineseessay.HDTodayChineseEssayCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.chineseessay.HDWeekChineseEssayCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.leveltest.HDTodayTestWithStarCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.leveltest.HDWeekTestWithStarCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN.HDTodayOneToNCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN.HDWeekOneToNCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN.HDWeekOneToOneCardViewHolder;
import com.vallenix.android.zenglish.bizhomehd.home.view.unreadremark.HDTodayUnreadRemarkCardViewHolder;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CardViewHolderRegistry {
    /**
     * Today binders keyed by card type; LinkedHashMap iterates in first-registration order, so a
     * walk over it yields 1, 9, 8, 7, 2, 4 and so on rather than numeric order.
     */
    @NotNull
    public static final LinkedHashMap<Integer, CardBinder> todayCards = new LinkedHashMap<>();
    /**
     * Week binders; its 22 keys are a subset of today's 28, because types 2, 20, 21, 25, 28 and 33
     * are registered only for today, so weekCards.get on them returns null.
     */
    @NotNull
    public static final LinkedHashMap<Integer, CardBinder> weekCards = new LinkedHashMap<>();

    static {
        // Each shared binder is read once into a local and reused, so every type registered with
        // it maps to the same object; here types 1, 9, 8, 7 and later 38 share the mission binder.
        CardBinder todayMission = HDTodayMissionCardViewHolder.Factory;
        CardViewHolderRegistry.registerToday(1, todayMission);
        CardViewHolderRegistry.registerToday(9, todayMission);
        CardViewHolderRegistry.registerToday(8, todayMission);
        CardViewHolderRegistry.registerToday(7, todayMission);
        // This one binder serves today types 2, 10, 11, 12 and 34.
        CardBinder todayOneToN = HDTodayOneToNCardViewHolder.Companion;
        CardViewHolderRegistry.registerToday(2, todayOneToN);
        CardBinder todayLiveMission = HDTodayLiveMissionCardViewHolder.cardFactory;
        CardViewHolderRegistry.registerToday(4, todayLiveMission);
        CardViewHolderRegistry.registerToday(21, HDTodayPlaygroundViewHolder.Companion);
        CardViewHolderRegistry.registerToday(20, HDTodayUnreadRemarkCardViewHolder.factory);
        CardViewHolderRegistry.registerToday(15, HDTodayExamCardViewHolder.ViewHolderFactory);
        CardViewHolderRegistry.registerToday(16, HDTodayReviewCardViewHolder.Companion);
        CardViewHolderRegistry.registerToday(10, todayOneToN);
        CardViewHolderRegistry.registerToday(11, todayOneToN);
        CardViewHolderRegistry.registerToday(12, todayOneToN);
        CardBinder todayExamMission = HDTodayExamMissionCardViewHolder.Companion;
        CardViewHolderRegistry.registerToday(22, todayExamMission);
        CardViewHolderRegistry.registerToday(23, todayExamMission);
        CardViewHolderRegistry.registerToday(24, todayExamMission);
        CardBinder todayGptTalkMission = HDTodayGptTalkMissionCardViewHolder.factory;
        CardViewHolderRegistry.registerToday(25, todayGptTalkMission);
        CardViewHolderRegistry.registerToday(28, todayGptTalkMission);
        CardBinder todayChineseEssay = HDTodayChineseEssayCardViewHolder.Companion;
        CardViewHolderRegistry.registerToday(29, todayChineseEssay);
        CardViewHolderRegistry.registerToday(30, todayChineseEssay);
        CardBinder todayAiOralTrial = HDTodayAiOralTrialCardViewHolder.Companion;
        CardViewHolderRegistry.registerToday(31, todayAiOralTrial);
        CardViewHolderRegistry.registerToday(32, todayAiOralTrial);
        CardViewHolderRegistry.registerToday(33, HDTodayAiOralEntranceViewHolder.Companion);
        // For type 34 the today table reuses the one-to-N binder, while the week table maps 34 to
        // a separate one-to-one binder.
        CardViewHolderRegistry.registerToday(34, todayOneToN);
        CardBinder todayTestWithStar = HDTodayTestWithStarCardViewHolder.CardFactory;
        CardViewHolderRegistry.registerToday(35, todayTestWithStar);
        CardViewHolderRegistry.registerToday(36, todayTestWithStar);
        // Type 37 reuses the live-mission binder of type 4, and 38 reuses the mission binder of
        // type 1, in both tables.
        CardViewHolderRegistry.registerToday(37, todayLiveMission);
        CardViewHolderRegistry.registerToday(38, todayMission);
        CardBinder weekMission = HDWeekMissionCardViewHolder.Companion;
        CardViewHolderRegistry.registerWeek(1, weekMission);
        CardViewHolderRegistry.registerWeek(9, weekMission);
        CardViewHolderRegistry.registerWeek(8, weekMission);
        CardViewHolderRegistry.registerWeek(7, weekMission);
        CardViewHolderRegistry.registerWeek(15, HDWeekExamCardViewHolder.Factory);
        // Unlike its neighbours, the week review binder comes from a getCardBinder call, made once
        // here during class initialization; the map keeps whatever object that call returned.
        CardViewHolderRegistry.registerWeek(16, HDWeekReviewCardViewHolder.Companion.getCardBinder());
        CardViewHolderRegistry.registerWeek(10, HDWeekOneToNCardViewHolder.Companion);
        CardViewHolderRegistry.registerWeek(11, HDWeekOneToNCardViewHolder.Companion);
        CardViewHolderRegistry.registerWeek(12, HDWeekOneToNCardViewHolder.Companion);
        CardBinder weekLiveMission = HDWeekLiveMissionCardViewHolder.Companion;
        CardViewHolderRegistry.registerWeek(4, weekLiveMission);
        CardBinder weekExamMission = HDWeekExamMissionCardViewHolder.FACTORY;
        CardViewHolderRegistry.registerWeek(22, weekExamMission);
        CardViewHolderRegistry.registerWeek(23, weekExamMission);
        CardViewHolderRegistry.registerWeek(24, weekExamMission);
        CardBinder weekChineseEssay = HDWeekChineseEssayCardViewHolder.Companion;
        CardViewHolderRegistry.registerWeek(29, weekChineseEssay);
        CardViewHolderRegistry.registerWeek(30, weekChineseEssay);
        CardBinder weekAiOralTrial = HDWeekAiOralTrialCardViewHolder.Companion;
        CardViewHolderRegistry.registerWeek(31, weekAiOralTrial);
        CardViewHolderRegistry.registerWeek(32, weekAiOralTrial);
        CardViewHolderRegistry.registerWeek(34, HDWeekOneToOneCardViewHolder.Companion);
        CardBinder weekTestWithStar = HDWeekTestWithStarCardViewHolder.CardFactory;
        CardViewHolderRegistry.registerWeek(35, weekTestWithStar);
        CardViewHolderRegistry.registerWeek(36, weekTestWithStar);
        CardViewHolderRegistry.registerWeek(37, weekLiveMission);
        CardViewHolderRegistry.registerWeek(38, weekMission);
    }

    /**
     * Stores binder under cardType in weekCards; put replaces any binder already there for that
     * type and keeps the key's original position in iteration order. A null binder is stored as
     * is, since LinkedHashMap accepts null values.
     */
    public static void registerWeek(int cardType, CardBinder binder) {
        CardViewHolderRegistry.weekCards.put(cardType, binder);
    }

    /**
     * Same as registerWeek but for todayCards; registering a type twice leaves only the last
     * binder.
     */
    public static void registerToday(int cardType, CardBinder binder) {
        CardViewHolderRegistry.todayCards.put(cardType, binder);
    }
}
