/*
 * Holds one poem as an immutable Serializable pair of title and author.
 */
package com.junior.jucent.base.beans;

import java.io.Serializable;

/**
 * One poem (古诗) as the poem grid shows it.
 */
public class GuShiDetailBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable as long as the class's fields do
     * not change.
     */
    private static final long serialVersionUID = 1L;

    private final String title;
    private final String author;

    public GuShiDetailBean(String title, String author) {
        this.title = title;
        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }
}
