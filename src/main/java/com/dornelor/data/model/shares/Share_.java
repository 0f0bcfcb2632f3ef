package com.dornelor.data.model.shares;

import io.realm.RealmObject;

/**
 * An entry of SharesResponse's "data"; nothing reads its fields.
 */
public class Share_ extends RealmObject {
}
