/*
 * Holds one saved image's display name, file path and a nullable checked flag, exposed through
 * plain getters and setters.
 */
package com.callanix.clockcollage.clockphotocollage.saved.model;

public class FileModel {
    /**
     * Public and boxed, so it can be read directly and stays null until setImageChecked is called.
     */
    public Boolean isImageChecked;
    private String imgFileName;
    private String imageFilePath;

    public Boolean getImageChecked() {
        return isImageChecked;
    }

    public String getImageFileName() {
        return imgFileName;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageChecked(Boolean imageChecked) {
        isImageChecked = imageChecked;
    }

    public void setImageFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }
}
