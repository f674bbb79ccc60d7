package com.landarix.fashionhairstyles;

/**
 * One saved favourite: the file's absolute path and its name.
 */
public class ImageModel {
    final String imageUrl;
    final String fileName;

    public ImageModel(String imageUrl, String fileName) {
        this.imageUrl = imageUrl;
        this.fileName = fileName;
    }
}
