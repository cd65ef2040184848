package com.raltarix.photo;

/**
 * A photo of the photo list.
 */
public class Photo {
    public String path;
}
