/*
 * Wraps a list and turns it into a ListSourceResult each time create is called.
 */
package unnamed;

import java.util.List;

public final class ListPageSource extends SourceBase {
    @Override
    public final SourceResult create() {
        return new ListSourceResult((List) this.data);
    }

    public ListPageSource(List list) {
        super(list);
    }
}
