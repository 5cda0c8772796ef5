/*
 * Turns a conjunction question into the lists used for sorting: option texts become TextBeans, and
 * the text and target ranges become target rows and TextItems. Type 182 is handled as one sentence
 * with one text and its targets, and type 183 as a list of text items. Any other type only builds
 * an error message string, so nothing is added. Each method appends to the list it is passed and
 * leaves earlier entries in place. A null question content makes every method add nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.bridgebook.data.TextItem;
import com.vallenix.android.zebraenglish.episode.data.Question;
import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import galrinia.eng.ConjunctionGrammarQuesContent;
import galrinia.eng.ConjunctionQuesContent;
import galrinia.eng.ConjunctionSentenceQuesContent;
import galrinia.eng.sortordering.EngSortBaseHelper;
import galrinia.eng.sortordering.TextBean;

public final class ConjunctionSortHelper extends EngSortBaseHelper {

    public ConjunctionSortHelper(Question question) {
        super(question);
    }

    @Override
    public final void collectOptions(@NotNull ArrayList arrayList) {
        List<String> optionTexts;
        QuestionContent content = this.question.getContent();
        if (content != null) {
            optionTexts = ((ConjunctionQuesContent) content).getOptionTexts();
            if (optionTexts != null) {
                for (String str : optionTexts) {
                    arrayList.add(new TextBean(str, Boolean.TRUE, 3, 12));
                }
            }
        }
    }

    @Override
    public final void collectTargets(@NotNull ArrayList arrayList, @NotNull Function2 function2) {
        Question question = this.question;
        QuestionContent content = question.getContent();
        if (content != null) {
            boolean z = true;
            if (question.getType() != 182) {
                z = false;
            }
            ArrayList arrayList2 = null;
            if (z) {
                // A safe cast is used here, so content of another class adds nothing rather than
                // throwing.
                ConjunctionSentenceQuesContent conjunctionSentenceQuesContent = content instanceof ConjunctionSentenceQuesContent ? (ConjunctionSentenceQuesContent) content : null;
                if (conjunctionSentenceQuesContent != null) {
                    String text = conjunctionSentenceQuesContent.getText();
                    if (text != null) {
                        List<Range> targets = conjunctionSentenceQuesContent.getTargets();
                        if (targets != null) {
                            // The sentence is added only when both its text and its targets are
                            // non-null.
                            arrayList.add(function2.invoke(text, targets));
                        }
                    }
                }
            } else if (question.getType() == 183) {
                ConjunctionGrammarQuesContent conjunctionGrammarQuesContent = content instanceof ConjunctionGrammarQuesContent ? (ConjunctionGrammarQuesContent) content : null;
                if (conjunctionGrammarQuesContent != null) {
                    List<TextItem> textItems = conjunctionGrammarQuesContent.getTextItems();
                    // A non-null item list always gets a fresh collector. A null list leaves
                    // arrayList2 null, so the addAll below is skipped.
                    if (!(textItems == null || (arrayList2 = new ArrayList()) == null)) {
                        for (TextItem textItem : textItems) {
                            String text2 = textItem.getText();
                            List list2 = null;
                            if (text2 != null) {
                                List<Range> targets2 = textItem.getTargets();
                                if (targets2 != null) {
                                    list2 = (List) function2.invoke(text2, targets2);
                                }
                            }
                            // Items whose text or targets are null produce no row and are skipped,
                            // so there can be fewer rows than items.
                            if (list2 != null) {
                                QuestionContent content2 = question.getContent();
                                // The stem type is read from the question content again for every
                                // item, so all rows of one question get the same treatment.
                                ConjunctionQuesContent conjunctionQuesContent = content2 instanceof ConjunctionQuesContent ? (ConjunctionQuesContent) content2 : null;
                                if (conjunctionQuesContent != null) {
                                    // Stem type 1 puts a dash in front of each line
                                    if (conjunctionQuesContent.getQuestionStemType() == 1) {
                                        // Inserting at index 0 puts the dash first in each row.
                                        // For example, with two items and stem type 1, each row
                                        // starts with "-" and then its own beans.
                                        list2.add(0, new TextBean("-", Boolean.FALSE, 0, 28));
                                    }
                                }
                                arrayList2.add(list2);
                            }
                        }
                    }
                    if (arrayList2 != null) {
                        arrayList.addAll(arrayList2);
                    }
                }
            } else {
                // The message is only checked for null and then dropped, so an unknown type leaves
                // the list unchanged.
                Intrinsics.checkNotNullParameter("error type: " + question.getType(), "msg");
            }
        }
    }

    @Override
    public final void collectTextItems(@NotNull ArrayList arrayList) {
        Question question = this.question;
        QuestionContent content = question.getContent();
        if (content != null) {
            ArrayList arrayList2 = null;
            if (question.getType() == 182) {
                ConjunctionSentenceQuesContent conjunctionSentenceQuesContent = (ConjunctionSentenceQuesContent) content;
                // The single sentence is wrapped in a new TextItem, so both types come out as
                // TextItems.
                TextItem textItem = new TextItem();
                textItem.setText(conjunctionSentenceQuesContent.getText());
                textItem.setTargets(conjunctionSentenceQuesContent.getTargets());
                // The TextItem is added even when its text or targets are null.
                arrayList.add(textItem);
            } else if (question.getType() == 183) {
                List<TextItem> textItems = ((ConjunctionGrammarQuesContent) content).getTextItems();
                // A null item list leaves arrayList2 null, so the list passed in gains nothing.
                // Otherwise the items are copied one by one, in order.
                if (!(textItems == null || (arrayList2 = new ArrayList()) == null)) {
                    for (TextItem textItem2 : textItems) {
                        arrayList2.add(textItem2);
                    }
                }
                if (arrayList2 != null) {
                    arrayList.addAll(arrayList2);
                }
            } else {
                Intrinsics.checkNotNullParameter("error type: " + question.getType(), "msg");
            }
        }
    }
}
