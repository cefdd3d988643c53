// Stands in for the unserved androidx.datastore:datastore-rxjava3 library: RxDataStore, the RxJava3
// face of a DataStore. data() and updateDataAsync() are called by the app, dispose() closes it; both hand on to the
// served datastore-core DataStore through kotlinx-coroutines-rx3 (its Observable and Single bridges,
// which need no kotlinx-coroutines-reactive).
package androidx.datastore.rxjava3;

import androidx.datastore.core.DataStore;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.rx3.RxAwaitKt;
import kotlinx.coroutines.rx3.RxConvertKt;

public final class RxDataStore<T> {
    private final DataStore<T> delegateDs;
    private final CoroutineScope scope;

    private RxDataStore(DataStore<T> delegateDs, CoroutineScope scope) {
        this.delegateDs = delegateDs;
        this.scope = scope;
    }

    /**
     * Wraps a DataStore; its reads and writes run in the given scope.
     */
    public static <T> RxDataStore<T> create(DataStore<T> delegateDs, CoroutineScope scope) {
        return new RxDataStore<>(delegateDs, scope);
    }

    /**
     * The stored data: emits the current value and every later change (a slow subscriber gets the
     * latest).
     */
    public Flowable<T> data() {
        return RxConvertKt.asObservable(delegateDs.getData(), contextWithoutJob())
                .toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Atomically replaces the data with the one the transform emits. The update starts at once,
     * whether or not the returned Single is subscribed; the Single gives the new data.
     */
    public Single<T> updateDataAsync(Function<T, Single<T>> transform) {
        Deferred<T> deferred = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> delegateDs.updateData(
                        (current, inner) -> RxAwaitKt.await(Single.defer(() -> transform.apply(current)), inner),
                        continuation));
        return RxConvertKt.asSingle(deferred, contextWithoutJob());
    }

    /**
     * Closes the store: cancels its scope and waits until it has stopped, so that the file can be
     * opened again (as on the app's next start).
     */
    public void dispose() {
        Job job = scope.getCoroutineContext().get(Job.Key);
        CoroutineScopeKt.cancel(scope, null);
        try {
            // Blocks the calling thread until the scope's job ends, unlike datastore-rxjava3,
            // whose dispose() only cancels and offers shutdownComplete() for waiting.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (coroutineScope, continuation) -> job.join(continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private CoroutineContext contextWithoutJob() {
        return scope.getCoroutineContext().minusKey(Job.Key);
    }
}
