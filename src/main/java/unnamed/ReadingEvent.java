/*
 * Defines a family of UI events as nested subclasses of ReadingEvent. Events that carry data get
 * value-style equals, hashCode and toString. The three events with no state are singletons. Events
 * that carry callbacks compare through the function objects, so two events built from separate
 * lambdas are unequal unless the function type overrides equals. A consumer matches on the
 * subclass and, for callback events, calls onResult or onEnd to report back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.webapp.PopupVideoConfig;

public abstract class ReadingEvent implements UiEvent {
    /**
     * Carries a list of user reports. Its equality and hash follow the list's contents, so
     * changing the list after the event is placed in a hash-based collection changes the event's
     * hash.
     */
    public static final class OnSendUserReport extends ReadingEvent {
        @NotNull
        public final ArrayList userReportList;

        public OnSendUserReport(@NotNull ArrayList userReportList) {
            this.userReportList = userReportList;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSendUserReport)) {
                return false;
            }
            // Intrinsics.areEqual is a null-tolerant equals, so two events match when their lists
            // hold equal elements in the same order.
            return Intrinsics.areEqual(userReportList, ((OnSendUserReport) obj).userReportList);
        }

        @Override
        public final int hashCode() {
            return userReportList.hashCode();
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnSendUserReport(userReportList=" + userReportList + ")";
        }
    }

    /**
     * Holds a callback that takes a Boolean result. Equality and hash go through the function
     * object, so only the same callback instance is reliably equal.
     */
    public static final class OnUploadCloseReadingReport extends ReadingEvent {
        @NotNull
        public final Function1<Boolean, Unit> onResult;

        public OnUploadCloseReadingReport(@NotNull Function1<? super Boolean, Unit> onResult) {
            // The unchecked cast narrows the wildcard type. Calling the stored function with a
            // Boolean still matches what it accepts, because it takes any supertype of Boolean.
            this.onResult = (Function1<Boolean, Unit>) onResult;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnUploadCloseReadingReport)) {
                return false;
            }
            return Intrinsics.areEqual(onResult, ((OnUploadCloseReadingReport) obj).onResult);
        }

        @Override
        public final int hashCode() {
            return onResult.hashCode();
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnUploadCloseReadingReport(onResult=" + onResult + ')';
        }
    }

    /**
     * Has the same shape as OnUploadCloseReadingReport: a Boolean-result callback, compared and
     * hashed through the function object.
     */
    public static final class OnReplayCloseReadingLesson extends ReadingEvent {
        @NotNull
        public final Function1<Boolean, Unit> onResult;

        public OnReplayCloseReadingLesson(@NotNull Function1<? super Boolean, Unit> onResult) {
            this.onResult = (Function1<Boolean, Unit>) onResult;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnReplayCloseReadingLesson)) {
                return false;
            }
            return Intrinsics.areEqual(onResult, ((OnReplayCloseReadingLesson) obj).onResult);
        }

        @Override
        public final int hashCode() {
            return onResult.hashCode();
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnReplayCloseReadingLesson(onResult=" + onResult + ')';
        }
    }

    /**
     * These events have no fields and no equals override, so they are compared by identity against
     * INSTANCE.
     */
    public static final class ReadingStartEvent extends ReadingEvent {
        @NotNull
        public static final ReadingStartEvent INSTANCE = new ReadingStartEvent();
    }

    public static final class ReadingStopEvent extends ReadingEvent {
        @NotNull
        public static final ReadingStopEvent INSTANCE = new ReadingStopEvent();
    }

    public static final class ReadingCancelEvent extends ReadingEvent {
        @NotNull
        public static final ReadingCancelEvent INSTANCE = new ReadingCancelEvent();
    }

    /**
     * Pairs a PopupVideoConfig with an onEnd callback that takes any value. Both take part in
     * equality and hashing.
     */
    public static final class ShowPopupVideo extends ReadingEvent {
        @NotNull
        public final PopupVideoConfig config;
        @NotNull
        public final Function1<Object, Unit> onEnd;

        public ShowPopupVideo(@NotNull PopupVideoConfig config, @NotNull Function1<Object, Unit> onEnd) {
            super();
            // A null onEnd throws here, while config is stored as given.
            Intrinsics.checkNotNullParameter(onEnd, "onEnd");
            this.config = config;
            this.onEnd = onEnd;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowPopupVideo)) {
                return false;
            }
            ShowPopupVideo showPopupVideo = (ShowPopupVideo) obj;
            return Intrinsics.areEqual(config, showPopupVideo.config) && Intrinsics.areEqual(onEnd, showPopupVideo.onEnd);
        }

        @Override
        public final int hashCode() {
            // Uses the usual two-field fold. For example, a config hash of 2 and an onEnd hash of
            // 5 give 2*31+5 = 67.
            return onEnd.hashCode() + (config.hashCode() * 31);
        }

        @Override
        @NotNull
        public final String toString() {
            return "ShowPopupVideo(config=" + config + ", onEnd=" + onEnd + ')';
        }
    }
}
