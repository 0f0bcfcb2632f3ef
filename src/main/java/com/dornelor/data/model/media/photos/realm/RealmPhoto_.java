package com.dornelor.data.model.media.photos.realm;

import io.realm.RealmObject;

/**
 * The type of RealmPhoto.photo; nothing reads its fields.
 */
public class RealmPhoto_ extends RealmObject {
}
