// Stand-in for Realm's RealmObject (Realm can't be had on the JVM): the base of every stored class.
package io.realm;

/**
 * Holds no instance fields, so Gson sees only the subclass's own fields.
 */
public abstract class RealmObject {
}
