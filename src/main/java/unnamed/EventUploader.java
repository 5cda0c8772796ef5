/*
 * Groups queued events by their shared header data and sends each group as one gzip-compressed
 * protobuf POST, then returns the ids of events in groups that were accepted. Each input pair
 * holds an event id and a JSON string, which EventWrapper splits into an EventKey for the header
 * and an EventEntry for the body. uploadEvents builds one PostData per distinct key and hands it
 * to post, which throws IOException on a network failure or a non-2xx status. Ids of unparseable
 * events and of failed groups are left out of the result.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.vallenix.frog.v2.protobuf.Frog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.AbstractList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量上传事件.
 */
public final class EventUploader {

    /**
     * 统计服务器地址
     */
    public final String url;

    public EventUploader(final String url) {
        this.url = url;
    }

    /**
     * 批量上传事件, 过程是阻塞的, 应该在非ui线程.
     *
     * @return 成功上传的事件id的集合
     */
    public final HashSet<String> uploadEvents(final AbstractList<Pair<String, String>> events) {
        // 1) 按相同的基本数据分类

        HashMap<EventKey, Pair<Set<String>, List<EventEntry>>> categories = new HashMap<>();

        // pair.first is the event id and pair.second is its JSON; the list is read once, in order.
        for (final Pair<String, String> pair : events) {
            final String eventId = pair.first;

            EventWrapper wrapper = null;
            try {
                wrapper = new EventWrapper(new JSONObject(pair.second));
            } catch (JSONException ex) {
            }
            // A JSONException leaves wrapper null, so the event is skipped and its id never
            // reaches the returned set.
            if (wrapper == null) {
                // 解析出错, 跳过
                continue;
            }

            final EventKey key = wrapper.key;
            final EventEntry entry = wrapper.entry;

            // Groups are matched by a linear scan with EventKey.equals, so each event costs up to
            // one comparison per existing group.
            boolean switchFound = false;
            for (EventKey k : categories.keySet()) {
                if (k.equals(key)) {
                    Pair<Set<String>, List<EventEntry>> categoryPair = categories.get(k);
                    categoryPair.second.add(entry);
                    // A repeated event id in one group is kept once in the id set, but its entry
                    // is still appended, so that entry is sent twice.
                    categoryPair.first.add(eventId);

                    switchFound = true;
                    break;
                }
            }

            // No equal key was found, so this event starts a new group with its own id set and
            // entry list.
            if (!switchFound) {
                final Set<String> processedEventIds = new HashSet<>();
                final List<EventEntry> entries = new LinkedList<>();
                processedEventIds.add(eventId);
                entries.add(entry);

                categories.put(key, Pair.create(processedEventIds, entries));
            }
        }

        // Receives ids only from groups whose post succeeded. Empty input, or a run where every
        // group fails, returns an empty set.
        final HashSet<String> allEventIds = new HashSet<>();

        // 2) 对每个独立上传
        for (Map.Entry<EventKey, Pair<Set<String>, List<EventEntry>>> i : categories.entrySet()) {
            // 2.1) 构造 protobuf data

            Frog.PostData.Builder builder = Frog.PostData.newBuilder();

            // 2.1.1) header
            final EventKey key = i.getKey();
            Frog.Header.Builder headerBuilder = Frog.Header.newBuilder();
            headerBuilder.setProductId(key.productId);
            headerBuilder.setUserId(key.userId);
            headerBuilder.setDeviceId(key.deviceId);
            headerBuilder.setOsName(key.osName);
            headerBuilder.setOsVersion(key.osVersion);
            headerBuilder.setAppVersion(key.appVersion);
            headerBuilder.setDeviceModel(key.deviceModel);
            headerBuilder.setManufacturer(key.manufacturer);
            headerBuilder.setChannel(key.channel);
            headerBuilder.setScreenWidth(key.screenWidth);
            headerBuilder.setScreenHeight(key.screenHeight);
            headerBuilder.setTimeOffset(key.timeOffset);
            headerBuilder.setSessionId(key.sessionId);
            for (Map.Entry<String, String> extra : key.extras.entrySet()) {
                Frog.KeyValue keyValue = Frog.KeyValue.newBuilder()
                        .setKey(extra.getKey())
                        .setValue(extra.getValue())
                        .build();
                headerBuilder.addExtras(keyValue);
            }
            // Every entry in this PostData shares this one header, which is built from the group's
            // key.
            Frog.Header header = headerBuilder.build();
            builder.setHeader(header);

            // 2.1.2) entries
            List<EventEntry> entries = i.getValue().second;
            // A LinkedList keeps insertion order, so entries are sent in input order within the
            // group.
            for (EventEntry oneOfEntries : entries) {
                Frog.Entry.Builder entryBuilder = Frog.Entry.newBuilder();
                entryBuilder.setEntryId(oneOfEntries.entryId);
                entryBuilder.setTime(oneOfEntries.time);
                entryBuilder.setDuration(oneOfEntries.duration);
                entryBuilder.setPath(oneOfEntries.path);
                entryBuilder.setCategory(oneOfEntries.category);
                for (Map.Entry<String, String> extra : oneOfEntries.extras.entrySet()) {
                    Frog.KeyValue keyValue = Frog.KeyValue.newBuilder()
                            .setKey(extra.getKey())
                            .setValue(extra.getValue())
                            .build();
                    entryBuilder.addExtras(keyValue);
                }
                Frog.Entry entry = entryBuilder.build();
                builder.addEntries(entry);
            }

            // 2.2) 发送

            Frog.PostData data = builder.build();

            // Only an IOException marks the group as failed. Any other exception leaves
            // uploadEvents, and the ids of groups already sent are not returned.
            boolean successful = false;
            try {
                post(data);
                successful = true;
            }
            catch (IOException ex) {

            }

            // 2.3) 上传结果处理

            if (successful) {
                // All ids in the group count as uploaded together; there is no per-event result.
                final Set<String> eventIds = i.getValue().first;
                allEventIds.addAll(eventIds);
            }
        }

        return allEventIds;
    }

    public final void post(Frog.PostData data) throws IOException {
        // The stream below gzip-compresses these raw protobuf bytes, which matches the
        // Content-Encoding header.
        final byte[] bytes = data.toByteArray();

        final HttpURLConnection connection = (HttpURLConnection) (new URL(this.url)).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setUseCaches(false);
        // Connect and read each wait at most 10 * 1000 = 10 000 ms before timing out.
        connection.setConnectTimeout(10 * 1000);
        connection.setReadTimeout(10 * 1000);
        connection.setRequestProperty("Content-Type",
                "application/x-google-protobuf;desc=\"http://descriptors.example/android/102/release/frog.desc\";messageType=\"com.vallenix.frog.v2.protobuf.PostData\"; delimited=false");
        connection.setRequestProperty("Content-Encoding", "gzip");
        String useragent = "";
        if (!TextUtils.isEmpty(useragent)) {
            connection.setRequestProperty("User-Agent", useragent);
        }
        try {
            connection.connect();
            // Closing the GZIPOutputStream in finally writes the gzip trailer. flush alone would
            // leave the body an incomplete gzip stream.
            final OutputStream outputStream = new GZIPOutputStream(connection.getOutputStream());
            try {
                outputStream.write(bytes);
                outputStream.flush();
            } finally {
                outputStream.close();
            }

            // Reading the response code completes the exchange. A network failure here throws
            // IOException, which marks the group as failed. A non-2xx status also fails the group.
            final int responseCode = connection.getResponseCode();
            if (responseCode < 200 || responseCode >= 300) {
                throw new IOException("HTTP " + responseCode);
            }
        } finally {
            // Runs even when writing or the status check throws, and releases the connection.
            connection.disconnect();
        }
    }
}
