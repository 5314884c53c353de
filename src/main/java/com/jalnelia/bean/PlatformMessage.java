package com.jalnelia.bean;

/**
 * A platform notice: its title and id (the id opens its page).
 */
public class PlatformMessage {
    private String title;
    private String GG_ID;

    public String getTitle() {
        return title;
    }

    public String getGG_ID() {
        return GG_ID;
    }
}
