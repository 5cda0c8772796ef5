package unnamed;

/**
 * Maps an experience value to a level, and the level to its index among the level thresholds.
 */
public interface LevelCalculator {
    int computeLevel(int exp);

    int getLevelIndex(int exp);
}
