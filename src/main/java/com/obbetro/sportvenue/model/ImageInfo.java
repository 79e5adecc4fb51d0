package com.obbetro.sportvenue.model;

/**
 * One stored venue image.
 */
public class ImageInfo {

    private String filePath;
    private String venueFileId;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getVenueFileId() {
        return venueFileId;
    }

    public void setVenueFileId(String venueFileId) {
        this.venueFileId = venueFileId;
    }
}
