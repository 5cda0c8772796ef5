/*
 * Handles choose-and-fill events for SortSentenceFragment and branches every event on
 * ModeChecker.isAnswerMode. In answer mode, selecting and clearing maintain selectedPositions as a
 * blank-to-option map, and filling every blank turns that map into an EngConjunctionAnswerContent
 * saved through the question delegate. Outside answer mode, each pick is appended to the user
 * answer path and counted as a pass or a wrong try. Filling every blank then converts those counts
 * into a score and passes the page.
 */
package galrinia.eng.sortordering;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.vallenix.android.zebraenglish.fragment.QuestionFragment;
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer;
import com.vallenix.android.zebraenglish.util.ui.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

import unnamed.ModeChecker;
import unnamed.QuestionWrapper;
import unnamed.SoundResources;

import galrinia.EngConjunctionAnswerContent;

public final class SortSentenceOptionListener implements EngChooseAndFillView.ChooseOptionListener {
    public final SortSentenceFragment fragment;

    public SortSentenceOptionListener(SortSentenceFragment sortSentenceFragment) {
        this.fragment = sortSentenceFragment;
    }

    @Override
    public void onAllFilled() {
        SortSentenceFragment sortSentenceFragment = this.fragment;
        // Answer mode saves an answer built from selectedPositions instead of scoring locally.
        if (ModeChecker.isAnswerMode(sortSentenceFragment)) {
            EngSortBaseHelper engSortBaseHelper = sortSentenceFragment.helper;
            if (engSortBaseHelper != null) {
                // Only beans whose selected value equals Boolean.TRUE count; a null selected value
                // counts as unselected.
                ArrayList allBeans = new ArrayList(engSortBaseHelper.getAllBeans());
                ArrayList selectedBeans = new ArrayList();
                for (Object bean : allBeans) {
                    if (Intrinsics.areEqual((Object) ((TextBean) bean).selected, (Object) Boolean.TRUE)) {
                        selectedBeans.add(bean);
                    }
                }
                LinkedHashMap<Integer, Integer> selectedPositions = sortSentenceFragment.selectedPositions;
                // The answer is saved only when the selected slots equal the set built from the
                // selected beans. Otherwise the method returns without saving.
                if (Intrinsics.areEqual(selectedPositions.keySet(), CollectionsKt.toSet(CollectionsKt.getIndices(selectedBeans)))) {
                    // The keys must therefore be exactly 0 to size - 1. For example, three
                    // selected beans require keys 0, 1 and 2.
                    ArrayList<String> chosenTexts = new ArrayList<>(selectedBeans.size());
                    boolean correct = false;
                    for (int slot = 0; slot < selectedBeans.size(); slot++) {
                        // chosenTexts is built in slot order, so it holds the sentence as the user
                        // arranged it.
                        List<TextBean> options = engSortBaseHelper.getOptions();
                        Integer optionIndex = selectedPositions.get(slot);
                        // A slot with no selected option maps to -1. If no bean or no text comes back
                        // for any slot, nothing is saved.
                        TextBean textBean = kotlin.collections.CollectionsKt.getOrNull(options, optionIndex != null ? optionIndex.intValue() : -1);
                        if (textBean == null) {
                            return;
                        }
                        String text = textBean.text;
                        if (text == null) {
                            return;
                        }
                        chosenTexts.add(text);
                    }
                    // selectedTexts holds the selected beans' texts in getAllBeans order and is
                    // the reference the arrangement is compared against.
                    ArrayList selectedTexts = new ArrayList(selectedBeans.size());
                    Iterator<TextBean> iterator = selectedBeans.iterator();
                    while (iterator.hasNext()) {
                        selectedTexts.add(iterator.next().text);
                    }
                    // The comparison is by order and text. With selected texts [I, am, here] and
                    // chosen texts [am, I, here], correct stays false.
                    if (chosenTexts.equals(selectedTexts)) {
                        correct = true;
                    }
                    // A matching order gives result code 3; any other order gives 1.
                    int resultCode = correct ? 3 : 1;
                    EngConjunctionAnswerContent engConjunctionAnswerContent = new EngConjunctionAnswerContent();
                    engConjunctionAnswerContent.setType(171);
                    engConjunctionAnswerContent.setGrammar(chosenTexts);
                    QuestionFragment.QuestionFragmentDelegate questionDelegate = sortSentenceFragment.delegate;
                    // Saving needs the delegate, a non-null item list for this page and a first
                    // item in it. If any of these is missing, the method returns and nothing is
                    // saved.
                    if (questionDelegate != null) {
                        List<QuestionWrapper> questionItems = questionDelegate.getQuestionItems(sortSentenceFragment.getIndex());
                        if (questionItems != null) {
                            QuestionWrapper questionWrapper = kotlin.collections.CollectionsKt.firstOrNull(questionItems);
                            if (questionWrapper != null) {
                                QuestionFragment.QuestionFragmentDelegate questionDelegate2 = sortSentenceFragment.delegate;
                                if (questionDelegate2 != null) {
                                    int pageIndex = sortSentenceFragment.getIndex();
                                    String writeJson = engConjunctionAnswerContent.writeJson();
                                    // The first item's originalIndex and question id identify the
                                    // answer, and the JSON carries the chosen texts. The other
                                    // arguments are fixed values.
                                    questionDelegate2.saveAnswerWithDefaults(pageIndex, questionWrapper.originalIndex, 0, resultCode, false, writeJson, null, questionWrapper.question.getId(), null);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        int passCount = sortSentenceFragment.passCount;
        // The score comes from passCount correct picks out of answerCount + passCount tries. For
        // example, 4 passes and 1 wrong pick give calculateScore(4, 5).
        int score = UiUtils.calculateScore(passCount, sortSentenceFragment.answerCount + passCount);
        // Input is locked and the text gets the stem view's auto size in dip units (unit 1) before
        // doPass reports the score.
        sortSentenceFragment.getBinding().fillSentenceView.setClickEnable(false);
        sortSentenceFragment.getBinding().tvText.setTextSize(1, sortSentenceFragment.getBinding().fillSentenceView.getStemView().getAutoTextSize());
        sortSentenceFragment.doPass(score);
    }

    @Override
    public void onPairSelected(int blank, int option, boolean correct, boolean restored) {
        Integer answerIndex;
        SortSentenceFragment sortSentenceFragment = this.fragment;
        if (ModeChecker.isAnswerMode(sortSentenceFragment)) {
            // A later pick for the same blank replaces the earlier option. In this mode,
            // correctness is not counted.
            sortSentenceFragment.selectedPositions.put(Integer.valueOf(blank), Integer.valueOf(option));
            sortSentenceFragment.getBinding().playAudioView.stop();
            return;
        }
        // Stores the chosen option's position among the answer beans, paired with the blank. The
        // position is -1 when there is no helper or the option is not among the answer beans.
        List matchPairIndices = sortSentenceFragment.getUserAnswerPath().getMatchPairIndices();
        TextBean textBean = null;
        EngSortBaseHelper engSortBaseHelper = sortSentenceFragment.helper;
        if (engSortBaseHelper != null) {
            List<TextBean> list = engSortBaseHelper.options;
            if (list != null) {
                // An out-of-range option gives a null bean, which then matches only a null entry
                // among the answer beans.
                textBean = kotlin.collections.CollectionsKt.getOrNull(list, option);
            }
            // The search returns the index of the first answer bean equal to the option's bean.
            // For example, a match on the third bean yields 2.
            Iterator it = engSortBaseHelper.getAnswerBeans().iterator();
            int position = 0;
            while (true) {
                if (!it.hasNext()) {
                    answerIndex = -1;
                    break;
                } else if (Intrinsics.areEqual((TextBean) it.next(), (Object) textBean)) {
                    answerIndex = Integer.valueOf(position);
                    break;
                } else {
                    position++;
                }
            }
        } else {
            answerIndex = -1;
        }
        // Each pick appends a new pair, so choosing again for the same blank adds another entry
        // rather than replacing one.
        matchPairIndices.add(new Pair(answerIndex, Integer.valueOf(blank)));
        sortSentenceFragment.getBinding().playAudioView.stop();
        // The restored flag is not checked, so restored pairs are counted like fresh ones. A wrong
        // pick also plays the chn_dong sound.
        if (!correct) {
            sortSentenceFragment.answerCount++;
            PicbookSoundPlayer.play(SoundResources.chn_dong);
            return;
        }
        sortSentenceFragment.passCount++;
    }

    @Override
    public void onPairCleared(int blank, boolean restored) {
        SortSentenceFragment sortSentenceFragment = this.fragment;
        if (ModeChecker.isAnswerMode(sortSentenceFragment)) {
            // Clearing removes the blank's slot and reports page state true, false to the
            // delegate. Outside answer mode, clearing has no effect.
            sortSentenceFragment.selectedPositions.remove(Integer.valueOf(blank));
            QuestionFragment.QuestionFragmentDelegate questionDelegate = sortSentenceFragment.delegate;
            if (questionDelegate != null) {
                questionDelegate.setPageState(sortSentenceFragment.getIndex(), true, false);
            }
        }
    }
}
