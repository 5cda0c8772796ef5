package unnamed;

/** The editor view type that EssayTextEditor extends; it declares nothing of its own. */
public interface TextEditorView {
}
