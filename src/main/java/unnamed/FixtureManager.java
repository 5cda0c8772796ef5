/*
 * Claims single-use test fixtures from a root directory. A control file (control.json) switches
 * claiming on, a manifest (next.json) names one AAC audio file, and claiming renames next.json to
 * active.json and deletes control.json. Releasing deletes the audio and active.json. Claim and
 * release hold one static lock, and every path goes through resolveFixtureFile, so the files are
 * resolved and checked the same way each time. While active.json exists, no new claim is accepted
 * until that claim has been released.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class FixtureManager {

    /**
     * Static, so claim and release are serialized across every FixtureManager instance in the
     * process, not only per root directory.
     */
    @NotNull
    public static final Object LOCK = new Object();

    @NotNull
    public final File rootDir;


    /**
     * Accepts only regular files of 1 to 65536 (0x10000) bytes, so an empty file also throws. The
     * length check rejects early, and readFileBytes enforces the same cap on the bytes actually
     * read. Content is decoded as UTF-8, so malformed JSON surfaces as JSONException.
     */
    public static JSONObject readJsonFile(File file) throws IOException, JSONException {
        if (!file.isFile()) {
            throw new IllegalArgumentException("Missing or oversized fixture JSON");
        } else {
            long length = file.length();
            if (length < 1L || length > 0x10000L) {
                throw new IllegalArgumentException("Missing or oversized fixture JSON");
            }
            byte[] bytes = readFileBytes(file, 0x10000);
            return new JSONObject(new String(bytes, kotlin.text.Charsets.UTF_8));
        }
    }

    /**
     * Works by comparing canonical and absolute forms, which differ when a symlink or a '..'
     * segment is involved. It also works for files that do not exist yet, which is why callers
     * test exists() afterwards.
     */
    public final File resolveFixtureFile(String relativePath) throws IOException {
        File path = this.rootDir;
        // Reject a symlinked root and any path that leaves the root or passes through a symlink.
        File canonicalRoot = path.getCanonicalFile();
        if (Intrinsics.areEqual(canonicalRoot, path.getAbsoluteFile())) {
            File candidate = new File(path, relativePath);
            if (!Intrinsics.areEqual(candidate.getCanonicalFile(), candidate.getAbsoluteFile())) {
                throw new IllegalStateException("Fixture path escapes its root or contains a symlink");
            }
            // The trailing separator makes the root itself fail. For root /data/fx, an empty
            // relativePath resolves to /data/fx, which does not start with /data/fx/, and a
            // sibling such as /data/fx2 cannot match either.
            String rootPrefix = new StringBuilder().append(canonicalRoot.getPath()).append(File.separator).toString();
            if (kotlin.text.StringsKt.startsWith(candidate.getCanonicalPath(), rootPrefix, false)) {
                return candidate;
            } else {
                throw new IllegalStateException("Fixture path escapes its root or contains a symlink");
            }
        } else {
            throw new IllegalStateException("Fixture root must not be a symlink");
        }
    }

    /**
     * Reads in 8192-byte blocks and throws once the running total would pass maxBytes, so no more
     * than maxBytes are ever buffered. With a limit of 65536, a 65537-byte file fails on its last
     * block. closeFinally closes the stream on every path and adds any close failure as suppressed
     * to an earlier one.
     */
    public static byte[] readFileBytes(File file, int maxBytes) throws IOException {
        FileInputStream input = new FileInputStream(file);
        Throwable failure = null;

        byte[] bytes;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] arr = new byte[8192];
            int read = input.read(arr);

            while (true) {
                if (read < 0) {
                    bytes = byteArrayOutputStream.toByteArray();
                    break;
                }

                if (byteArrayOutputStream.size() + read > maxBytes) {
                    throw new IllegalArgumentException("Fixture file exceeds limit");
                }

                byteArrayOutputStream.write(arr, 0, read);
                read = input.read(arr);
            }
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            kotlin.io.CloseableKt.closeFinally(input, failure);
        }

        return bytes;
    }



    public FixtureManager(@NotNull File rootDir) {
        super();
        this.rootDir = rootDir;
    }

    /**
     * Result of a successful claim: the validated id, the resolved audio file, its full bytes and
     * the frame list from parseFrames. releaseFixture checks the id and file against active.json.
     */
    public static final class FixtureClaim {
        @NotNull
        public final String fixtureId;
        @NotNull
        public final File audioFile;
        @NotNull
        public final byte[] audioBytes;
        @NotNull
        public final ArrayList chunks;

        public FixtureClaim(@NotNull String fixtureId, @NotNull File audioFile, @NotNull byte[] audioBytes, @NotNull ArrayList chunks) {
            super();
            this.fixtureId = fixtureId;
            this.audioFile = audioFile;
            this.audioBytes = audioBytes;
            this.chunks = chunks;
        }
    }


    /**
     * Returns null only when control.json is absent or its enabled value is exactly false. Every
     * other failed check throws instead of returning null, and an existing active.json blocks a
     * new claim.
     */
    @Nullable
    public final FixtureClaim claimFixture() throws IOException, JSONException {
        synchronized (LOCK) {
            File control = this.resolveFixtureFile("control.json");
            if (!control.exists()) {
                return null;
            } else {
                JSONObject controlJson = readJsonFile(control);
                Object result = controlJson.opt("enabled");
                // A missing or non-boolean enabled value is not treated as off: it falls into this
                // branch and then fails validation.
                if (!Intrinsics.areEqual(result, Boolean.FALSE)) {
                    if (controlJson.optInt("schemaVersion") != 1
                            || !Intrinsics.areEqual(result, Boolean.TRUE)
                            || !Intrinsics.areEqual(controlJson.optString("scope"), "zebra-webapp-stt")) {
                        throw new IllegalArgumentException("Invalid fixture control");
                    }
                    File activeFile = this.resolveFixtureFile("active.json");
                    if (activeFile.exists()) {
                        throw new IllegalStateException("A fixture is still active");
                    } else {
                        File nextFile = this.resolveFixtureFile("next.json");
                        JSONObject manifest = readJsonFile(nextFile);
                        String fixtureId = manifest.getString("fixtureId");
                        // Regex.matches requires the whole id to be 1 to 128 letters, digits,
                        // underscores or hyphens, so it cannot add separators or dots to the audio
                        // path built from it.
                        if (!new Regex("[A-Za-z0-9_-]{1,128}").matches(fixtureId)) {
                            throw new IllegalArgumentException("Invalid fixture ID");
                        }
                        // The manifest must name exactly audio/<id>.aac, so the file read below is
                        // the one the manifest declares.
                        if (manifest.optInt("schemaVersion") != 1
                                || !Intrinsics.areEqual(manifest.optString("scope"), "zebra-webapp-stt")
                                || !Intrinsics.areEqual(manifest.optString("consume"), "once")
                                || !Intrinsics.areEqual(manifest.opt("realtime"), Boolean.TRUE)
                                || !Intrinsics.areEqual(manifest.getString("audioFile"), "audio/" + fixtureId + ".aac")) {
                            throw new IllegalArgumentException("Invalid fixture manifest");
                        } else {
                            File audioFile = this.resolveFixtureFile("audio/" + fixtureId + ".aac");
                            if (audioFile.isFile()) {
                                long length = audioFile.length();
                                // 20971520 is 20 MiB. A missing, non-regular, empty or larger
                                // audio file falls through to the size exception below.
                                if (1L <= length && length <= 20971520L) {
                                    byte[] bytes = readFileBytes(audioFile, 20971520);
                                    ArrayList arrayList = ((AdtsFrame.AdtsParser) null).parseFrames(bytes);
                                    // Order matters: rename next.json to active.json first, then
                                    // delete control.json. If the delete fails, the rename is
                                    // reversed so the fixture stays claimable. The audio file
                                    // stays in place until releaseFixture.
                                    if (!nextFile.renameTo(activeFile)) {
                                        throw new IllegalStateException("Cannot claim fixture");
                                    } else if (!control.delete()) {
                                        activeFile.renameTo(nextFile);
                                        throw new IllegalStateException("Cannot consume fixture control");
                                    } else {
                                        return new FixtureClaim(fixtureId, audioFile, bytes, arrayList);
                                    }
                                }
                            }
                            throw new IllegalArgumentException("Invalid fixture audio size");
                        }
                    }
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Re-reads active.json and refuses unless its fixtureId and audioFile match the claim, and the
     * claim's file canonicalizes to a freshly resolved path. This stops a stale or foreign claim
     * from deleting another fixture's files. A missing active.json fails inside readJsonFile.
     */
    public final void releaseFixture(@NotNull FixtureClaim claim) throws IOException, JSONException {
        synchronized (LOCK) {
            File activeFile = this.resolveFixtureFile("active.json");
            JSONObject activeJson = readJsonFile(activeFile);
            if (!Intrinsics.areEqual(activeJson.optString("fixtureId"), claim.fixtureId)
                    || !Intrinsics.areEqual(activeJson.optString("audioFile"), "audio/" + claim.fixtureId + ".aac")
                    || !Intrinsics.areEqual(claim.audioFile.getCanonicalFile(),
                    this.resolveFixtureFile("audio/" + claim.fixtureId + ".aac").getCanonicalFile())) {
                throw new IllegalStateException("Refusing to clean a different fixture claim");
            }

            File audioFile = claim.audioFile;
            // An audio file that is already gone is accepted. Only a failed delete of an existing
            // file throws.
            if (audioFile.exists() && !audioFile.delete()) {
                throw new IllegalStateException("Cannot remove consumed fixture audio");
            }

            // Deleting active.json last frees the slot that claimFixture checks.
            if (!activeFile.delete()) {
                throw new IllegalStateException("Cannot remove consumed fixture manifest");
            }
        }
    }
}
