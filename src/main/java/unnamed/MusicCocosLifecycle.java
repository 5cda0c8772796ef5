/*
 * Tells the Cocos layer that the music performer screen is alive while its Cocos fragment is not
 * detached. When loading finishes it sets the activity's cocosLoaded flag and logs a line; the
 * other lifecycle hooks do nothing.
 */
package unnamed;

import org.cocos2dx.cpp.activity.CocosLuaFragment;
import org.cocos2dx.cpp.util.CocosLifecycleObserver;

import dormera.music.performer.MusicPerformerActivity;

public final class MusicCocosLifecycle implements CocosLifecycleObserver {
    public final MusicPerformerActivity activity;
    public final CocosLuaFragment fragment;

    public MusicCocosLifecycle(MusicPerformerActivity musicPerformerActivity, CocosLuaFragment cocosLuaFragment) {
        this.activity = musicPerformerActivity;
        this.fragment = cocosLuaFragment;
    }

    @Override
    public final boolean isAlive() {
        return !this.fragment.isDetached();
    }

    @Override
    public final void onCleaning() {
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onLoaded() {
        // The flag is set before logging and is never set back to false here.
        this.activity.cocosLoaded = true;
        MusicPerformerActivity.logger().log("cocos onLoaded");
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onReady() {
    }
}
