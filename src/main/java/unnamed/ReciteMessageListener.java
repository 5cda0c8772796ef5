package unnamed;

import com.vallenix.android.zebraenglish.moment.data.ChinesePoetryReciteDownstreamMessage;

/**
 * Fixes the sender's types to recite upstream messages and poetry recite downstream messages.
 */
public interface ReciteMessageListener extends RecognizeSender<ReciteUpstreamMessage, ChinesePoetryReciteDownstreamMessage> {
}
