package unnamed;

/** The observer a question progress view is given (QuestionProgressController.setObserver); its users in the build call no member of it. */
public interface ViewHolderHost {
}
