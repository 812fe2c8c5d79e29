/* Stand-in for Realm (io.realm): Realm is served, but it runs only on Android's native code and needs
 * its Gradle transformer, so this small in-memory replacement keeps the app's objects instead. */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
