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

/**
 * Links the choose-and-fill view to the sort sentence fragment. In answer mode it records the
 * chosen slot-to-option pairs and saves an answer. Otherwise it scores each pick and passes once
 * everything is filled.
 */
public final class SortSentenceOptionListener implements EngChooseAndFillView.ChooseOptionListener {
    public final SortSentenceFragment fragment;

    public SortSentenceOptionListener(SortSentenceFragment sortSentenceFragment) {
        this.fragment = sortSentenceFragment;
    }

    @Override
    public void onAllFilled() {
        SortSentenceFragment sortSentenceFragment = this.fragment;
        // Answer mode builds the answer from index2 and saves it instead of scoring locally.
        if (ModeChecker.isAnswerMode(sortSentenceFragment)) {
            EngSortBaseHelper engSortBaseHelper = sortSentenceFragment.helper;
            if (engSortBaseHelper != null) {
                ArrayList copyToArrayList = new ArrayList(engSortBaseHelper.getAllBeans());
                ArrayList arrayList = new ArrayList();
                for (Object next : copyToArrayList) {
                    // Only beans whose selected is Boolean.TRUE are kept; null and false are
                    // dropped.
                    if (Intrinsics.areEqual((Object) ((TextBean) next).selected, (Object) Boolean.TRUE)) {
                        arrayList.add(next);
                    }
                }
                LinkedHashMap<Integer, Integer> linkedHashMap = sortSentenceFragment.selectedPositions;
                // The answer is saved only when index2's keys equal the set built from the
                // selected beans. Otherwise the method returns without saving.
                if (Intrinsics.areEqual(linkedHashMap.keySet(), CollectionsKt.toSet(CollectionsKt.getIndices(arrayList)))) {
                    ArrayList<String> arrayList3 = new ArrayList<>(arrayList.size());
                    boolean z = false;
                    for (int nextInt = 0; nextInt < arrayList.size(); nextInt++) {
                        List<TextBean> options = engSortBaseHelper.getOptions();
                        Integer num = linkedHashMap.get(nextInt);
                        // A slot missing from index2 maps to -1. If no bean or no text comes back
                        // for any slot, nothing is saved.
                        TextBean textBean = (TextBean) kotlin.collections.CollectionsKt.getOrNull(options, num != null ? num.intValue() : -1);
                        if (textBean == null) {
                            return;
                        }
                        String str = textBean.text;
                        if (str == null) {
                            return;
                        }
                        arrayList3.add(str);
                    }
                    ArrayList arrayList4 = new ArrayList(arrayList.size());
                    Iterator<TextBean> it4 = arrayList.iterator();
                    while (it4.hasNext()) {
                        arrayList4.add(it4.next().text);
                    }
                    // The answer is correct when the texts in chosen order equal the selected
                    // beans' texts in their own order.
                    if (arrayList3.equals(arrayList4)) {
                        z = true;
                    }
                    // The saved result code is 3 when the orders match and 1 otherwise.
                    int i = z ? 3 : 1;
                    EngConjunctionAnswerContent engConjunctionAnswerContent = new EngConjunctionAnswerContent();
                    engConjunctionAnswerContent.setType(171);
                    engConjunctionAnswerContent.setGrammar(arrayList3);
                    QuestionFragment.QuestionFragmentDelegate questionDelegate = sortSentenceFragment.delegate;
                    if (questionDelegate != null) {
                        List<QuestionWrapper> questionItems = questionDelegate.getQuestionItems(sortSentenceFragment.getIndex());
                        if (questionItems != null) {
                            QuestionWrapper questionWrapper = (QuestionWrapper) kotlin.collections.CollectionsKt.firstOrNull(questionItems);
                            if (questionWrapper != null) {
                                QuestionFragment.QuestionFragmentDelegate questionDelegate2 = sortSentenceFragment.delegate;
                                if (questionDelegate2 != null) {
                                    int i2 = sortSentenceFragment.getIndex();
                                    String writeJson = engConjunctionAnswerContent.writeJson();
                                    // The answer is saved against the first question item, using
                                    // its original index and question id. Each missing link in
                                    // this chain returns without saving.
                                    questionDelegate2.saveAnswerWithDefaults(i2, questionWrapper.originalIndex, 0, i, false, writeJson, null, questionWrapper.question.getId(), null);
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
        // Score is passes out of all picks. For example, 4 passes and 1 miss gives
        // calculateScore(4, 5). Clicks are disabled before the pass runs.
        int i3 = sortSentenceFragment.passCount;
        int score = UiUtils.calculateScore(i3, sortSentenceFragment.answerCount + i3);
        sortSentenceFragment.getBinding().fillSentenceView.setClickEnable(false);
        sortSentenceFragment.getBinding().tvText.setTextSize(1, sortSentenceFragment.getBinding().fillSentenceView.getStemView().getAutoTextSize());
        // launchWhenStarted holds the pass until the fragment is at least started.
        sortSentenceFragment.doPass(score);
    }

    @Override
    public void onPairSelected(int i, int i2, boolean z, boolean z2) {
        Integer num;
        SortSentenceFragment sortSentenceFragment = this.fragment;
        // In answer mode only the option index is stored per slot. A later pick for the same slot
        // replaces the earlier one, and no counts change.
        if (ModeChecker.isAnswerMode(sortSentenceFragment)) {
            sortSentenceFragment.selectedPositions.put(Integer.valueOf(i), Integer.valueOf(i2));
            sortSentenceFragment.getBinding().playAudioView.stop();
            return;
        }
        // Stores the chosen option's position among the answer beans, paired with slot i. The
        // position is -1 when there is no helper or the option is not among the answer beans.
        List matchPairIndices = sortSentenceFragment.getUserAnswerPath().getMatchPairIndices();
        TextBean textBean = null;
        EngSortBaseHelper engSortBaseHelper = sortSentenceFragment.helper;
        if (engSortBaseHelper != null) {
            List<TextBean> list = engSortBaseHelper.options;
            if (list != null) {
                textBean = (TextBean) kotlin.collections.CollectionsKt.getOrNull(list, i2);
            }
            Iterator it = engSortBaseHelper.getAnswerBeans().iterator();
            int i3 = 0;
            while (true) {
                if (!it.hasNext()) {
                    num = -1;
                    break;
                } else if (Intrinsics.areEqual((TextBean) it.next(), (Object) textBean)) {
                    num = Integer.valueOf(i3);
                    break;
                } else {
                    i3++;
                }
            }
        } else {
            num = -1;
        }
        matchPairIndices.add(new Pair(num, Integer.valueOf(i)));
        sortSentenceFragment.getBinding().playAudioView.stop();
        // A wrong pick counts as a miss and plays a sound. A right pick counts as a pass.
        if (!z) {
            sortSentenceFragment.answerCount++;
            PicbookSoundPlayer.play(SoundResources.chn_dong);
            return;
        }
        sortSentenceFragment.passCount++;
    }

    @Override
    public void onPairCleared(int i, boolean z) {
        SortSentenceFragment sortSentenceFragment = this.fragment;
        if (ModeChecker.isAnswerMode(sortSentenceFragment)) {
            // Clearing a slot forgets its choice and updates the page state through the delegate,
            // if one is set.
            sortSentenceFragment.selectedPositions.remove(Integer.valueOf(i));
            QuestionFragment.QuestionFragmentDelegate questionDelegate = sortSentenceFragment.delegate;
            if (questionDelegate != null) {
                questionDelegate.setPageState(sortSentenceFragment.getIndex(), true, false);
            }
        }
    }
}
