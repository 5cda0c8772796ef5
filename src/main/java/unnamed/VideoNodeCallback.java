package unnamed;

import com.zebra.video.player.features.control.VideoNodeDelegate;

import org.jetbrains.annotations.Nullable;

import dormera.stepgroup.content.video.UEVideoPlayFragment;

/**
 * Forwards video node start and end events to the fragment's current node handler.
 */
public final class VideoNodeCallback implements VideoNodeDelegate.NodeListener {
    public final UEVideoPlayFragment fragment;

    public VideoNodeCallback(UEVideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNodeStart(@Nullable VideoNodeDelegate.VNode vNode, long position) {
        // The handler is read on every event, so events are dropped while it is null. The
        // position is not passed on.
        VideoNodeHandler handler = this.fragment.nodeHandler;
        if (handler != null) {
            handler.onNodeStart(vNode);
        }
    }

    @Override
    public final void onNodeEnd(@Nullable VideoNodeDelegate.VNode vNode) {
        VideoNodeHandler handler = this.fragment.nodeHandler;
        if (handler != null) {
            handler.onNodeEnd(vNode);
        }
    }
}
