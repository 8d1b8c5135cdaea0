// Stand-in for Realm Java (io.realm), which no registry serves for this build (its AAR is
// Android-native only): the list type of stored beans' to-many fields, a plain list here.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
