// Stand-in for Realm Java (io.realm), which no registry serves for this build (its AAR is
// Android-native only): marker interface of the classes the in-memory store keeps.
package io.realm;

public interface RealmModel {
}
