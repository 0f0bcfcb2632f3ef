/*
 * Immutable holder: the news item and the image path are stored as given and returned by
 * reference, and neither is checked for null.
 */
package com.dornelor.forsage.bus;

import com.dornelor.data.model.news.News;

/**
 * A news item and its image path.
 */
public class FeedDetailEvent {
    private final News news;
    private final String image;

    public FeedDetailEvent(News news, String image) {
        this.news = news;
        this.image = image;
    }

    public News getNews() {
        return news;
    }

    public String getImage() {
        return image;
    }
}
