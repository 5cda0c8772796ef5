package unnamed;

/**
 * A piece of performance-monitoring work that PerformanceTaskExecutor runs on its cached pool.
 */
public interface PerformanceTask extends Runnable {
}
