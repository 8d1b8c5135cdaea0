// Stand-in for Realm Java (io.realm.exceptions), which no registry serves for this build (its AAR
// is Android-native only).
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
