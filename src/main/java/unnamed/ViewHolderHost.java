package unnamed;

import android.view.View;

/** The observer a question progress view is given (QuestionProgressController.setObserver): the view holding the progress views. */
public interface ViewHolderHost {
    <T extends View> T findViewById(int id);
}
