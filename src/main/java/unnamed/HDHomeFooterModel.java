package unnamed;

import android.content.Context;

import com.vallenix.android.zenglish.bizhomehd.home.view.HDHomeFooterView;

/**
 * Epoxy model for HDHomeFooterView, built in code (no layout resource). The footer has no bound fields.
 */
public final class HDHomeFooterModel extends CodeBuiltEpoxyModel<HDHomeFooterModel, HDHomeFooterView, Void> {

    @Override
    protected HDHomeFooterView createView(Context context) {
        return new HDHomeFooterView(context);
    }

    @Override
    protected void setValue(HDHomeFooterView view, Void none) {
    }
}
