package com.dornelor.forsage.bus;

import com.dornelor.data.model.albums.Album;

/**
 * The album whose photos are shown.
 */
public class GridEvent {
    private final Album album;

    public GridEvent(Album album) {
        this.album = album;
    }

    public Album getAlbum() {
        return album;
    }
}
