/*
 * Holds the state of a choice-blank question: a string list taken from the question info, one
 * option list per entry of the info's option lists, and a selected index. When keepOptionOrder is
 * set the option lists keep their order; otherwise each is shuffled once. selectedIndex picks the
 * string in options and, when options are per blank, the list that getCurrentOptions returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import newquiz.QuizDataWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import galrinia.viewstate.OptionViewState;

public final class QuizQuestionState extends BaseQuizQuestion implements ChoiceBlankQuestion {
    public int selectedIndex;

    public final boolean optionsPerBlank;
    @NotNull
    public final ArrayList options;
    @NotNull
    public final ArrayList optionLists;

    public QuizQuestionState(@Nullable QuizDataWrapper wrapper,
                             @NotNull ChoiceBlankQuestionInfo questionInfo) {
        super(wrapper, questionInfo);
        Intrinsics.checkNotNullParameter(questionInfo, "questionInfo");
        Iterable<String> sourceOptions = (Iterable) questionInfo.getOptions();
        ArrayList optionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceOptions, 10));
        for (String option : sourceOptions) {
            optionList.add(option);
        }
        this.options = optionList;
        this.optionsPerBlank = questionInfo.hasOptionsPerBlank();
        // Shuffling happens only here, so the order stays fixed for the life of this object. The
        // ordered branch keeps the info's own inner lists rather than copies.
        if (keepOptionOrder) {
            Iterable<List<OptionViewState>> sourceLists = (Iterable) questionInfo.getOptionLists();
            ArrayList lists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceLists, 10));
            for (List<OptionViewState> states : sourceLists) {
                lists.add(states);
            }
            this.optionLists = lists;
        } else {
            Iterable<List<OptionViewState>> sourceLists = (Iterable) questionInfo.getOptionLists();
            ArrayList lists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceLists, 10));
            for (List<OptionViewState> states : sourceLists) {
                lists.add(CommonUtils2.shuffledCopy((Iterable) states));
            }
            this.optionLists = lists;
        }

    }

    @Override
    public final boolean hasOptionsPerBlank() {
        return this.optionsPerBlank;
    }

    /**
     * Compares the string at selectedIndex in options with the text of the option at index in the
     * current options. Example: options [a, b], selectedIndex 1 and current texts [b, c] give true
     * for index 0. Out-of-range lookups yield null, so two misses compare equal and return true.
     */
    @Override
    public final boolean isOptionSelected(int index) {
        Object answer = CollectionsKt.getOrNull(this.options, this.selectedIndex);
        OptionViewState state = (OptionViewState) CollectionsKt.getOrNull(this.getCurrentOptions(), index);
        return Intrinsics.areEqual(answer, state != null ? state.text : null);
    }

    @Override
    @NotNull
    public final List<OptionViewState> getCurrentOptions() {
        // A missing list, from an empty optionLists or an out-of-range selectedIndex, yields a
        // fresh empty list, so changes to it are not kept.
        List list;
        if (this.optionsPerBlank) {
            list = (List) CollectionsKt.getOrNull(this.optionLists, this.selectedIndex);
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = (List) CollectionsKt.firstOrNull(this.optionLists);
            if (list == null) {
                list = new ArrayList<>();
            }
        }

        return list;
    }


    /**
     * These getters return the internal lists themselves, so a caller's changes alter this
     * object's state.
     */
    @Override
    @NotNull
    public final List<List<OptionViewState>> getOptionLists() {
        return this.optionLists;
    }

    @Override
    @NotNull
    public final List<String> getOptions() {
        return this.options;
    }

    /**
     * There is no range check here; out-of-range values are tolerated by the getOrNull lookups
     * above.
     */
    @Override
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }
}
