/*
 * Holds one note as an immutable Serializable pair of file name and note text.
 */
package com.junior.jucent.base.beans;

import java.io.Serializable;

/**
 * A note (备注) written for one study file.
 */
public class BeiZhuBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable as long as the class's fields do
     * not change.
     */
    private static final long serialVersionUID = 1L;

    private final String fileName;
    private final String content;

    public BeiZhuBean(String fileName, String content) {
        this.fileName = fileName;
        this.content = content;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContent() {
        return content;
    }
}
