// Stand-in for Realm Java (io.realm), which no registry serves for this build (its AAR is
// Android-native only): a realm's configuration. The app names it and its builder's members only
// by the words rapid, bt (builder / name / build) and of.
package io.realm;

public class rapid {
    private final String name;

    private rapid(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    public static class bt {
        private String name = "default.realm";

        public bt() {
        }

        /** File name of the realm; it also names the in-memory store. */
        public bt bt(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        /** The one no-argument option the app sets; a store held in memory has nothing for it to change. */
        public bt of() {
            return this;
        }

        public rapid bt() {
            return new rapid(name);
        }
    }
}
