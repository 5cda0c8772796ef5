/*
 * A ViewModel factory that builds UeWebViewStateViewModel from the session id and the first
 * WebViewStateSource among the given use cases. create rejects any requested class that
 * UeWebViewStateViewModel cannot be assigned to. If no source is present, it fails with a message
 * listing the available use case types.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UseCaseViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    public final List<UseCase> useCases;

    @NotNull
    public final String sessionId;

    public UseCaseViewModelFactory(@NotNull List<? extends UseCase> useCases, @NotNull String sessionId) {
        // Only sessionId is null-checked. useCases is stored as the same list reference, so later
        // changes to that list are seen by create.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.useCases = (List<UseCase>) useCases;
        this.sessionId = sessionId;
    }

    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom lets through UeWebViewStateViewModel itself or any of its supertypes;
        // for example, asking for ViewModel.class passes.
        if (!modelClass.isAssignableFrom(UeWebViewStateViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        Iterator<UseCase> it = this.useCases.iterator();
        Object source = null;
        // The first WebViewStateSource in list order wins, and later ones are ignored. An empty
        // list leaves source null.
        while (true) {
            if (!it.hasNext()) {
                source = null;
                break;
            }
            Object useCase = it.next();
            if (useCase instanceof WebViewStateSource) {
                source = useCase;
                break;
            }
        }
        // This check repeats the loop's test, so at this point source is either a
        // WebViewStateSource or null.
        WebViewStateSource webViewStateSource = (WebViewStateSource) (source instanceof WebViewStateSource ? source : null);
        if (webViewStateSource == null) {
            StringBuilder sb = new StringBuilder("Cannot find UseCase of type ");
            sb.append(WebViewStateSource.class.getSimpleName());
            sb.append(" in reused UseCases array. Available types: ");
            List<UseCase> list = this.useCases;
            // Collects simple class names in list order, for example [A, B], so the message shows
            // exactly which use cases were passed.
            ArrayList typeNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<UseCase> useCaseIterator = list.iterator();
            while (useCaseIterator.hasNext()) {
                typeNames.add(useCaseIterator.next().getClass().getSimpleName());
            }
            sb.append(typeNames);
            throw new IllegalArgumentException(sb.toString());
        }
        // The unchecked cast to T holds because the check above only lets through classes that
        // UeWebViewStateViewModel can be assigned to.
        return (T) new UeWebViewStateViewModel(this.sessionId, webViewStateSource);
    }
}
