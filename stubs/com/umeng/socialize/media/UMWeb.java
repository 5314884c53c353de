// Stand-in for Umeng share's UMWeb: a link with its title, description and thumbnail.
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** Title, description and address, one a line, for a plain-text share. */
    public String toShareText() {
        StringBuilder sb = new StringBuilder();
        if (title != null && !title.isEmpty()) {
            sb.append(title).append('\n');
        }
        if (description != null && !description.isEmpty()) {
            sb.append(description).append('\n');
        }
        return sb.append(url).toString();
    }
}
