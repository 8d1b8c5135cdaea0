// Stand-in for Realm Java (io.realm), which no registry serves for this build (its AAR is
// Android-native only): column types named in the proxies' schema descriptions.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING
}
