package unnamed;

/**
 * Turns one text into another; LogUtils2.appendMappedAndBuild appends what map returns.
 */
public interface TextMapper {
    String map(String text);
}
