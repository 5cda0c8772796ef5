package unnamed;

import com.vallenix.android.chinese.poetry.recitepage.data.ChinesePoetryReciteDownstreamMessage;

/**
 * Fixes the sender's types to recite upstream messages and poetry recite downstream messages.
 */
public interface ReciteMessageListener extends RecognizeSender<ReciteUpstreamMessage, ChinesePoetryReciteDownstreamMessage> {
}
