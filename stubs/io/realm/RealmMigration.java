/* Stand-in for Realm (io.realm): Realm is served, but it runs only on Android's native code and needs
 * its Gradle transformer, so this small in-memory replacement keeps the app's objects instead. */
package io.realm;

/** Run when a Realm kept under an older schema version is opened with a newer configuration. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
