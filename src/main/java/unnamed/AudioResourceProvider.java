package unnamed;

/** Local audio of a question type (by type id): whether it has one and where its file is. */
public interface AudioResourceProvider {
    boolean isSupported(int type);

    String getAudioPath(int type);

    boolean hasLocalAudio(int type);

    boolean needsDownload(int type);
}
