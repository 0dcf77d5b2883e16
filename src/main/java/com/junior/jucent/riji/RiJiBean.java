package com.junior.jucent.riji;

import java.io.Serializable;

/**
 * A diary (日记) entry, kept under its file name.
 */
public class RiJiBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String fileName;

    public RiJiBean(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
