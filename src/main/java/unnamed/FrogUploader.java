/*
 * Turns stored log records into protobuf PostData messages and uploads them over HTTP. sendLogs
 * parses each (id, JSON) pair into a FrogRecord, groups the records by equal FrogHeader, then
 * builds one PostData per group: a single Frog.Header plus one Frog.Entry per event. Each PostData
 * goes through post, which gzips the serialized bytes into a POST request and treats any non-2xx
 * status as an IOException. Only the ids of groups whose post returned normally are returned, so
 * records that failed to parse or to upload stay out of the result.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.vallenix.frog.v2.protobuf.Frog;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class FrogUploader {
    /**
     * Endpoint that every PostData is posted to; it is fixed at construction and shared by all
     * calls.
     */
    public final String url;

    public FrogUploader(String str) {
        this.url = str;
    }

    /**
     * Groups the stored logs by header, posts one request per header and returns the ids of the logs that were sent.
     */
    public final HashSet sendLogs(AbstractList list) {
        // Maps each distinct header to a Pair of (set of record ids, list of events), so records
        // with equal headers share one request.
        HashMap hashMap = new HashMap();
        // Each element's first value is the record id and its second value is the record as JSON
        // text.
        for (Pair pair : (AbstractList<Pair>) list) {
            String str = (String) pair.second;
            FrogRecord record = null;
            // A JSONException leaves record null, and the record is skipped; its id never reaches
            // the result, so the caller sees it as unsent.
            try {
                record = new FrogRecord(new JSONObject(str));
            } catch (JSONException e) {
            }
            if (record == null) {
                continue;
            }
            // Scans the existing group keys with equals; the first equal header receives this
            // record's event and id, and the loop stops.
            Iterator it3 = hashMap.keySet().iterator();
            while (true) {
                boolean hasNext = it3.hasNext();
                FrogEvent event = record.event;
                FrogHeader recordHeader = record.header;
                if (hasNext) {
                    FrogHeader existingHeader = (FrogHeader) it3.next();
                    if (existingHeader.equals(recordHeader)) {
                        Pair pair2 = (Pair) hashMap.get(existingHeader);
                        ((List) pair2.second).add(event);
                        ((Set) pair2.first).add((String) pair.first);
                        break;
                    }
                    continue;
                }
                // No existing header matched, so a new group is started. The HashSet collapses
                // duplicate ids, while the LinkedList keeps events in input order.
                HashSet hashSet = new HashSet();
                LinkedList linkedList = new LinkedList();
                hashSet.add((String) pair.first);
                linkedList.add(event);
                hashMap.put(recordHeader, new Pair(hashSet, linkedList));
                break;
            }
        }
        // Collects the ids of groups whose upload succeeded; this set is the method's return
        // value.
        HashSet hashSet2 = new HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Frog.PostData.Builder newBuilder = Frog.PostData.newBuilder();
            FrogHeader header = (FrogHeader) entry.getKey();
            // getClass serves as a null check, so a null header throws NullPointerException here.
            header.getClass();
            // Copies the header fields into a protobuf builder. Each bitField0_ bit marks one
            // field as set, and each string passes a getClass null check first.
            Frog.Header.Builder newBuilder2 = Frog.Header.newBuilder();
            int i = header.productId;
            newBuilder2.bitField0_ = 1 | newBuilder2.bitField0_;
            newBuilder2.productId_ = i;
            newBuilder2.onChanged();
            int i2 = header.userId;
            newBuilder2.bitField0_ |= 2;
            newBuilder2.userId_ = i2;
            newBuilder2.onChanged();
            String str2 = header.deviceId;
            str2.getClass();
            newBuilder2.bitField0_ |= 4;
            newBuilder2.deviceId_ = str2;
            newBuilder2.onChanged();
            String str3 = header.appVersion;
            str3.getClass();
            newBuilder2.bitField0_ |= 8;
            newBuilder2.appVersion_ = str3;
            newBuilder2.onChanged();
            String str4 = header.osVersion;
            str4.getClass();
            newBuilder2.bitField0_ |= 16;
            newBuilder2.osVersion_ = str4;
            newBuilder2.onChanged();
            String str5 = header.deviceModel;
            str5.getClass();
            newBuilder2.bitField0_ |= 32;
            newBuilder2.deviceModel_ = str5;
            newBuilder2.onChanged();
            String str6 = header.network;
            str6.getClass();
            newBuilder2.bitField0_ |= 64;
            newBuilder2.network_ = str6;
            newBuilder2.onChanged();
            String str7 = header.channel;
            str7.getClass();
            newBuilder2.bitField0_ |= 128;
            newBuilder2.channel_ = str7;
            newBuilder2.onChanged();
            String str8 = header.vendor;
            str8.getClass();
            newBuilder2.bitField0_ |= 256;
            newBuilder2.vendor_ = str8;
            newBuilder2.onChanged();
            int i3 = header.screenWidth;
            newBuilder2.bitField0_ |= 512;
            newBuilder2.screenWidth_ = i3;
            newBuilder2.onChanged();
            int i4 = header.screenHeight;
            newBuilder2.bitField0_ |= 1024;
            newBuilder2.screenHeight_ = i4;
            newBuilder2.onChanged();
            boolean z = header.debug;
            newBuilder2.bitField0_ |= 2048;
            newBuilder2.debug_ = z;
            newBuilder2.onChanged();
            String str9 = header.sessionId;
            str9.getClass();
            newBuilder2.bitField0_ |= 4096;
            newBuilder2.sessionId_ = str9;
            newBuilder2.onChanged();
            // Each header extra becomes a KeyValue; a null key or value throws
            // NullPointerException.
            for (Map.Entry entry2 : (Set<Map.Entry>) header.extras.entrySet()) {
                Frog.KeyValue.Builder keyValueBuilder = Frog.KeyValue.newBuilder();
                String key = (String) entry2.getKey();
                key.getClass();
                keyValueBuilder.bitField0_ |= 1;
                keyValueBuilder.key_ = key;
                keyValueBuilder.onChanged();
                String value = (String) entry2.getValue();
                value.getClass();
                keyValueBuilder.bitField0_ |= 2;
                keyValueBuilder.value_ = value;
                keyValueBuilder.onChanged();
                Frog.KeyValue keyValue = keyValueBuilder.build();
                RepeatedFieldBuilder<Frog.KeyValue, Frog.KeyValue.Builder, Frog.KeyValueOrBuilder> extrasBuilder = newBuilder2.extrasBuilder_;
                // With no nested builder in use, extras_ is copied into a fresh ArrayList on the
                // first add only. Bit 8192 records that the copy exists, so later adds reuse the
                // builder-owned list.
                if (extrasBuilder == null) {
                    if ((newBuilder2.bitField0_ & 8192) != 8192) {
                        newBuilder2.extras_ = new ArrayList(newBuilder2.extras_);
                        newBuilder2.bitField0_ |= 8192;
                    }
                    newBuilder2.extras_.add(keyValue);
                    newBuilder2.onChanged();
                } else {
                    extrasBuilder.addMessage(keyValue);
                }
            }
            // If the built header is not initialized, the else branch throws a runtime exception
            // out of sendLogs. Groups after this one are then not posted, and the collected ids
            // are not returned.
            Frog.Header buildPartial = newBuilder2.buildPartial();
            if (buildPartial.isInitialized()) {
                SingleFieldBuilder<Frog.Header, Frog.Header.Builder, Frog.HeaderOrBuilder> singleFieldBuilder = newBuilder.headerBuilder_;
                if (singleFieldBuilder == null) {
                    newBuilder.header_ = buildPartial;
                    newBuilder.onChanged();
                } else {
                    singleFieldBuilder.setMessage(buildPartial);
                }
                // Bit 1 marks the PostData header as set, whichever path stored it.
                newBuilder.bitField0_ = 1 | newBuilder.bitField0_;
                // Adds one Entry per event of this group, in the order the records arrived.
                for (FrogEvent event : (List<FrogEvent>) ((Pair) entry.getValue()).second) {
                    Frog.Entry.Builder newBuilder3 = Frog.Entry.newBuilder();
                    String str10 = event.path;
                    newBuilder3.bitField0_ |= 1;
                    newBuilder3.path_ = str10;
                    newBuilder3.onChanged();
                    long j = event.timestamp;
                    newBuilder3.bitField0_ |= 2;
                    newBuilder3.timestamp_ = j;
                    newBuilder3.onChanged();
                    int i5 = event.sequence;
                    newBuilder3.bitField0_ |= 4;
                    newBuilder3.sequence_ = i5;
                    newBuilder3.onChanged();
                    String str11 = event.content;
                    str11.getClass();
                    newBuilder3.bitField0_ |= 8;
                    newBuilder3.content_ = str11;
                    newBuilder3.onChanged();
                    boolean z2 = event.realtime;
                    newBuilder3.bitField0_ |= 16;
                    newBuilder3.realtime_ = z2;
                    newBuilder3.onChanged();
                    // Event extras follow the same KeyValue pattern as the header extras above.
                    for (Map.Entry entry3 : (Set<Map.Entry>) event.extras.entrySet()) {
                        Frog.KeyValue.Builder keyValueBuilder2 = Frog.KeyValue.newBuilder();
                        String key2 = (String) entry3.getKey();
                        key2.getClass();
                        keyValueBuilder2.bitField0_ |= 1;
                        keyValueBuilder2.key_ = key2;
                        keyValueBuilder2.onChanged();
                        String value2 = (String) entry3.getValue();
                        value2.getClass();
                        keyValueBuilder2.bitField0_ |= 2;
                        keyValueBuilder2.value_ = value2;
                        keyValueBuilder2.onChanged();
                        Frog.KeyValue keyValue2 = keyValueBuilder2.build();
                        RepeatedFieldBuilder<Frog.KeyValue, Frog.KeyValue.Builder, Frog.KeyValueOrBuilder> repeatedFieldBuilder = newBuilder3.extrasBuilder_;
                        if (repeatedFieldBuilder == null) {
                            // Same copy-on-first-add as the header extras, with bit 32 as the
                            // marker on the entry builder.
                            if ((newBuilder3.bitField0_ & 32) != 32) {
                                newBuilder3.extras_ = new ArrayList(newBuilder3.extras_);
                                newBuilder3.bitField0_ |= 32;
                            }
                            newBuilder3.extras_.add(keyValue2);
                            newBuilder3.onChanged();
                        } else {
                            repeatedFieldBuilder.addMessage(keyValue2);
                        }
                    }
                    Frog.Entry buildPartial2 = newBuilder3.buildPartial();
                    if (buildPartial2.isInitialized()) {
                        RepeatedFieldBuilder<Frog.Entry, Frog.Entry.Builder, Frog.EntryOrBuilder> repeatedFieldBuilder2 = newBuilder.entriesBuilder_;
                        if (repeatedFieldBuilder2 == null) {
                            // Bit 2 marks that entries_ is already a builder-owned ArrayList for
                            // the PostData.
                            if ((newBuilder.bitField0_ & 2) != 2) {
                                newBuilder.entries_ = new ArrayList(newBuilder.entries_);
                                newBuilder.bitField0_ |= 2;
                            }
                            newBuilder.entries_.add(buildPartial2);
                            newBuilder.onChanged();
                        } else {
                            repeatedFieldBuilder2.addMessage(buildPartial2);
                        }
                    } else {
                        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial2);
                    }
                }
                // The final PostData gets the same initialization check before it is sent.
                Frog.PostData result = newBuilder.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                // Ids are added only when post returns normally. A network error or a non-2xx
                // status is an IOException, which is swallowed, so those ids are left out of the
                // result.
                try {
                    post(result);
                    hashSet2.addAll((Set) ((Pair) entry.getValue()).first);
                } catch (IOException e2) {
                }
            } else {
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }
        }
        // Example: ids a, b, c where a and c share header H1 and b has H2 give two posts; if the
        // H2 post fails, the result is {a, c}.
        return hashSet2;
    }

    public final void post(Frog.PostData postData) throws IOException {
        // Serialized before the connection opens, so a serialization failure leaves no connection
        // to close.
        byte[] bArr = postData.toByteArray();
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
        // setDoOutput is required so the connection accepts a request body.
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setUseCaches(false);
        // Connect and read each time out after 10 seconds; a timeout surfaces as an IOException
        // and the group counts as unsent.
        httpURLConnection.setConnectTimeout(10000);
        httpURLConnection.setReadTimeout(10000);
        // Declares the body as a non-delimited protobuf PostData message.
        httpURLConnection.setRequestProperty("Content-Type", "application/x-google-protobuf;desc=\"http://app.frog.example/android/102/release/frog.desc\";messageType=\"com.vallenix.frog.v2.protobuf.PostData\"; delimited=false");
        // Tells the server the body is gzip-compressed, matching the GZIPOutputStream below.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        if (!TextUtils.isEmpty(null)) {
            httpURLConnection.setRequestProperty("User-Agent", null);
        }
        httpURLConnection.connect();
        try {
            // close in the finally block writes the gzip trailer; flush alone does not, and the
            // body would stay incomplete without close.
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(httpURLConnection.getOutputStream());
            try {
                gZIPOutputStream.write(bArr);
                gZIPOutputStream.flush();
            } finally {
                gZIPOutputStream.close();
            }
            // Reading the response code completes the exchange. A status outside 2xx is thrown as
            // an IOException, so the group does not count as sent.
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode < 200 || responseCode >= 300) {
                throw new IOException("HTTP status " + responseCode);
            }
        } finally {
            // disconnect runs even when writing or the status check throws, so the connection is
            // released on every path.
            httpURLConnection.disconnect();
        }
    }
}
