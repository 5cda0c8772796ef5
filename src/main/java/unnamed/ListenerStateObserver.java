/*
 * Observes a boolean value and relays it to a subject view model's listeners: true resumes, and
 * false pauses, each listener that is pausable, skipping the rest.
 */
package unnamed;

import androidx.lifecycle.Observer;

import zbasesubject.viewmodel.SubjectViewModel;

public final class ListenerStateObserver
implements Observer {
    public final SubjectViewModel viewModel;

    public ListenerStateObserver(SubjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        // Unboxing means a null value would throw here, so the observed source must deliver true
        // or false.
        boolean shouldResume = (Boolean) value;
        SubjectViewModel subjectViewModel = this.viewModel;
        if (shouldResume) {
            for (SubjectListener listener : subjectViewModel.listeners) {
                if (!(listener instanceof PausableListener)) continue;
                ((PausableListener)listener).resume();
            }
        } else {
            for (SubjectListener listener : subjectViewModel.listeners) {
                if (!(listener instanceof PausableListener)) continue;
                ((PausableListener)listener).pause();
            }
        }
    }
}
