package unnamed;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import zbasesubject.viewmodel.SubjectViewModel;

/**
 * true resumes and false pauses every PausableListener; other listeners are skipped, and a null
 * value throws on unboxing.
 */
public final class ListenerStateObserver
implements Observer {
    public final SubjectViewModel viewModel;

    public ListenerStateObserver(SubjectViewModel subjectViewModel) {
        this.viewModel = subjectViewModel;
    }

    @Override
    public final void onChanged(Object object) {
        boolean bl = (Boolean) object;
        SubjectViewModel subjectViewModel = this.viewModel;
        if (bl) {
            // The live list is iterated, so adding or removing listeners from resume or pause
            // throws ConcurrentModificationException.
            for (SubjectListener listener : (ArrayList<SubjectListener>) subjectViewModel.listeners) {
                if (!(listener instanceof PausableListener)) continue;
                ((PausableListener)listener).resume();
            }
        } else {
            for (SubjectListener listener : (ArrayList<SubjectListener>) subjectViewModel.listeners) {
                if (!(listener instanceof PausableListener)) continue;
                ((PausableListener)listener).pause();
            }
        }
    }
}
