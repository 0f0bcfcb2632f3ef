// Stand-in for Realm's Sort (Realm can't be had on the JVM).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
