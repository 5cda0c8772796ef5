/*
 * Lifecycle observer that, on each resume, posts a WebAppResumeTask for this observer to the
 * web-app API's handler, to run one second later.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.web.VallenixWebAppApi;

public class WebAppResumeObserver implements DefaultLifecycleObserver {
    public final VallenixWebAppApi webAppApi;

    public WebAppResumeObserver(VallenixWebAppApi webAppApi) {
        this.webAppApi = webAppApi;
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        final WebAppResumeObserver self = this;
        Handler handler = webAppApi.handler;
        final Runnable runnable = new WebAppResumeTask(self, 0);
        // Each resume posts a new delayed task, and tasks already pending are not removed, so fast
        // resumes can queue several.
        handler.postDelayed(runnable, (long) 1000);
    }
}
