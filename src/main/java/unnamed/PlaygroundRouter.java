/*
 * Opens the playground list screen with the caller's bundle attached, using the application
 * context from AppContextHolder. It also holds a sub-mission page router created once when the
 * class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import torroria.api.SubMissionServiceApi;

public final class PlaygroundRouter {
    @NotNull
    public static final ITutorRouterAbility router = SubMissionServiceApi.INSTANCE.createSubMissionPageRouterAbility();

    public static final void openPlaygroundList(Bundle bundle) {
        Context context = AppContextHolder.getContext();
        PostcardWrapper wrapper = Router.build("/submission/PlaygroundListActivity");
        wrapper.postcard.with(bundle);
        wrapper.navigate(context);
    }
}
