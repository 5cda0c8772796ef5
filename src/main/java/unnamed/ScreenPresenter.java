package unnamed;

/** The presenter FlowViewModel holds; FlowViewModel only stores it. */
public interface ScreenPresenter {
}
