/*
 * Callback that receives a non-null HomePageTab through onTabSelected.
 */
package unnamed;

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab;

import org.jetbrains.annotations.NotNull;

public interface HomePageTabListener {
    void onTabSelected(@NotNull HomePageTab homePageTab);
}
