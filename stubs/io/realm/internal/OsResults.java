// Stand-in for Realm Java (io.realm.internal), which no registry serves for this build (its AAR is
// Android-native only): the rows a query matched, found when first needed and again after each
// committed write, as live results are.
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
    public void load() {
        if (rows == null || seen != commits) {
            seen = commits;
            rows = query.run();
        }
    }

    /** A write transaction was committed: every result finds its rows again. */
    public static void committed() {
        commits++;
    }

    public boolean isLoaded() {
        return rows != null;
    }

    public int size() {
        load();
        return rows.size();
    }

    public Object get(int index) {
        load();
        return rows.get(index);
    }
}
