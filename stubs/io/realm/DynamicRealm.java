/* Stand-in for Realm (io.realm): Realm is served, but it runs only on Android's native code and needs
 * its Gradle transformer, so this small in-memory replacement keeps the app's objects instead. */
package io.realm;

/** The Realm a migration is given: its schema. */
public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.getSchema();
    }
}
