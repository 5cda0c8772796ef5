/*
 * Combines the base presenter, bound to PresenterContractView, with ExtraPresenterContract.
 */
package unnamed;

import com.vallenix.zebra.live.common.mvp.IBaseP;

public interface PresenterContract extends IBaseP<PresenterContractView>, ExtraPresenterContract {}
