// Stands in for the unserved androidx.datastore:datastore-preferences-rxjava3 library:
// RxPreferenceDataStoreBuilder, which opens a Preferences DataStore kept in the app's files dir
// (files/datastore/<name>.preferences_pb) through the served PreferenceDataStoreFactory.
package androidx.datastore.preferences.rxjava3;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;

import java.io.File;
import java.util.Collections;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Unlike the library's builder, which runs on RxJava's io scheduler and accepts migrations, a
 * corruption handler and another scheduler, this stub always builds on Dispatchers.IO with none of
 * these.
 */
public class RxPreferenceDataStoreBuilder {
    private final Context context;
    private final String name;

    public RxPreferenceDataStoreBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public RxDataStore<Preferences> build() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
                Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        Context appContext = context.getApplicationContext();
        DataStore<Preferences> delegate = PreferenceDataStoreFactory.INSTANCE.create(
                null,
                Collections.emptyList(),
                scope,
                () -> new File(appContext.getFilesDir(), "datastore/" + name + ".preferences_pb"));
        return RxDataStore.create(delegate, scope);
    }
}
