/* Stand-in for Realm (io.realm): Realm is served, but it runs only on Android's native code and needs
 * its Gradle transformer, so this small in-memory replacement keeps the app's objects instead. */
package io.realm;

/** Base class of the models; a managed object can delete itself from the Realm that keeps it. */
public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.owner(object);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        store.remove(object);
    }
}
