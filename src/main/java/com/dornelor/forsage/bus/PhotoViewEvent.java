package com.dornelor.forsage.bus;

/**
 * Album id, 0-based position of the photo to open, and the number of photos.
 */
public class PhotoViewEvent {
    private final String id;
    private final int position;
    private final int count;

    public PhotoViewEvent(String id, int position, int count) {
        this.id = id;
        this.position = position;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }
}
