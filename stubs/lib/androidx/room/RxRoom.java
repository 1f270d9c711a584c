package androidx.room;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

/**
 * Stand-in for Room's RxJava 3 helper (androidx.room:room-rxjava3 is not served here; the only
 * androidx.room.RxRoom served returns RxJava 2 types). Only the member the DAOs call.
 */
public final class RxRoom {
    private RxRoom() {
    }

    /** A Single that runs the query when subscribed and emits its result. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
