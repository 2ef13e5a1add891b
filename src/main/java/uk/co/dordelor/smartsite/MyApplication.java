/*
 * Runs once at process start: it stores the application context for getAppContext, which returns
 * null before then, and sets Realm's default configuration to Migration's schema version and
 * migration.
 */
package uk.co.dordelor.smartsite;

import android.app.Application;
import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(Migration.REALM_VERSION)
                .migration(new Migration())
                .build());
    }

    public static Context getAppContext() {
        return context;
    }
}
