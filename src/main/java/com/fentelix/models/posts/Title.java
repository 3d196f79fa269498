package com.fentelix.models.posts;

/**
 * A rendered HTML part of a WordPress post ({"rendered": ...}), used for the title and the content.
 */
public class Title {

    /**
     * Holds HTML, entities included, as WordPress renders it.
     */
    private String rendered;

    public String getRendered() {
        return rendered;
    }

    public void setRendered(String rendered) {
        this.rendered = rendered;
    }
}
