/*
 * Supplies the view model for a web app screen from a list of use cases that were already built.
 * The constructor keeps the list, a weak reference to the fragment and a fresh random session id.
 * create accepts only classes that WebAppViewModel can be assigned to. It picks the first instance
 * of each of eleven use case types from the list in a fixed order and passes them, with the
 * fragment reference and session id, to a new WebAppViewModel. The first type with no instance
 * stops the search with an IllegalArgumentException that lists the simple class names of every use
 * case in the list.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.zebraenglish.webapp.kernel.domain.basic.lifecycle.IWebAppLoadStatefulUseCase;
import com.vallenix.android.zebraenglish.webapp.kernel.domain.basic.lifecycle.WebAppJsReadyUseCase;
import com.vallenix.android.zebraenglish.webapp.kernel.domain.core.WebViewCommunicateUseCase;
import com.vallenix.android.zebraenglish.webapp.kernel.domain.core.WebViewStateManagerStatefulUseCase;
import com.vallenix.android.zebraenglish.webapp.kernel.domain.core.jsbridge.JsBridgeUseCase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the lifecycle library's factory contract, so a ViewModelProvider calls create when it
 * holds no instance for the requested class.
 */
public final class WebAppViewModelFactory implements ViewModelProvider.Factory {

    /**
     * The pool that create searches by type. Order matters only when several entries match one
     * type, because each search keeps the first match.
     */
    @NotNull
    public final List<WebAppUseCase> reusedUseCases;

    /**
     * Held weakly so that the factory does not by itself keep the fragment alive; it is handed to
     * WebAppViewModel as the same reference.
     */
    @NotNull
    public final WeakReference<Fragment> fragmentRef;

    /**
     * Drawn once per factory, so every view model this factory creates gets the same value, while
     * a new factory gets a new one.
     */
    @NotNull
    public final String sessionId;


    /**
     * The wildcard list is cast to List<WebAppUseCase> and stored as the same reference. Reading
     * elements through it is sound because each one is a WebAppUseCase, and later changes to the
     * caller's list are seen by create.
     */
    public WebAppViewModelFactory(@NotNull List<? extends WebAppUseCase> list, @NotNull WeakReference<Fragment> weakReference) {
        // Text form of a random version-4 UUID: 36 characters in the hyphenated 8-4-4-4-12
        // hexadecimal layout.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        // A null list is rejected here with a Kotlin null-check exception that names the parameter
        // reusedUseCases.
        Intrinsics.checkNotNullParameter(list, "reusedUseCases");

        this.reusedUseCases = (List<WebAppUseCase>) list;
        this.fragmentRef = weakReference;
        this.sessionId = uuid;
    }

    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Object obj;
        Object findUseCase;
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts WebAppViewModel itself and any of its supertypes, such as
        // ViewModel. Any other class, including a subclass of WebAppViewModel, ends at the Unknown
        // ViewModel class exception at the bottom.
        if (modelClass.isAssignableFrom(WebAppViewModel.class)) {
            // Each lookup walks the list from the start and breaks at the first element of the
            // wanted type, leaving it in findUseCase; running off the end sets findUseCase to
            // null. With [network, lifecycleA, lifecycleB], this search stops at lifecycleA, the
            // second element.
            Iterator it = this.reusedUseCases.iterator();
            while (true) {
                if (!it.hasNext()) {
                    findUseCase = null;
                    break;
                }
                findUseCase = it.next();
                if (findUseCase instanceof WebAppLifecycleUseCase) {
                    break;
                }
            }
            // The instanceof recheck turns the null left by an exhausted loop into a typed null,
            // which the next if treats as a missing use case.
            WebAppLifecycleUseCase webAppLifecycleUseCase = (WebAppLifecycleUseCase) (findUseCase instanceof WebAppLifecycleUseCase ? findUseCase : null);
            // Each lookup runs only when every earlier one succeeded. The order is lifecycle,
            // state manager, navigation, communicate, data, JS ready, load state, page, network,
            // event bus, JS bridge, and the type reported missing is the first absent one in that
            // order.
            if (webAppLifecycleUseCase != null) {
                Iterator it2 = this.reusedUseCases.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        findUseCase = null;
                        break;
                    }
                    findUseCase = it2.next();
                    if (findUseCase instanceof WebViewStateManagerStatefulUseCase) {
                        break;
                    }
                }
                // Uses a fresh iterator, so a state manager placed before the lifecycle use case
                // in the list is still found.
                WebViewStateManagerStatefulUseCase webViewStateManagerStatefulUseCase = (WebViewStateManagerStatefulUseCase) (findUseCase instanceof WebViewStateManagerStatefulUseCase ? findUseCase : null);
                if (webViewStateManagerStatefulUseCase != null) {
                    Iterator it3 = this.reusedUseCases.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            findUseCase = null;
                            break;
                        }
                        findUseCase = it3.next();
                        if (findUseCase instanceof WebAppNavigationUseCase) {
                            break;
                        }
                    }
                    // A single object that implements several of these types matches each of those
                    // searches and is passed in more than one argument slot.
                    WebAppNavigationUseCase webAppNavigationUseCase = (WebAppNavigationUseCase) (findUseCase instanceof WebAppNavigationUseCase ? findUseCase : null);
                    if (webAppNavigationUseCase != null) {
                        Iterator it4 = this.reusedUseCases.iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                findUseCase = null;
                                break;
                            }
                            findUseCase = it4.next();
                            if (findUseCase instanceof WebViewCommunicateUseCase) {
                                break;
                            }
                        }
                        // Every search is one linear pass, so a successful create costs eleven
                        // passes over the list before the view model is built.
                        WebViewCommunicateUseCase webViewCommunicateUseCase = (WebViewCommunicateUseCase) (findUseCase instanceof WebViewCommunicateUseCase ? findUseCase : null);
                        if (webViewCommunicateUseCase != null) {
                            Iterator it5 = this.reusedUseCases.iterator();
                            while (true) {
                                if (!it5.hasNext()) {
                                    findUseCase = null;
                                    break;
                                }
                                findUseCase = it5.next();
                                if (findUseCase instanceof WebAppDataUseCase) {
                                    break;
                                }
                            }
                            // The data use case is checked only after the communicate use case was
                            // found, so a list missing both reports only communicate.
                            WebAppDataUseCase webAppDataUseCase = (WebAppDataUseCase) (findUseCase instanceof WebAppDataUseCase ? findUseCase : null);
                            if (webAppDataUseCase != null) {
                                Iterator it6 = this.reusedUseCases.iterator();
                                while (true) {
                                    if (!it6.hasNext()) {
                                        findUseCase = null;
                                        break;
                                    }
                                    findUseCase = it6.next();
                                    if (findUseCase instanceof WebAppJsReadyUseCase) {
                                        break;
                                    }
                                }
                                // Matching uses instanceof, so any subclass of
                                // WebAppJsReadyUseCase in the list satisfies this search.
                                WebAppJsReadyUseCase webAppJsReadyUseCase = (WebAppJsReadyUseCase) (findUseCase instanceof WebAppJsReadyUseCase ? findUseCase : null);
                                if (webAppJsReadyUseCase != null) {
                                    Iterator it7 = this.reusedUseCases.iterator();
                                    while (true) {
                                        if (!it7.hasNext()) {
                                            findUseCase = null;
                                            break;
                                        }
                                        findUseCase = it7.next();
                                        if (findUseCase instanceof IWebAppLoadStatefulUseCase) {
                                            break;
                                        }
                                    }
                                    // Matches any class in the list that implements
                                    // IWebAppLoadStatefulUseCase, not one concrete class.
                                    IWebAppLoadStatefulUseCase iWebAppLoadStatefulUseCase = (IWebAppLoadStatefulUseCase) (findUseCase instanceof IWebAppLoadStatefulUseCase ? findUseCase : null);
                                    if (iWebAppLoadStatefulUseCase != null) {
                                        Iterator it8 = this.reusedUseCases.iterator();
                                        while (true) {
                                            if (!it8.hasNext()) {
                                                findUseCase = null;
                                                break;
                                            }
                                            findUseCase = it8.next();
                                            if (findUseCase instanceof WebAppPageUseCase) {
                                                break;
                                            }
                                        }
                                        // The page use case is found eighth but passed last to the
                                        // WebAppViewModel constructor, so the search order and the
                                        // argument order differ.
                                        WebAppPageUseCase webAppPageUseCase = (WebAppPageUseCase) (findUseCase instanceof WebAppPageUseCase ? findUseCase : null);
                                        if (webAppPageUseCase != null) {
                                            Iterator it9 = this.reusedUseCases.iterator();
                                            while (true) {
                                                if (!it9.hasNext()) {
                                                    findUseCase = null;
                                                    break;
                                                }
                                                findUseCase = it9.next();
                                                if (findUseCase instanceof WebAppNetworkUseCase) {
                                                    break;
                                                }
                                            }
                                            // The network use case is the last of the
                                            // WebApp-prefixed types looked up; the event bus and
                                            // JS bridge follow.
                                            WebAppNetworkUseCase webAppNetworkUseCase = (WebAppNetworkUseCase) (findUseCase instanceof WebAppNetworkUseCase ? findUseCase : null);
                                            if (webAppNetworkUseCase != null) {
                                                Iterator it10 = this.reusedUseCases.iterator();
                                                while (true) {
                                                    if (!it10.hasNext()) {
                                                        findUseCase = null;
                                                        break;
                                                    }
                                                    findUseCase = it10.next();
                                                    if (findUseCase instanceof EventBus2) {
                                                        break;
                                                    }
                                                }
                                                // EventBus2 is found among the use cases, so an
                                                // entry of that type must also be a WebAppUseCase to
                                                // sit in this list.
                                                EventBus2 eventBus2 = (EventBus2) (findUseCase instanceof EventBus2 ? findUseCase : null);
                                                if (eventBus2 != null) {
                                                    Iterator it11 = this.reusedUseCases.iterator();
                                                    while (true) {
                                                        if (!it11.hasNext()) {
                                                            obj = null;
                                                            break;
                                                        }
                                                        obj = it11.next();
                                                        if (obj instanceof JsBridgeUseCase) {
                                                            break;
                                                        }
                                                    }
                                                    // This last lookup reuses obj rather than
                                                    // findUseCase, and the cast back to the JS bridge
                                                    // type happens inside the constructor call.
                                                    obj = (JsBridgeUseCase) (obj instanceof JsBridgeUseCase ? obj : null);
                                                    if (obj != null) {
                                                        // All eleven are non-null here. modelClass.cast
                                                        // cannot fail, because the check above ensured
                                                        // WebAppViewModel is assignable to modelClass; it
                                                        // only changes the static type to T.
                                                        T cast = modelClass.cast(new WebAppViewModel(this.fragmentRef, this.sessionId, webAppLifecycleUseCase, webViewStateManagerStatefulUseCase, webAppNavigationUseCase, webViewCommunicateUseCase, webAppDataUseCase, webAppJsReadyUseCase, iWebAppLoadStatefulUseCase, webAppNetworkUseCase, eventBus2, (JsBridgeUseCase) obj, webAppPageUseCase));
                                                        // Kotlin non-null assertion on the cast result. It
                                                        // always passes, because the value is a freshly
                                                        // constructed object.
                                                        Intrinsics.checkNotNull(cast);
                                                        return cast;
                                                    }
                                                    // Reached when every type up to the event bus was
                                                    // found but no JS bridge. The message names the
                                                    // missing type and then the simple names of all
                                                    // entries.
                                                    StringBuilder sb2 = new StringBuilder("Cannot find UseCase of type ");
                                                    sb2.append(JsBridgeUseCase.class.getSimpleName());
                                                    sb2.append(" in reused UseCases array. Available types: ");
                                                    List list = this.reusedUseCases;
                                                    // collectionSizeOrDefault gives the list's own size
                                                    // for a collection, so the names list is sized once;
                                                    // 10 applies only to iterables that are not
                                                    // collections.
                                                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                                                    Iterator it12 = ((Iterable) list).iterator();
                                                    while (it12.hasNext()) {
                                                        // Takes the simple name of each entry's runtime
                                                        // class, so two entries of one class show the same
                                                        // name twice.
                                                        arrayList.add(((WebAppUseCase) it12.next()).getClass().getSimpleName());
                                                    }
                                                    sb2.append(arrayList);
                                                    // With two entries whose classes are named A and B,
                                                    // the message reads: Cannot find UseCase of type
                                                    // JsBridgeUseCase in reused UseCases array.
                                                    // Available types: [A, B]
                                                    throw new IllegalArgumentException(sb2.toString());
                                                }
                                                // Reached when the first nine types were found but
                                                // no entry is an EventBus2.
                                                StringBuilder sb3 = new StringBuilder("Cannot find UseCase of type ");
                                                sb3.append(EventBus2.class.getSimpleName());
                                                sb3.append(" in reused UseCases array. Available types: ");
                                                List list2 = this.reusedUseCases;
                                                Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                                                Iterator it13 = ((Iterable) list2).iterator();
                                                while (it13.hasNext()) {
                                                    arrayList2.add(((WebAppUseCase) it13.next()).getClass().getSimpleName());
                                                }
                                                sb3.append(arrayList2);
                                                throw new IllegalArgumentException(sb3.toString());
                                            }
                                            // Reached when everything from lifecycle through page
                                            // was found but no network use case.
                                            StringBuilder sb4 = new StringBuilder("Cannot find UseCase of type ");
                                            sb4.append(WebAppNetworkUseCase.class.getSimpleName());
                                            sb4.append(" in reused UseCases array. Available types: ");
                                            List list3 = this.reusedUseCases;
                                            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                                            Iterator it14 = ((Iterable) list3).iterator();
                                            while (it14.hasNext()) {
                                                arrayList3.add(((WebAppUseCase) it14.next()).getClass().getSimpleName());
                                            }
                                            sb4.append(arrayList3);
                                            throw new IllegalArgumentException(sb4.toString());
                                        }
                                        // Reached when the first seven types were found but no
                                        // page use case, so network, event bus and JS bridge were
                                        // never searched.
                                        StringBuilder sb5 = new StringBuilder("Cannot find UseCase of type ");
                                        sb5.append(WebAppPageUseCase.class.getSimpleName());
                                        sb5.append(" in reused UseCases array. Available types: ");
                                        List list4 = this.reusedUseCases;
                                        Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                                        Iterator it15 = ((Iterable) list4).iterator();
                                        while (it15.hasNext()) {
                                            arrayList4.add(((WebAppUseCase) it15.next()).getClass().getSimpleName());
                                        }
                                        sb5.append(arrayList4);
                                        throw new IllegalArgumentException(sb5.toString());
                                    }
                                    // Reached when lifecycle through JS ready were all present but
                                    // no entry implements IWebAppLoadStatefulUseCase.
                                    StringBuilder sb6 = new StringBuilder("Cannot find UseCase of type ");
                                    sb6.append(IWebAppLoadStatefulUseCase.class.getSimpleName());
                                    sb6.append(" in reused UseCases array. Available types: ");
                                    List list5 = this.reusedUseCases;
                                    Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list5, 10));
                                    Iterator it16 = ((Iterable) list5).iterator();
                                    while (it16.hasNext()) {
                                        arrayList5.add(((WebAppUseCase) it16.next()).getClass().getSimpleName());
                                    }
                                    sb6.append(arrayList5);
                                    throw new IllegalArgumentException(sb6.toString());
                                }
                                // Reached when lifecycle, state manager, navigation, communicate
                                // and data were found but no JS ready use case.
                                StringBuilder sb7 = new StringBuilder("Cannot find UseCase of type ");
                                sb7.append(WebAppJsReadyUseCase.class.getSimpleName());
                                sb7.append(" in reused UseCases array. Available types: ");
                                List list6 = this.reusedUseCases;
                                Collection arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list6, 10));
                                Iterator it17 = ((Iterable) list6).iterator();
                                while (it17.hasNext()) {
                                    arrayList6.add(((WebAppUseCase) it17.next()).getClass().getSimpleName());
                                }
                                sb7.append(arrayList6);
                                throw new IllegalArgumentException(sb7.toString());
                            }
                            // Reached when the first four types were found but no data use case.
                            StringBuilder sb8 = new StringBuilder("Cannot find UseCase of type ");
                            sb8.append(WebAppDataUseCase.class.getSimpleName());
                            sb8.append(" in reused UseCases array. Available types: ");
                            List list7 = this.reusedUseCases;
                            Collection arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list7, 10));
                            Iterator it18 = ((Iterable) list7).iterator();
                            while (it18.hasNext()) {
                                arrayList7.add(((WebAppUseCase) it18.next()).getClass().getSimpleName());
                            }
                            sb8.append(arrayList7);
                            throw new IllegalArgumentException(sb8.toString());
                        }
                        // Reached when lifecycle, state manager and navigation were found but no
                        // communicate use case.
                        StringBuilder sb9 = new StringBuilder("Cannot find UseCase of type ");
                        sb9.append(WebViewCommunicateUseCase.class.getSimpleName());
                        sb9.append(" in reused UseCases array. Available types: ");
                        List list8 = this.reusedUseCases;
                        Collection arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list8, 10));
                        Iterator it19 = ((Iterable) list8).iterator();
                        while (it19.hasNext()) {
                            arrayList8.add(((WebAppUseCase) it19.next()).getClass().getSimpleName());
                        }
                        sb9.append(arrayList8);
                        throw new IllegalArgumentException(sb9.toString());
                    }
                    // Reached when lifecycle and state manager were found but no navigation use
                    // case.
                    StringBuilder sb10 = new StringBuilder("Cannot find UseCase of type ");
                    sb10.append(WebAppNavigationUseCase.class.getSimpleName());
                    sb10.append(" in reused UseCases array. Available types: ");
                    List list9 = this.reusedUseCases;
                    Collection arrayList9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list9, 10));
                    Iterator it20 = ((Iterable) list9).iterator();
                    while (it20.hasNext()) {
                        arrayList9.add(((WebAppUseCase) it20.next()).getClass().getSimpleName());
                    }
                    sb10.append(arrayList9);
                    throw new IllegalArgumentException(sb10.toString());
                }
                // Reached when a lifecycle use case exists but no state manager does.
                StringBuilder sb11 = new StringBuilder("Cannot find UseCase of type ");
                sb11.append(WebViewStateManagerStatefulUseCase.class.getSimpleName());
                sb11.append(" in reused UseCases array. Available types: ");
                List list10 = this.reusedUseCases;
                Collection arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list10, 10));
                Iterator it21 = ((Iterable) list10).iterator();
                while (it21.hasNext()) {
                    arrayList10.add(((WebAppUseCase) it21.next()).getClass().getSimpleName());
                }
                sb11.append(arrayList10);
                throw new IllegalArgumentException(sb11.toString());
            }
            // Reached when no entry is a lifecycle use case. An empty list ends here, with
            // Available types: [].
            StringBuilder sb12 = new StringBuilder("Cannot find UseCase of type ");
            sb12.append(WebAppLifecycleUseCase.class.getSimpleName());
            sb12.append(" in reused UseCases array. Available types: ");
            List list11 = this.reusedUseCases;
            Collection arrayList11 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list11, 10));
            Iterator it22 = ((Iterable) list11).iterator();
            while (it22.hasNext()) {
                arrayList11.add(((WebAppUseCase) it22.next()).getClass().getSimpleName());
            }
            sb12.append(arrayList11);
            throw new IllegalArgumentException(sb12.toString());
        }
        // Reached only when modelClass failed the assignability check; no lookup runs, so the
        // list's contents don't matter.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
