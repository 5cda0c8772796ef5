package com.vallenix.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the app's backend (the API host), which cannot be had: a small local HTTP server on
 * the JDK's com.sun.net.httpserver answering the endpoints the start calls, from a data file
 * (backend.json: the newest app version, the first user id to give out) and from what clients post:
 * <ul>
 *   <li>POST conan-account/android/trial-users (deviceId): registers a trial user; one device keeps
 *   its user;</li>
 *   <li>POST conan-account/android/login: answers 401 (no phone accounts here);</li>
 *   <li>GET conan-account/android/cookie/check: 200;</li>
 *   <li>GET conan-upgrade/android/version: the version entry of the data file;</li>
 *   <li>GET conan-account/android/profiles: the account's children (the "account" entry); GET
 *   conan-account/android/users/{id}/profiles/{index}: one of them (404 past the end; index 0 of a
 *   child's own id: that child);</li>
 *   <li>home-hd: GET conan-mission/android/users/{id}/hd-data (the first page, or the page under
 *   its cursor), hd-today-task and v2/hd-top-data from the "home" entry; POST the AI-oral and expand
 *   red-dot clicks: 200; a user mission now (user-missions/{missionId}, from "userMissions" by mission
 *   id) and a card's state now (user-missions/refreshed-data?uniqId, from "missionRefreshedData"),
 *   both on paths of this port's choosing, 404 for one it does not hold.</li>
 *   <li>episode: GET conan-episode/android/missions/{missionId}/episodes/{episodeId}, the episode of
 *   the "episode" entry with those ids (404 otherwise), and .../missions/{missionId}/episode the mission's; PUT conan-oss/android/objects/{key} stores
 *   an uploaded answer recording ({@link #uploaded(String)}); POST .../missions/{missionId}/chapter-events
 *   keeps the event ({@link #chapterEvents(int)}), marks a finished chapter's type done and answers
 *   the stars of the entry's "starsPerChapter" with the mission's brief; GET
 *   conan-episode/android/users/{id}/missions/{missionId}/report-brief answers that brief (each
 *   chapter of the mission's episode: 2 done, 1 the first not done, 0 the rest); GET/PUT
 *   .../missions/{missionId}/report the user's episode report as last put (404 before). These paths
 *   are this port's choice.</li>
 *   <li>exhibit: POST conan-exhibit/android/remarks/{id}/read and .../points (kept: {@link #remarksRead()},
 *   {@link #remarkPointsAdded()}), GET conan-exhibit/android/voices/{name} a remark's voice; the
 *   home data's "{backend}" urls point here. Paths of this port's choosing.</li>
 *   <li>pre-download: GET conan-growth-app-config/android/resources, the resources listed for
 *   pre-download ({url, group}), and GET resources/{name} the bytes of each; none are listed until
 *   {@link #servePreDownload(String, byte[], int)} lists one ({@link #serveResource(String, byte[])}
 *   serves a file without listing it).</li>
 *   <li>encyclopedia: POST conan-encyclopedia/android/experiment-reports keeps the report
 *   ({@link #experimentReports()}); a path of this port's choosing.</li>
 *   <li>web apps: GET conan-growth-app-config/android/web-apps, the app config's web app table
 *   ("webApps" entry; this port's path).</li>
 * </ul>
 * {@link #failTrialRegistrations(int)} makes the next registrations fail with 500;
 * {@link #announceVersion(String, boolean)} changes the newest version it announces.
 */
public final class LocalBackend implements AutoCloseable {

    private final HttpServer server;
    private final JsonObject data;
    private final Gson gson = new Gson();
    private final AtomicInteger nextUserId;
    private final Map<String, JsonObject> usersByDevice = new HashMap<>();
    private final AtomicInteger failingRegistrations = new AtomicInteger();

    public LocalBackend(InputStream dataFile) throws IOException {
        data = gson.fromJson(new InputStreamReader(dataFile, StandardCharsets.UTF_8), JsonObject.class);
        nextUserId = new AtomicInteger(data.get("firstUserId").getAsInt());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/conan-account/android/trial-users", this::trialUsers);
        server.createContext("/conan-account/android/login", exchange -> send(exchange, 401, "{}"));
        server.createContext("/conan-account/android/cookie/check", exchange -> send(exchange, 200, ""));
        // account: the account's children ("account" entry), all of them or one by index.
        server.createContext("/conan-account/android/profiles",
                exchange -> send(exchange, 200, gson.toJson(data.get("account"))));
        server.createContext("/conan-account/android/users/", this::profile);
        server.createContext("/conan-upgrade/android/version",
                exchange -> send(exchange, 200, gson.toJson(data.get("version"))));
        // home-hd: the home page (hd-data, paged by cursor), today's tasks, the header data, and the
        // two red-dot clicks; from the "home" entry of the data file.
        server.createContext("/conan-mission/android/users/", this::homeMission);
        server.createContext("/conan-mission-oral/android/users/", exchange -> send(exchange, 200, ""));
        server.createContext("/conan-zvas/android/new-extend-tab/click/", exchange -> send(exchange, 200, ""));
        // episode: an episode of a mission (its chapters, a quiz chapter with its quiz), from the
        // "episode" entry; the object store that answer recordings are uploaded to.
        server.createContext("/conan-episode/android/missions/", this::episode);
        server.createContext("/conan-episode/android/users/", this::reportBrief);
        server.createContext("/conan-oss/android/objects/", this::storeObject);
        // lesson: the lesson sections with their lessons ("lessonSections" entry).
        // exhibit: a remark read, a remark's points added (both kept, see remarksRead and
        // remarkPointsAdded), and the voices of the remarks ("{backend}" in the data's urls is this
        // server's base url).
        server.createContext("/conan-exhibit/android/remarks/", this::remark);
        server.createContext("/conan-exhibit/android/voices/", this::remarkVoice);
        server.createContext("/conan-lesson/android/sections",
                exchange -> send(exchange, 200, gson.toJson(data.get("lessonSections"))));
        // pre-download: the listed resources and their files.
        server.createContext("/conan-growth-app-config/android/resources", this::preDownloadList);
        server.createContext("/resources/", this::resourceFile);
        // web apps: the app config's web app table ("webApps" entry), page keys to their URLs.
        server.createContext("/conan-growth-app-config/android/web-apps",
                exchange -> send(exchange, 200, gson.toJson(data.get("webApps"))));
        // stage exam: an exam with its questions ("exams" entry) and the answers posted to it.
        server.createContext("/conan-exam/android/exams/", this::exam);
        // moment: POST conan-english-moment/android/moments keeps the posted moment ({@link #moments()})
        // and answers {"moment": it with its new id}.
        server.createContext("/conan-english-moment/android/moments", this::postMoment);
        // encyclopedia: the course episodes' experiment reports posted (kept, see experimentReports).
        server.createContext("/conan-encyclopedia/android/experiment-reports", this::experimentReport);
        server.start();
    }

    /** A server answering from the data file shipped beside this class (run from the project root). */
    public static LocalBackend start() throws IOException {
        try (InputStream in = new java.io.FileInputStream("stubs/com/vallenix/backend/backend.json")) {
            return new LocalBackend(in);
        }
    }

    /** The base URL to set as the app's API host. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The data file's entries this server answers from; a test may change them before the app asks. */
    public JsonObject data() {
        return data;
    }

    public void failTrialRegistrations(int count) {
        failingRegistrations.set(count);
    }

    public void announceVersion(String versionName, boolean forceUpgrade) {
        JsonObject version = data.getAsJsonObject("version");
        version.addProperty("versionName", versionName);
        version.addProperty("forceUpgrade", forceUpgrade);
    }

    private void trialUsers(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{}");
            return;
        }
        if (failingRegistrations.getAndUpdate(n -> n > 0 ? n - 1 : 0) > 0) {
            send(exchange, 500, "{}");
            return;
        }
        String deviceId = form(exchange).getOrDefault("deviceId", "");
        JsonObject user;
        synchronized (usersByDevice) {
            user = usersByDevice.get(deviceId);
            if (user == null) {
                user = new JsonObject();
                int id = nextUserId.getAndIncrement();
                user.addProperty("id", id);
                user.addProperty("nickname", "trial-" + id);
                usersByDevice.put(deviceId, user);
            }
        }
        send(exchange, 200, gson.toJson(user));
    }

    // account: GET users/{id}/profiles/{index}, the child at that index (0: the default one)
    private void profile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        com.google.gson.JsonArray profiles = data.getAsJsonObject("account").getAsJsonArray("profiles");
        int index;
        try {
            index = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            index = -1;
        }
        // a child's own user id (the current user after a switch to it): that child is its default one
        String[] parts = path.split("/");
        for (int i = 0; index == 0 && parts.length == 7 && i < profiles.size(); i++) {
            if (parts[4].equals(profiles.get(i).getAsJsonObject().get("userId").getAsString())) {
                index = i;
                break;
            }
        }
        if (path.contains("/profiles/") && index >= 0 && index < profiles.size()) {
            send(exchange, 200, gson.toJson(profiles.get(index)));
        } else {
            send(exchange, 404, "{}");
        }
    }

    // home-hd
    private void homeMission(HttpExchange exchange) throws IOException {
        JsonObject home = data.getAsJsonObject("home");
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange);
        if (path.endsWith("/hd-data")) {
            String cursor = query.getOrDefault("cursor", "");
            JsonObject pages = home.getAsJsonObject("hdDataPages");
            if (cursor.isEmpty()) {
                send(exchange, 200, withBaseUrl(gson.toJson(home.get("hdData"))));
            } else if (pages != null && pages.has(cursor)) {
                send(exchange, 200, gson.toJson(pages.get(cursor)));
            } else {
                send(exchange, 404, "{}");
            }
        } else if (path.endsWith("/hd-today-task")) {
            send(exchange, 200, withBaseUrl(gson.toJson(home.get("todayTasks"))));
        } else if (path.endsWith("/v2/hd-top-data")) {
            send(exchange, 200, gson.toJson(home.get("topData")));
        } else if (path.endsWith("/user-missions/refreshed-data")) {
            JsonObject cards = home.getAsJsonObject("missionRefreshedData");
            String uniqId = query.getOrDefault("uniqId", "");
            if (cards != null && cards.has(uniqId)) {
                send(exchange, 200, gson.toJson(cards.get(uniqId)));
            } else {
                send(exchange, 404, "{}");
            }
        } else if (path.contains("/user-missions/")) {
            JsonObject missions = home.getAsJsonObject("userMissions");
            String missionId = path.substring(path.lastIndexOf('/') + 1);
            if (missions != null && missions.has(missionId)) {
                send(exchange, 200, gson.toJson(missions.get(missionId)));
            } else {
                send(exchange, 404, "{}");
            }
        } else {
            send(exchange, 404, "{}");
        }
    }

    /** The data's urls of this server's own files ("{backend}...") made absolute. */
    private String withBaseUrl(String json) {
        return json.replace("{backend}", baseUrl());
    }

    // exhibit
    private final java.util.Set<Long> remarksRead = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final java.util.Set<Long> remarkPointsAdded = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** The ids of the remarks the app marked read. */
    public java.util.Set<Long> remarksRead() {
        return remarksRead;
    }

    /** The ids of the remarks whose points the app asked for. */
    public java.util.Set<Long> remarkPointsAdded() {
        return remarkPointsAdded;
    }

    // exhibit: POST remarks/{id}/read, POST remarks/{id}/points
    private final java.util.List<JsonObject> experimentReports = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The experiment reports posted (userId, courseId, episodeId), in order. */
    public java.util.List<JsonObject> experimentReports() {
        return experimentReports;
    }

    private void experimentReport(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "");
            return;
        }
        experimentReports.add(gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class));
        send(exchange, 200, "{}");
    }

    private void remark(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        long id;
        try {
            id = Long.parseLong(parts[parts.length - 2]);
        } catch (RuntimeException e) {
            send(exchange, 404, "{}");
            return;
        }
        String action = parts[parts.length - 1];
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "");
        } else if ("read".equals(action)) {
            remarksRead.add(id);
            send(exchange, 200, "");
        } else if ("points".equals(action)) {
            remarkPointsAdded.add(id);
            send(exchange, 200, "");
        } else {
            send(exchange, 404, "");
        }
    }

    // exhibit: GET voices/{name}, a remark's voice (a few bytes standing for the audio)
    private void remarkVoice(HttpExchange exchange) throws IOException {
        byte[] voice = ("voice " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, voice.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(voice);
        }
    }

    // pre-download
    private final com.google.gson.JsonArray preDownloadList = new com.google.gson.JsonArray();
    private final Map<String, byte[]> resourceFiles = new java.util.concurrent.ConcurrentHashMap<>();

    /** Serves a resource file at resources/{name}; its url. */
    public String serveResource(String name, byte[] content) {
        resourceFiles.put(name, content);
        return baseUrl() + "resources/" + name;
    }

    /** Lists a resource for pre-download, served at resources/{name}; its url. */
    public String servePreDownload(String name, byte[] content, int group) {
        String url = serveResource(name, content);
        JsonObject entry = new JsonObject();
        entry.addProperty("url", url);
        entry.addProperty("group", group);
        synchronized (preDownloadList) {
            preDownloadList.add(entry);
        }
        return url;
    }

    private void preDownloadList(HttpExchange exchange) throws IOException {
        synchronized (preDownloadList) {
            send(exchange, 200, gson.toJson(preDownloadList));
        }
    }

    private void resourceFile(HttpExchange exchange) throws IOException {
        byte[] content = resourceFiles.get(exchange.getRequestURI().getPath().substring("/resources/".length()));
        if (content == null) {
            send(exchange, 404, "{}");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
        exchange.close();
    }

    // episode
    private final Map<String, byte[]> objects = new java.util.concurrent.ConcurrentHashMap<>();

    /** The bytes uploaded under an object key, or null. */
    public byte[] uploaded(String key) {
        return objects.get(key);
    }

    private final Map<Integer, java.util.List<JsonObject>> chapterEvents = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<Integer, java.util.Set<Integer>> finishedChapterTypes = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<Integer, String> episodeReports = new java.util.concurrent.ConcurrentHashMap<>();

    /** The chapter events posted for a mission, oldest first. */
    public java.util.List<JsonObject> chapterEvents(int missionId) {
        return new java.util.ArrayList<>(chapterEvents.getOrDefault(missionId, java.util.Collections.emptyList()));
    }

    private JsonObject brief(int missionId) {
        com.google.gson.JsonArray infos = new com.google.gson.JsonArray();
        java.util.Set<Integer> finished = finishedChapterTypes.getOrDefault(missionId, java.util.Collections.emptySet());
        boolean unlockedOne = false;
        for (com.google.gson.JsonElement entry : data.getAsJsonObject("episode").getAsJsonArray("episodes")) {
            JsonObject item = entry.getAsJsonObject();
            if (item.get("missionId").getAsInt() != missionId) {
                continue;
            }
            for (com.google.gson.JsonElement chapter : item.getAsJsonObject("episode").getAsJsonArray("chapters")) {
                int type = chapter.getAsJsonObject().get("type").getAsInt();
                int status;
                if (finished.contains(type)) {
                    status = 2;
                } else if (!unlockedOne) {
                    status = 1;
                    unlockedOne = true;
                } else {
                    status = 0;
                }
                JsonObject info = new JsonObject();
                info.addProperty("chapterType", type);
                info.addProperty("status", status);
                infos.add(info);
            }
        }
        JsonObject brief = new JsonObject();
        brief.add("chapterStatusInfos", infos);
        return brief;
    }

    private void reportBrief(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // /conan-episode/android/users/{userId}/missions/{missionId}/report-brief
        if (parts.length != 8 || !"missions".equals(parts[5]) || !"report-brief".equals(parts[7])) {
            send(exchange, 404, "{}");
            return;
        }
        send(exchange, 200, gson.toJson(brief(Integer.parseInt(parts[6]))));
    }

    private void chapterEvent(HttpExchange exchange, int missionId) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{}");
            return;
        }
        JsonObject event = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        chapterEvents.computeIfAbsent(missionId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(event);
        int stars = 0;
        if ("CHAPTER_FINISHED".equals(event.get("eventType").getAsString())) {
            finishedChapterTypes.computeIfAbsent(missionId, k -> java.util.concurrent.ConcurrentHashMap.newKeySet())
                    .add(event.get("chapterType").getAsInt());
            stars = data.getAsJsonObject("episode").get("starsPerChapter").getAsInt();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("starCount", stars);
        answer.add("chapterReportBriefVO", brief(missionId));
        send(exchange, 200, gson.toJson(answer));
    }

    private final AtomicInteger failingEpisodeReports = new AtomicInteger();

    /** Makes the next {@code count} episode report puts fail with 500. */
    public void failEpisodeReports(int count) {
        failingEpisodeReports.set(count);
    }

    private void episodeReport(HttpExchange exchange, int missionId) throws IOException {
        if ("PUT".equals(exchange.getRequestMethod()) && failingEpisodeReports.getAndUpdate(n -> n > 0 ? n - 1 : 0) > 0) {
            send(exchange, 500, "{}");
        } else if ("PUT".equals(exchange.getRequestMethod())) {
            String report = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            episodeReports.put(missionId, report);
            send(exchange, 200, report);
        } else if (episodeReports.containsKey(missionId)) {
            send(exchange, 200, episodeReports.get(missionId));
        } else {
            send(exchange, 404, "{}");
        }
    }

    private void episode(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // /conan-episode/android/missions/{missionId}/chapter-events and .../report
        if (parts.length == 6 && "chapter-events".equals(parts[5])) {
            chapterEvent(exchange, Integer.parseInt(parts[4]));
            return;
        }
        if (parts.length == 6 && "report".equals(parts[5])) {
            episodeReport(exchange, Integer.parseInt(parts[4]));
            return;
        }
        // /conan-episode/android/missions/{missionId}/episodes/{episodeId}, or .../episode (the mission's)
        boolean byMission = parts.length == 6 && "episode".equals(parts[5]);
        if (!byMission && (parts.length != 7 || !"episodes".equals(parts[5]))) {
            send(exchange, 404, "{}");
            return;
        }
        for (com.google.gson.JsonElement entry : data.getAsJsonObject("episode").getAsJsonArray("episodes")) {
            JsonObject item = entry.getAsJsonObject();
            JsonObject episode = item.getAsJsonObject("episode");
            if (item.get("missionId").getAsString().equals(parts[4]) && (byMission || episode.get("id").getAsString().equals(parts[6]))) {
                send(exchange, 200, gson.toJson(episode));
                return;
            }
        }
        send(exchange, 404, "{}");
    }

    // stage exam: GET conan-exam/android/exams/{examId} (the "exams" entry with that id, 404
    // otherwise); GET .../answers the answers handed in so far; POST .../answers keeps the posted
    // answers (one per question, the last kept) and answers them all. Paths of this port's choosing.
    private final Map<Long, Map<Long, JsonObject>> examAnswers = new HashMap<>();

    /** The answers posted for an exam, one per question, in the order first posted. */
    public synchronized java.util.List<JsonObject> examAnswers(long examId) {
        return new java.util.ArrayList<>(examAnswers.getOrDefault(examId, new java.util.LinkedHashMap<>()).values());
    }

    private synchronized void exam(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        long examId = parts.length > 4 ? Long.parseLong(parts[4]) : -1L;
        if (parts.length == 6 && "answers".equals(parts[5])) {
            Map<Long, JsonObject> answers = examAnswers.computeIfAbsent(examId, id -> new java.util.LinkedHashMap<>());
            if ("POST".equals(exchange.getRequestMethod())) {
                com.google.gson.JsonArray posted = gson.fromJson(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), com.google.gson.JsonArray.class);
                for (com.google.gson.JsonElement answer : posted) {
                    answers.put(answer.getAsJsonObject().get("questionId").getAsLong(), answer.getAsJsonObject());
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("answerQuestionInfos", gson.toJsonTree(answers.values()));
            send(exchange, 200, gson.toJson(answer));
            return;
        }
        if (parts.length == 5) {
            for (com.google.gson.JsonElement exam : data.getAsJsonArray("exams")) {
                if (exam.getAsJsonObject().get("examId").getAsLong() == examId) {
                    send(exchange, 200, gson.toJson(exam));
                    return;
                }
            }
        }
        send(exchange, 404, "{}");
    }

    private final java.util.List<JsonObject> moments = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The moments posted, in order. */
    public java.util.List<JsonObject> moments() {
        return moments;
    }

    private void postMoment(HttpExchange exchange) throws IOException {
        JsonObject moment = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        moment.addProperty("id", 8000 + moments.size() + 1);
        moments.add(moment);
        JsonObject answer = new JsonObject();
        answer.add("moment", moment);
        send(exchange, 200, gson.toJson(answer));
    }

    private void storeObject(HttpExchange exchange) throws IOException {
        if (!"PUT".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{}");
            return;
        }
        String key = exchange.getRequestURI().getPath().substring("/conan-oss/android/objects/".length());
        objects.put(key, exchange.getRequestBody().readAllBytes());
        send(exchange, 200, "{}");
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return fields;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } else if (!pair.isEmpty()) {
                fields.put(URLDecoder.decode(pair, "UTF-8"), "");
            }
        }
        return fields;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
