/*
 * Manages a set of native YLPlayer instances, one for each id chosen on the Dart side, and routes
 * Pigeon host API calls to them. onAttachedToEngine stores the binding and registers one message
 * handler per API method. createPlayer adds a PlayerEntry with its own event channel, applies any
 * options and data source, and can bind a Flutter surface texture. setOptions, setDataSource,
 * setDataSources and setVideoPoints turn message objects into YLPlayer types and do nothing when
 * no entry has the given id. disposeAll runs on engine detach, tears every entry down and empties
 * the map.
 */
package com.example.yl_player;

import android.content.Context;

import com.vallenix.engine.playerv2.YLPlayer;
import com.vallenix.engine.playerv2.YLPlayerDataSource;
import com.vallenix.engine.playerv2.YLPlayerOptions;
import com.vallenix.engine.playerv2.YLPlayerVideoPoint;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ApiCallHandler;
import unnamed.ApiRequestHandler;
import unnamed.CallbackDispatcher;
import unnamed.ChannelReplyHandler;
import unnamed.CollectionUtils;
import unnamed.CreateMessage;
import unnamed.CreateResult;
import unnamed.DataSourceMessage;
import unnamed.DispatchMessageHandler;
import unnamed.DispatchingCallbacks;
import unnamed.FlutterMessageHandler2;
import unnamed.HostApiMessageHandler;
import unnamed.IndexedReplyHandler;
import unnamed.MultiPurposeHandler;
import unnamed.OptionsMessage;
import unnamed.PigeonMessageHandler;
import unnamed.PlayerEntry;
import unnamed.PlayerEventHandler;
import unnamed.PlayerMessageHandler;
import unnamed.PluginCallbackHandler;
import unnamed.PluginCallbackHandler2;
import unnamed.PluginMessageHandler;
import unnamed.PluginMessageHandler2;
import unnamed.PluginMessageHandler3;
import unnamed.PluginMessageHandler4;
import unnamed.StringUtils;
import unnamed.VideoPointMessage;

public final class YLPlayerPlugin implements FlutterPlugin, YLPlayerHostApi {
    /**
     * Set by onAttachedToEngine and never cleared. createPlayer and the asset lookups read it
     * without a null check, so onAttachedToEngine must have run before they are called.
     */
    public FlutterPlugin.FlutterPluginBinding binding;
    /**
     * Player entries are keyed by the boxed long id from CreateMessage. Lookups autobox their long
     * argument, so keys match by value. Insertion order is creation order, and disposeAll tears
     * players down in that order.
     */
    @NotNull
    public final LinkedHashMap players = new LinkedHashMap();

    /**
     * Builds and registers one player. Returns the texture id, or -1 when there is no texture,
     * plus the number of registered players after insertion. For example, creating ids 1 and then
     * 2 gives counts 1 and 2.
     */
    @NotNull
    public final CreateResult createPlayer(@NotNull CreateMessage createMessage, boolean withTexture) {
        FlutterPlugin.FlutterPluginBinding flutterPluginBinding = this.binding;
        Context applicationContext = flutterPluginBinding.getApplicationContext();
        BinaryMessenger binaryMessenger = this.binding.getBinaryMessenger();
        // Each player streams events on its own channel, so id 7 uses yl_player/event/7, and the
        // Dart side must use the same id when it subscribes.
        EventChannel eventChannel = new EventChannel(binaryMessenger, "yl_player/event/" + createMessage.id);
        PlayerEntry playerEntry = new PlayerEntry(applicationContext, eventChannel);
        long playerId = createMessage.id;
        // Registered before options and data source are applied, because both look the entry up by
        // id and would silently skip a missing one. A second create with the same id replaces the
        // stored entry, and the count stays the same.
        this.players.put(playerId, playerEntry);
        OptionsMessage options = createMessage.options;
        if (options != null) {
            setOptions(playerId, options);
        }
        // Any data source is set after the options and with immediate false, so creating a player
        // never requests an immediate switch.
        DataSourceMessage dataSource = createMessage.dataSource;
        if (dataSource != null) {
            setDataSource(playerId, dataSource, false);
        }
        // -1 when no texture is requested
        long id = -1;
        // The surface texture is created only when requested. Its id is what a Flutter Texture
        // widget uses to show the frames the player renders.
        if (withTexture) {
            TextureRegistry.SurfaceTextureEntry createSurfaceTexture = this.binding.getTextureRegistry().createSurfaceTexture();
            playerEntry.textureEntry = createSurfaceTexture;
            // The player draws into the SurfaceTexture behind this entry, and disposeAll releases
            // the entry later.
            playerEntry.player.setDisplaySurfaceTexture(createSurfaceTexture.surfaceTexture());
            id = createSurfaceTexture.id();
        }
        return new CreateResult(id, this.players.size());
    }

    /**
     * Destroys each player and releases its texture, then empties the map, so none of the entries
     * can be looked up afterwards.
     */
    public final void disposeAll() {
        LinkedHashMap linkedHashMap = this.players;
        Collection<PlayerEntry> values = (Collection<PlayerEntry>) linkedHashMap.values();
        for (PlayerEntry playerEntry : values) {
            // destroy is called on every player, including those that were never given a source or
            // a texture.
            playerEntry.player.destroy();
            TextureRegistry.TextureEntry textureEntry = playerEntry.textureEntry;
            if (textureEntry != null) {
                textureEntry.release();
            }
            // Removing the stream handler and dropping the texture and sink references leaves
            // nothing pointing at the released player resources.
            playerEntry.eventChannel.setStreamHandler((EventChannel.StreamHandler) null);
            playerEntry.textureEntry = null;
            playerEntry.eventSink = null;
        }
        // Cleared only after the loop, because changing the map while iterating its values would
        // throw ConcurrentModificationException.
        linkedHashMap.clear();
    }

    public final void setDataSource(long playerId, @NotNull DataSourceMessage msg, boolean immediate) {
        PlayerEntry playerEntry = (PlayerEntry) this.players.get(playerId);
        if (playerEntry != null) {
            YLPlayer player = playerEntry.player;
            if (player != null) {
                YLPlayerDataSource dataSource = new YLPlayerDataSource();
                String path;
                String assetName = msg.assetName;
                // A null or zero-length assetName falls back to the plain path, so an empty
                // assetName with path /sdcard/a.mp4 plays that file.
                if (assetName == null || assetName.length() <= 0) {
                    path = msg.path;
                } else {
                    String packageName = msg.packageName;
                    // An empty packageName counts as none, so the lookup resolves the asset from
                    // the app itself rather than from a package.
                    if (packageName == null || packageName.length() == 0) {
                        FlutterPlugin.FlutterAssets flutterAssets = this.binding.getFlutterAssets();
                        assetName = flutterAssets.getAssetFilePathByName(assetName);
                    } else {
                        FlutterPlugin.FlutterAssets flutterAssets = this.binding.getFlutterAssets();
                        assetName = flutterAssets.getAssetFilePathByName(assetName, packageName);
                    }
                    path = StringUtils.concat("asset:///", assetName);
                }
                dataSource.path = path;
                player.setDataSource(dataSource, immediate);
            }
        }
    }

    /**
     * Builds one YLPlayerDataSource per message, in input order, using the same path rules as
     * setDataSource, and passes the whole array at once. Sources are resolved before the id is
     * checked, so an unknown id still runs the asset lookups and the result is then ignored.
     */
    public final void setDataSources(long playerId, @NotNull List<DataSourceMessage> list, boolean immediate) {
        ArrayList dataSources = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (DataSourceMessage message : list) {
            YLPlayerDataSource dataSource = null;
            String path = message.path;
            String assetName = message.assetName;
            if ((path != null && path.length() > 0) || (assetName != null && assetName.length() > 0)) {
                dataSource = new YLPlayerDataSource();
                // When both are set, assetName takes priority over path, just as in setDataSource.
                if (assetName == null || assetName.length() <= 0) {
                    path = message.path;
                } else {
                    String packageName = message.packageName;
                    if (packageName == null || packageName.length() == 0) {
                        FlutterPlugin.FlutterAssets flutterAssets = this.binding.getFlutterAssets();
                        assetName = flutterAssets.getAssetFilePathByName(assetName);
                    } else {
                        FlutterPlugin.FlutterAssets flutterAssets = this.binding.getFlutterAssets();
                        assetName = flutterAssets.getAssetFilePathByName(assetName, packageName);
                    }
                    path = StringUtils.concat("asset:///", assetName);
                }
                dataSource.path = path;
            }
            dataSources.add(dataSource);
        }
        PlayerEntry playerEntry = (PlayerEntry) this.players.get(playerId);
        if (playerEntry != null) {
            YLPlayer player = playerEntry.player;
            if (player != null) {
                // The list becomes an array of the same length with any nulls kept, and an empty
                // input list gives an empty array.
                player.setDataSources((YLPlayerDataSource[]) dataSources.toArray(new YLPlayerDataSource[0]), immediate);
            }
        }
    }

    /**
     * Copies only the fields present in the message onto a new YLPlayerOptions, so each absent
     * field keeps that class's default. The options are built even for an unknown id and are then
     * dropped.
     */
    public final void setOptions(long playerId, @NotNull OptionsMessage msg) {
        YLPlayerOptions options = new YLPlayerOptions();
        Boolean videoDisable = msg.videoDisable;
        if (videoDisable != null) {
            options.videoDisable = videoDisable.booleanValue();
        }
        Boolean audioDisable = msg.audioDisable;
        if (audioDisable != null) {
            options.audioDisable = audioDisable.booleanValue();
        }
        Boolean mute = msg.mute;
        if (mute != null) {
            options.mute = mute.booleanValue();
        }
        Boolean blind = msg.blind;
        if (blind != null) {
            options.blind = blind.booleanValue();
        }
        Double playRate = msg.playRate;
        if (playRate != null) {
            // Narrowed from double to float, so 1.1 becomes the nearest float, 1.10000002. Both
            // volumes are narrowed the same way.
            options.playRate = (float) playRate.doubleValue();
        }
        Boolean looping = msg.looping;
        if (looping != null) {
            options.looping = looping.booleanValue();
        }
        Double leftVolume = msg.leftVolume;
        if (leftVolume != null) {
            options.leftVolume = (float) leftVolume.doubleValue();
        }
        Double rightVolume = msg.rightVolume;
        if (rightVolume != null) {
            options.rightVolume = (float) rightVolume.doubleValue();
        }
        Boolean startOnPrepared = msg.startOnPrepared;
        if (startOnPrepared != null) {
            options.startOnPrepared = startOnPrepared.booleanValue();
        }
        Boolean accurateSeek = msg.accurateSeek;
        if (accurateSeek != null) {
            options.accurateSeek = accurateSeek.booleanValue();
        }
        Boolean hardwareDecodeAVC = msg.hardwareDecodeAVC;
        if (hardwareDecodeAVC != null) {
            options.hardwareDecodeAVC = hardwareDecodeAVC.booleanValue();
        } else {
            options.hardwareDecodeAVC = true;
        }
        Long readyToPlayBufferMs = msg.readyToPlayBufferMs;
        if (readyToPlayBufferMs != null) {
            options.readyToPlayBufferMs = readyToPlayBufferMs.longValue();
        }
        Long bufferSizeBytes = msg.bufferSizeBytes;
        if (bufferSizeBytes != null) {
            options.bufferSizeBytes = bufferSizeBytes.longValue();
        }
        Long bufferingEndThresholdMs = msg.bufferingEndThresholdMs;
        if (bufferingEndThresholdMs != null) {
            options.bufferingEndThresholdMs = bufferingEndThresholdMs.longValue();
        }
        Boolean showInfo = msg.showInfo;
        if (showInfo != null) {
            options.showInfo = showInfo.booleanValue();
        }
        Boolean showHudInfo = msg.showHudInfo;
        if (showHudInfo != null) {
            options.showHudInfo = showHudInfo.booleanValue();
        }
        Boolean lazyLoad = msg.lazyLoad;
        if (lazyLoad != null) {
            options.lazyLoad = lazyLoad.booleanValue();
        }
        Boolean segmentAutoPlay = msg.segmentAutoPlay;
        if (segmentAutoPlay != null) {
            options.segmentAutoPlay = segmentAutoPlay.booleanValue();
        }
        Boolean stepOnPrepared = msg.stepOnPrepared;
        if (stepOnPrepared != null) {
            options.stepOnPrepared = stepOnPrepared.booleanValue();
        } else {
            options.stepOnPrepared = true;
        }
        Boolean useAudioEngine = msg.useAudioEngine;
        if (useAudioEngine != null) {
            options.useAudioEngine = useAudioEngine.booleanValue();
        }
        Boolean seekAfterCompleteAutoStart = msg.seekAfterCompleteAutoStart;
        if (seekAfterCompleteAutoStart != null) {
            options.seekAfterCompleteAutoStart = seekAfterCompleteAutoStart.booleanValue();
        }
        Boolean audioSendOut = msg.audioSendOut;
        if (audioSendOut != null) {
            options.audioSendOut = audioSendOut.booleanValue();
        }
        Boolean videoSendOut = msg.videoSendOut;
        if (videoSendOut != null) {
            options.videoSendOut = videoSendOut.booleanValue();
        }
        Boolean usePrepared = msg.usePrepared;
        if (usePrepared != null) {
            options.usePrepared = usePrepared.booleanValue();
        }
        PlayerEntry playerEntry = (PlayerEntry) this.players.get(playerId);
        if (playerEntry != null) {
            YLPlayer player = playerEntry.player;
            if (player != null) {
                player.setOptions(options);
            }
        }
    }

    /**
     * Marks each point on the player in list order. The entry is looked up again for every point,
     * so an unknown id skips all of them, and an empty list does nothing. position is always
     * copied, while autoPause and useVideo are set only when present and otherwise keep the
     * YLPlayerVideoPoint defaults.
     */
    public final void setVideoPoints(long playerId, @NotNull List<VideoPointMessage> list) {
        for (VideoPointMessage pointMessage : list) {
            PlayerEntry playerEntry = (PlayerEntry) this.players.get(playerId);
            if (playerEntry != null) {
                YLPlayer player = playerEntry.player;
                if (player != null) {
                    YLPlayerVideoPoint videoPoint = new YLPlayerVideoPoint();
                    videoPoint.pos = pointMessage.position;
                    Boolean autoPause = pointMessage.autoPause;
                    if (autoPause != null) {
                        videoPoint.autoPause = autoPause.booleanValue();
                    }
                    Boolean useVideo = pointMessage.useVideo;
                    if (useVideo != null) {
                        videoPoint.useVideo = useVideo.booleanValue();
                    }
                    player.markVideoPoint(videoPoint);
                }
            }
        }
    }

    /**
     * Stores the binding first because every later call reads it, then registers one handler for
     * each of the 19 host API methods. All channels share the codec from
     * YLPlayerHostApi.Companion.getCodec. Each is named
     * dev.flutter.pigeon.yl_player.YLPlayerHostApi plus the method name, and the Dart side must
     * match these names exactly.
     */
    @Override
    public final void onAttachedToEngine(@NotNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        this.binding = flutterPluginBinding;
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        BasicMessageChannel basicMessageChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.initialize", YLPlayerHostApi.Companion.getCodec());
        // Each handler receives this plugin and an int, and only the channel name decides which
        // Dart call reaches it.
        basicMessageChannel.setMessageHandler(new HostApiMessageHandler(this, 2));
        BasicMessageChannel basicMessageChannel2 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.create", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel2.setMessageHandler(new DispatchingCallbacks(this, 5));
        BasicMessageChannel basicMessageChannel3 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.setDataSource", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel3.setMessageHandler(new DispatchMessageHandler(this, 2));
        BasicMessageChannel basicMessageChannel4 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.setDataSources", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel4.setMessageHandler(new FlutterMessageHandler2(this, 5));
        BasicMessageChannel basicMessageChannel5 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.setOptions", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel5.setMessageHandler(new PluginMessageHandler3(this, 4));
        BasicMessageChannel basicMessageChannel6 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.prepare", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel6.setMessageHandler(new PluginMessageHandler4(this, 5));
        BasicMessageChannel basicMessageChannel7 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.dispose", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel7.setMessageHandler(new PluginCallbackHandler(this, 6));
        BasicMessageChannel basicMessageChannel8 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.play", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel8.setMessageHandler(new PluginCallbackHandler2(this, 4));
        BasicMessageChannel basicMessageChannel9 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.pause", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel9.setMessageHandler(new PigeonMessageHandler(this, 4));
        BasicMessageChannel basicMessageChannel10 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.seekTo", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel10.setMessageHandler(new ChannelReplyHandler(this, 7));
        BasicMessageChannel basicMessageChannel11 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.seekToSegment", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel11.setMessageHandler(new CallbackDispatcher(this, 4));
        BasicMessageChannel basicMessageChannel12 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.setLooping", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel12.setMessageHandler(new IndexedReplyHandler(this, 4));
        BasicMessageChannel basicMessageChannel13 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.setVolume", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel13.setMessageHandler(new PluginMessageHandler(this, 3));
        BasicMessageChannel basicMessageChannel14 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.setPlayRate", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel14.setMessageHandler(new PlayerMessageHandler(this, 3));
        BasicMessageChannel basicMessageChannel15 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.setMute", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel15.setMessageHandler(new PlayerEventHandler(this, 2));
        BasicMessageChannel basicMessageChannel16 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.setBlind", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel16.setMessageHandler(new ApiCallHandler(this, 4));
        BasicMessageChannel basicMessageChannel17 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.setVideoPoints", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel17.setMessageHandler(new MultiPurposeHandler(this, 6));
        BasicMessageChannel basicMessageChannel18 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.getSegmentDuration", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel18.setMessageHandler(new ApiRequestHandler(this, 6));
        BasicMessageChannel basicMessageChannel19 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.yl_player.YLPlayerHostApi.getValue", YLPlayerHostApi.Companion.getCodec());
        basicMessageChannel19.setMessageHandler(new PluginMessageHandler2(this, 5));
    }

    /**
     * Tears down every player so that no native player or texture outlives the engine. The stored
     * binding is left as it was.
     */
    @Override
    public final void onDetachedFromEngine(@NotNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        disposeAll();
    }
}
