// Stand-in for Realm Java (io.realm.annotations), which no registry serves for this build (its AAR
// is Android-native only): marks the field the in-memory store keys a class's objects by.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
