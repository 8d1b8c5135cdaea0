// Stand-in for Realm Java (io.realm.internal), which no registry serves for this build (its AAR is
// Android-native only): the rows a query matched, found when first needed and again after each
// committed write, as live results are. The app reaches its members only under the words key()
// (load) and out() (is loaded).
package io.realm.internal;

import java.util.List;

public class OsResults {

    /** Runs the query over the store. */
    public interface Query {
        List<?> run();
    }

    private static volatile int commits;
    private final Query query;
    private List<?> rows;
    private int seen;

    public OsResults(Query query) {
        this.query = query;
    }

    /** Runs the query now if it has not run yet or a write was committed since. */
    public void key() {
        if (rows == null || seen != commits) {
            seen = commits;
            rows = query.run();
        }
    }

    /** A write transaction was committed: every result finds its rows again. */
    public static void committed() {
        commits++;
    }

    public boolean out() {
        return rows != null;
    }

    public int size() {
        key();
        return rows.size();
    }

    public Object get(int index) {
        key();
        return rows.get(index);
    }
}
