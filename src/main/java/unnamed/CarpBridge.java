/*
 * Gathers several unrelated services behind one class with no instance fields: extension-to-MIME
 * lookup, big-endian int and long decoding, a plain-socket factory that binds and connects with
 * timeouts read from ConnectionParams, WeChat app-id setup, channel lookup, and a family of carp
 * event loggers. The host-based connect resolves the host and local address, then delegates to
 * connectSocket, so both paths share one timeout and error handling. Every event logger passes
 * prefix and session id to CarpArgs.check, appends a slash and the event name to the prefix,
 * collects the sessionId entry, any fixed fields and the caller's extras in that order, and hands
 * the array to CarpUtilsKt.logCarp.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;

import com.vallenix.android.cocos.container.CocosPayLoad;
import com.vallenix.android.zebraenglish.parentlive.ParentLiveMission;
import com.vallenix.android.zebraenglish.util.CarpUtilsKt;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements four interfaces at once; because it keeps no instance state, every instance,
 * including the three static presets, behaves the same.
 */
@Deprecated
public class CarpBridge implements HttpSocketFactory, CarpEventSender, ChannelProvider, CocosInitializer {
    /**
     * Static and writable by any caller, so one loader is shared process-wide; it starts as null
     * until something assigns it.
     */
    @Nullable
    public static coil.b imageLoader;
    /**
     * DEFAULT, SHARED and GLOBAL are three distinct objects built through the int constructor, so
     * reference comparisons between them are false even though their behaviour is identical.
     */
    @NotNull
    public static final CarpBridge DEFAULT = new CarpBridge(0);
    @NotNull
    public static final CarpBridge SHARED = new CarpBridge(0);
    @NotNull
    public static final CarpBridge GLOBAL = new CarpBridge(0);
    /**
     * The array reference is final, but its two elements can still be reassigned by any caller.
     */
    @NotNull
    public static final String[] LINK_KEYS = {"thirdPartScheme", "url"};
    
    public CarpBridge() {
        super();
    }
    
    /**
     * Fails when no carpPrefix is set, since carp events would be lost otherwise.
     */
    public static void requireCarpPrefix(java.lang.String carpPrefix) {
        // Null and empty both fail, but a blank string such as a single space passes, because only
        // the length is checked.
        if (carpPrefix == null || carpPrefix.length() == 0) {
            throw new RuntimeException("\u8bf7\u8bbe\u7f6ecarpPrefix\uff0c\u5426\u5219\u4f1a\u5bfc\u81f4carp\u6253\u70b9\u65e0\u6548");
        }
    }
    
    @NotNull
    public static java.lang.String mimeTypeOf(@Nullable java.lang.String p0) {
        // Handled before the switch because switching on a null String throws
        // NullPointerException.
        if (p0 == null) {
            return "application/octet-stream";
        }
        // Matching uses String.equals, so it is case-sensitive and expects the bare extension:
        // "png" gives image/png, while "PNG" or ".png" fall through to the default.
        switch (p0) {
            case "js":
                return "text/javascript";
            case "css":
                return "text/css";
            // eot, ttf and woff all map to the same font type, and htm and html both map to
            // text/html.
            case "eot":
                return "application/x-font-opentype";
            case "htm":
                return "text/html";
            case "ico":
                return "image/x-icon";
            case "jpg":
                return "image/jpeg";
            case "m4v":
                return "video/x-m4v";
            case "mp4":
                return "video/mp4";
            case "mov":
                return "video/quicktime";
            case "png":
                return "image/png";
            case "svg":
                return "image/svg+xml";
            case "ttf":
                return "application/x-font-opentype";
            case "html":
                return "text/html";
            case "jpeg":
                return "image/jpeg";
            case "json":
                return "application/json";
            case "wasm":
                return "application/wasm";
            case "webm":
                return "video/webm";
            case "woff":
                return "application/x-font-opentype";
            // Any extension not listed above gets generic binary data, the same result as null.
            default:
                return "application/octet-stream";
        }
    }
    
    /**
     * Builds the "sessionId" pair sent with carp events.
     */
    public static kotlin.Pair sessionIdPair(java.lang.String sessionId) {
        // Most event loggers below add this pair first, so sessionId leads the logged fields.
        return new Pair<>("sessionId", sessionId);
    }
    
    public static final boolean isLiveRoomMission(@NotNull ParentLiveMission mission) {
        // The two checks are independent: a match on either the mission type or the room business
        // type is enough to return true.
        return mission.getType() == 28 || mission.getRoomBizType() == 81;
    }
    
    /**
     * Reads a big-endian int starting at the given offset.
     */
    public static final int readInt(@NotNull byte[] bytes, int offset) {
        // Needs offset + 3 within the array or an ArrayIndexOutOfBoundsException is thrown;
        // masking with 0xff turns each signed byte into 0..255 first, since a byte such as 0x80
        // (-128) would otherwise sign-extend and set every higher bit.
        int high = (bytes[offset] & 0xff) << 24;
        int middle = (bytes[offset + 1] & 0xff) << 16 | high | (bytes[offset + 2] & 0xff) << 8;
        // Example: bytes 00 00 01 02 give 0 | 0 | 1<<8 | 2 = 258; a first byte of 0x80 or higher
        // yields a negative int because bit 31 is set.
        return bytes[offset + 3] & 0xff | middle;
    }
    
    /**
     * Reads a big-endian long starting at the given offset.
     */
    public static final long readLong(@NotNull byte[] bytes, int offset) {
        // The 0xffL mask widens each byte to long before shifting; an int shifted by 56 would
        // instead shift by 24, since int shift distances are taken modulo 32. Needs offset + 7
        // within the array.
        long upper = (bytes[offset] & 0xffL) << 56 | (bytes[offset + 1] & 0xffL) << 48
                | (bytes[offset + 2] & 0xffL) << 40 | (bytes[offset + 3] & 0xffL) << 32
                | (bytes[offset + 4] & 0xffL) << 24 | (bytes[offset + 5] & 0xffL) << 16
                | (bytes[offset + 6] & 0xffL) << 8;
        // Example: seven zero bytes followed by 01 give 1, and bytes 00 .. 00 01 00 give 256; a
        // first byte of 0x80 or higher gives a negative long.
        return bytes[offset + 7] & 0xffL | upper;
    }
    
    @Override
    public Socket createSocket(ConnectionParams params) {
        // Returns a new unconnected socket; params are not read here, so timeouts only take effect
        // in connectSocket.
        return new Socket();
    }
    
    @Override
    public Socket newSocket() {
        return new Socket();
    }
    
    @Override
    public Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress,
            ConnectionParams params) throws IOException, ConnectTimeoutException {
        // Rejects a null params up front, since the reuse flag and both timeouts are read from it
        // below.
        Args.notNull(params, "HTTP parameters");
        // A null socket is replaced with a fresh one, so callers may pass null and must use the
        // returned socket.
        if (socket == null) {
            socket = new Socket();
        }
        if (localAddress != null) {
            // SO_REUSEADDR only takes effect if set before bind; it defaults to false when the
            // parameter is absent.
            socket.setReuseAddress(params.getBooleanParameter("http.socket.reuseaddr", false));
            socket.bind(localAddress);
        }
        // Both timeouts default to 0, which java.net.Socket treats as waiting without limit.
        int connectTimeout = params.getIntParameter("http.connection.timeout", 0);
        int soTimeout = params.getIntParameter("http.socket.timeout", 0);
        try {
            // The read timeout governs later reads on the socket, not the connect itself, which
            // uses connectTimeout.
            socket.setSoTimeout(soTimeout);
            socket.connect(remoteAddress, connectTimeout);
            return socket;
        } catch (SocketTimeoutException ex) {
            throw new ConnectTimeoutException("Connect to " + remoteAddress + " timed out");
        }
    }
    
    @Override
    @Deprecated
    public Socket connectSocketByHost(Socket socket, String host, int port, InetAddress localAddress, int localPort,
            ConnectionParams params) throws IOException, UnknownHostException, ConnectTimeoutException {
        // No local bind happens only when both the address and the port are unset; otherwise a
        // non-positive port becomes 0 (any free port) and a null address becomes the wildcard
        // address. Example: a null address with port 5000 binds wildcard:5000, and an address with
        // port -1 binds that address on an ephemeral port.
        InetSocketAddress local = localAddress == null && localPort <= 0 ? null
                : new InetSocketAddress(localAddress, localPort <= 0 ? 0 : localPort);
        // Resolves the name synchronously; an unknown host throws UnknownHostException before the
        // socket is bound or connected.
        InetAddress remoteHost = InetAddress.getByName(host);
        return connectSocket(socket, new InetSocketAddress(remoteHost, port), local, params);
    }
    
    @NotNull
    public TypeArg getErasedProjection(@NotNull TypeParam typeParam, @NotNull TypeAttrs typeAttr,
            @NotNull kotlin.reflect.jvm.internal.impl.types.n typeParameterUpperBoundEraser,
            @NotNull TypeRef erasedUpperBound) {
        // Always projects the erased upper bound as an out-variance type argument; the parameter,
        // the attributes and the eraser do not influence the result.
        return new TypeArgImpl(erasedUpperBound, Variance.OUT_VARIANCE);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.String getAppId() {
        ExecutorService executor = SdkSettings.executor;
        // Reads the app id from the current app configuration on every call rather than caching
        // it, so later config changes are reflected.
        return com.zebra.android.common.util.AppConfigProvider.get().config.getWeChatAppId();
    }
    
    @java.lang.Override()
    public void init() {
        // Builds a fresh config from the configured app id and replaces the static
        // WeChatConfig.instance, so calling init again overwrites any earlier config.
        WeChatConfig.Builder builder = new WeChatConfig.Builder();
        ExecutorService executor = SdkSettings.executor;
        builder.appId = com.zebra.android.common.util.AppConfigProvider.get().config.getWeChatAppId();
        WeChatConfig.instance = new WeChatConfig(builder);
    }
    
    @java.lang.Override()
    public boolean isSecure(java.net.Socket sock) {
        // Reports every socket as not secure, whatever its type.
        return false;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.String getChannel() {
        // Returns the static channel as it stands, which may be null.
        return SdkSettings.channel;
    }
    
    @java.lang.Override()
    public void initContainer(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId, @org.jetbrains.annotations.NotNull()
    java.lang.String mode, @org.jetbrains.annotations.NotNull()
    kotlin.Pair... pairs) {
        // The prefix and session id go to CarpArgs.check, together with their names, before any
        // entries are collected.
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        // concat forms the event path, for example prefix "game" gives "game/initContainer".
        String path = carpPrefix.concat("/initContainer");
        // Capacity 3 counts the sessionId entry, the mode entry and the spread of extras; entries
        // reach logCarp in add order, so sessionId and mode come before the caller's pairs.
        SpreadCollector collector = new SpreadCollector(3);
        collector.add(sessionIdPair(sessionId));
        collector.add(new Pair<>("mode", mode));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        // The collected list is copied into a Pair array of exactly its size because logCarp takes
        // a Pair array.
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    @java.lang.Override()
    public void getRuntimeState(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId, int state, @org.jetbrains.annotations.NotNull()
    kotlin.Pair... pairs) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/getRuntimeState");
        SpreadCollector collector = new SpreadCollector(3);
        // Arguments are evaluated before PairAdder.add runs, so whatever addAndGetValue puts into
        // the collector lands ahead of the state entry, and its return value becomes the logged
        // state.
        PairAdder.add("state", PairAppender.addAndGetValue("sessionId", sessionId, collector, state), collector);
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Takes the extras as an array ahead of the session id; capacity 2 counts the sessionId entry
     * and the spread.
     */
    @java.lang.Override()
    public void downloadContainer(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/downloadContainer");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/onWebViewCanVisible", with sessionId first and then the extras in
     * caller order.
     */
    @java.lang.Override()
    public void onWebViewCanVisible(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/onWebViewCanVisible");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    @java.lang.Override()
    public void resumeCocos(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/resumeCocos");
        SpreadCollector collector = new SpreadCollector(2);
        PairAdder.add("sessionId", sessionId, collector);
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * A new collector is built on every call, so no entries carry over from one event to the next.
     */
    @java.lang.Override()
    public void onWebViewInit(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/onWebViewInit");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Path ends in /show3D; the fields are sessionId followed by the caller's extras.
     */
    @java.lang.Override()
    public void show3D(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/show3D");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Capacity 3 counts sessionId, the payload entry and the spread of extras.
     */
    @java.lang.Override()
    public void onOtherEvent(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId, @org.jetbrains.annotations.NotNull()
    com.vallenix.android.cocos.container.CocosPayLoad payLoad, @org.jetbrains.annotations.NotNull()
    kotlin.Pair... pairs) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/onOtherEvent");
        SpreadCollector collector = new SpreadCollector(3);
        collector.add(new Pair<>("sessionId", sessionId));
        // The payload is serialized to JSON at call time and logged as the payLoad entry between
        // sessionId and the extras; a null payLoad fails here on writeJson.
        PairAdder.add("payLoad", payLoad.writeJson(), collector);
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * The event name is logged as its own entry after sessionId, so the path stays /sendEvent
     * whatever the event is.
     */
    @java.lang.Override()
    public void sendEvent(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId, @org.jetbrains.annotations.NotNull()
    java.lang.String event, @org.jetbrains.annotations.NotNull()
    kotlin.Pair... pairs) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/sendEvent");
        SpreadCollector collector = new SpreadCollector(3);
        collector.add(new Pair<>("sessionId", sessionId));
        collector.add(new Pair<>("event", event));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    @java.lang.Override()
    public void getLoadState(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId, int state, @org.jetbrains.annotations.NotNull()
    kotlin.Pair... pairs) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/getLoadState");
        SpreadCollector collector = new SpreadCollector(3);
        // Same ordering as getRuntimeState: the nested call adds to the collector first, then the
        // state entry is appended.
        PairAdder.add("state", PairAppender.addAndGetValue("sessionId", sessionId, collector, state), collector);
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * The model and container events from here on share this shape and differ only in the path
     * suffix they log under.
     */
    @java.lang.Override()
    public void downloadModel(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/downloadModel");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/loadModelFail", with sessionId then the extras.
     */
    @java.lang.Override()
    public void loadModelFail(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/loadModelFail");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/modelDownloadFailed", with sessionId then the extras.
     */
    @java.lang.Override()
    public void modelDownloadFailed(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/modelDownloadFailed");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/modelDownloadSucceeded", with sessionId then the extras.
     */
    @java.lang.Override()
    public void modelDownloadSucceeded(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/modelDownloadSucceeded");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/modelCached", with sessionId then the extras.
     */
    @java.lang.Override()
    public void modelCached(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/modelCached");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/containerDownloadSucceeded", with sessionId then the extras.
     */
    @java.lang.Override()
    public void containerDownloadSucceeded(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/containerDownloadSucceeded");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/containerDownloadFailed", with sessionId then the extras.
     */
    @java.lang.Override()
    public void containerDownloadFailed(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/containerDownloadFailed");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/containerCached", with sessionId then the extras.
     */
    @java.lang.Override()
    public void containerCached(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/containerCached");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/showContainer", with sessionId then the extras.
     */
    @java.lang.Override()
    public void showContainer(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/showContainer");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/onModelRotate", with sessionId then the extras.
     */
    @java.lang.Override()
    public void onModelRotate(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/onModelRotate");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/cocosFail", with sessionId then the extras.
     */
    @java.lang.Override()
    public void cocosFail(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/cocosFail");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/onWebViewClose", with sessionId then the extras.
     */
    @java.lang.Override()
    public void onWebViewClose(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/onWebViewClose");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * Logged under prefix + "/onWebViewError", with sessionId then the extras.
     */
    @java.lang.Override()
    public void onWebViewError(@org.jetbrains.annotations.NotNull()
    java.lang.String carpPrefix, @org.jetbrains.annotations.NotNull()
    kotlin.Pair[] pairs, @org.jetbrains.annotations.NotNull()
    java.lang.String sessionId) {
        CarpArgs.check(carpPrefix, "carpPrefix", sessionId, "sessionId", carpPrefix);
        String path = carpPrefix.concat("/onWebViewError");
        SpreadCollector collector = new SpreadCollector(2);
        collector.add(sessionIdPair(sessionId));
        collector.addSpread(pairs);
        ArrayList list = (ArrayList) collector.list;
        CarpUtilsKt.logCarp(path, (Pair[]) list.toArray(new Pair[list.size()]));
    }
    
    /**
     * The int argument is neither stored nor read; the three static presets are built through this
     * constructor.
     */
    public CarpBridge(int i) {
    }
}
