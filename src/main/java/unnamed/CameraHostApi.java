/*
 * Registers native handlers for the yl_camera API on Flutter basic message channels, one channel
 * per operation: creating the camera, starting and stopping preview, switching cameras, solo
 * rotation, beauty parameters, the AI resource path, recording, taking photos and disposal. Every
 * channel shares one lazily built codec from getCodec. setUp binds each handler to the given
 * CameraPlugin, or clears every handler when the plugin is null, so one call both installs and
 * tears down the whole API.
 */
package unnamed;

import kotlin.Lazy;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 相机host api接口
 */
public interface CameraHostApi {

    /**
     * Shortcut to the setup singleton, so callers can reach the codec and setUp through the
     * interface itself.
     */
    @NotNull
    CameraHostApiSetup SETUP = CameraHostApiSetup.INSTANCE;

    public final static class CameraHostApiSetup {

        /**
         * Every member of this class is static, so the instance only serves as the SETUP handle.
         */
        public static final CameraHostApiSetup INSTANCE = new CameraHostApiSetup();

        /**
         * The codec is built on the first getValue through ValueSupplier and then reused by every
         * channel. Kotlin's lazy defaults to synchronized initialization, so concurrent first
         * calls still see one instance.
         */
        @NotNull
        public static final Lazy<CameraHostApiCodec> CODEC = kotlin.LazyKt.lazy(new ValueSupplier(1));

        /**
         * Returned as a raw MessageCodec; the Dart side must encode with a matching codec or
         * messages will not decode.
         */
        @NotNull
        public static MessageCodec getCodec() {
            return CODEC.getValue();
        }

        /**
         * Sets up an instance of `CameraHostApi` to handle messages through the `binaryMessenger`
         */
        public static void setUp(@NotNull BinaryMessenger binaryMessenger, @Nullable CameraPlugin pe) {
            {
                // Channel names follow the dev.flutter.pigeon.<package>.<api>.<method> pattern and
                // must match the Dart side exactly, or the Dart call finds no handler here.
                BasicMessageChannel channel =
                        new BasicMessageChannel<>(
                                binaryMessenger,
                                "dev.flutter.pigeon.yl_camera.YLCameraHostApi.createCamera",
                                getCodec());
                // A null plugin unregisters the handler instead of installing one; every block
                // below repeats this branch for its own channel.
                if (pe != null) {
                    channel.setMessageHandler(new MessageChannelHandler(pe));
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                // The channel object is local, but the messenger keeps the handler registered
                // after setUp returns.
                BasicMessageChannel channel =
                        new BasicMessageChannel<>(
                                binaryMessenger,
                                "dev.flutter.pigeon.yl_camera.YLCameraHostApi.startCameraPreview",
                                getCodec());
                if (pe != null) {
                    channel.setMessageHandler(new StartPreviewHandler(pe));
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                // Preview start and stop use separate channels and handler classes, both bound to
                // the same plugin instance.
                BasicMessageChannel channel =
                        new BasicMessageChannel<>(
                                binaryMessenger,
                                "dev.flutter.pigeon.yl_camera.YLCameraHostApi.stopCameraPreview",
                                getCodec());
                if (pe != null) {
                    channel.setMessageHandler(new StopPreviewHandler(pe));
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                BasicMessageChannel channel =
                        new BasicMessageChannel<>(
                                binaryMessenger,
                                "dev.flutter.pigeon.yl_camera.YLCameraHostApi.switchCamera",
                                getCodec());
                if (pe != null) {
                    channel.setMessageHandler(new SwitchCameraHandler(pe, 3));
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                BasicMessageChannel channel =
                        new BasicMessageChannel<>(
                                binaryMessenger,
                                "dev.flutter.pigeon.yl_camera.YLCameraHostApi.enableSoloRotate",
                                getCodec());
                if (pe != null) {
                    channel.setMessageHandler(new FlutterMessageHandler(pe, 2));
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                BasicMessageChannel channel =
                        new BasicMessageChannel<>(
                                binaryMessenger,
                                "dev.flutter.pigeon.yl_camera.YLCameraHostApi.setBeautyParam",
                                getCodec());
                if (pe != null) {
                    channel.setMessageHandler(new SetBeautyParamHandler(pe, 2));
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                BasicMessageChannel channel =
                        new BasicMessageChannel<>(
                                binaryMessenger,
                                "dev.flutter.pigeon.yl_camera.YLCameraHostApi.setAIResourcePath",
                                getCodec());
                if (pe != null) {
                    channel.setMessageHandler(new ExpandPlayerDispatcher(pe, 2));
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                // Recording start and stop are likewise split across two channels with their own
                // handlers.
                BasicMessageChannel channel =
                        new BasicMessageChannel<>(
                                binaryMessenger,
                                "dev.flutter.pigeon.yl_camera.YLCameraHostApi.startRecord",
                                getCodec());
                if (pe != null) {
                    channel.setMessageHandler(new CallbackDispatcher3(pe, 3));
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                BasicMessageChannel channel =
                        new BasicMessageChannel<>(
                                binaryMessenger,
                                "dev.flutter.pigeon.yl_camera.YLCameraHostApi.stopRecord",
                                getCodec());
                if (pe != null) {
                    channel.setMessageHandler(new StopRecordHandler(pe));
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                BasicMessageChannel channel =
                        new BasicMessageChannel<>(
                                binaryMessenger,
                                "dev.flutter.pigeon.yl_camera.YLCameraHostApi.takePhoto",
                                getCodec());
                if (pe != null) {
                    channel.setMessageHandler(new MultiCallbackAdapter2(pe, 4));
                } else {
                    channel.setMessageHandler(null);
                }
            }
            {
                // Registration order does not affect routing because each channel name is
                // distinct. Calling setUp again on the same messenger replaces the earlier
                // handlers.
                BasicMessageChannel channel =
                        new BasicMessageChannel<>(
                                binaryMessenger,
                                "dev.flutter.pigeon.yl_camera.YLCameraHostApi.dispose",
                                getCodec());
                if (pe != null) {
                    channel.setMessageHandler(new DisposeHandler(pe));
                } else {
                    channel.setMessageHandler(null);
                }
            }
        }
    }
}
