// Stand-in for Realm's RealmList (Realm can't be had on the JVM): a plain list held by a stored object.
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmObject> extends ArrayList<E> {
}
