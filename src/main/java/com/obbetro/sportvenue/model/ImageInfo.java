/*
 * Holds only the stored file path string, which is null until setFilePath runs.
 */
package com.obbetro.sportvenue.model;

/**
 * One stored venue image.
 */
public class ImageInfo {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
