/*
 * Handles native card-list routes. It turns the route's query map into typed arguments and opens
 * the encyclopedia card list from the current top activity. Numeric parameters are parsed with -1
 * as the default, and string and boolean ones are read through the route-parameter helpers. A
 * source equal to the derivative catalog value also stores a handled flag in the encyclopedia_card
 * preference store. Every call reports the route as handled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.bizencyclopedia.handbook.router.CardListNavigator;
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaCatalogSource;
import com.zebra.lib.log.tags.BizTag;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EncyclopediaCardListRouter implements NativeRouteHandler {

    @Override
    @NotNull
    public final String[] getValidNativePatterns() {
        return CloseHelper.cardListPatterns;
    }

    @Override
    public final boolean route(@NotNull String path, @NotNull Map<String, String> map, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(path, "path");
        // A single -1 default is shared by both cardSetId and cardId.
        long defaultId = (long) -1;
        // The incoming map must be a HashMap, or this cast throws ClassCastException.
        HashMap<String, String> hashMap = (HashMap) map;
        long cardSetId = RecordListenerAdapter.parseLongOrDefault(defaultId, hashMap.get("cardSetId"));
        int cardSetType = RecordListenerAdapter.parseIntOrDefault(-1, hashMap.get("cardSetType"));
        String cardSetName = RouteParams.getString("cardSetName", map);
        int source = RecordListenerAdapter.parseIntOrDefault(-1, hashMap.get("source"));
        boolean reportCardSetClick = RouteParams.getBoolean("reportCardSetClick", map);
        long cardId = RecordListenerAdapter.parseLongOrDefault(defaultId, hashMap.get("cardId"));
        boolean openDetail = RouteParams.getBoolean("openDetail", map);
        LogHelper.tagged(LogHelper.forBiz(LogHelper.INSTANCE, BizTag.Encyclopedia, null, 6), "PediaCardList").info("jump to encyclopedia card list, cardSetId:" + cardSetId + ", cardType:" + cardSetType + ", reportCardSetClick:" + reportCardSetClick);
        // Example: a route whose source matches PEDIA_DERIVATIVE's value writes true under the
        // handled key before opening the list; any other source writes nothing.
        if (source == PediaCatalogSource.PEDIA_DERIVATIVE.getValue()) {
            LinkedHashMap stores = StringPreferenceStore2.stores;
            StringPreferenceStore2.get("encyclopedia_card", null).putBoolean("encyclopedia_card_list_pedia_derivatives_handled", true);
        }
        CardListNavigator.open(ActivityManager2.getInstance().getTopActivity(), cardSetId, cardSetType, cardSetName, source, reportCardSetClick, cardId, openDetail);
        // The method returns true on every path, so the router treats each matched route as
        // consumed.
        return true;
    }
}
