/*
 * Immutable holder posted on the bus: the five Strings are stored in constructor order and
 * returned unparsed, so the start date stays text and nothing here turns it into a date.
 */
package com.dornelor.forsage.bus;

/**
 * A promotion: image path, screen title, html body, start date ("dd.MM.yyyy HH:mm") and its own title.
 */
public class SharesDetailsEvent {
    private final String image;
    private final String title;
    private final String html;
    private final String start_date;
    private final String share_title;

    /**
     * All five parameters are Strings, so only their position tells them apart: image, title,
     * html, start_date, share_title.
     */
    public SharesDetailsEvent(String image, String title, String html, String start_date, String share_title) {
        this.image = image;
        this.title = title;
        this.html = html;
        this.start_date = start_date;
        this.share_title = share_title;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getHtml() {
        return html;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getShare_title() {
        return share_title;
    }
}
