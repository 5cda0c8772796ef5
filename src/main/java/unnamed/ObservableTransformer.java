/*
 * Turns one RxJava Observable into another, for example by adding operators to a stream.
 */
package unnamed;

import io.reactivex.Observable;

public interface ObservableTransformer<Upstream, Downstream> {
    Observable transform(Observable upstream);
}
