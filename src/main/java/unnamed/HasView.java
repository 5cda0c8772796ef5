package unnamed;

import android.view.View;

/** Something that is shown through a view: the view to add to a container. */
public interface HasView {
    View getView();
}
