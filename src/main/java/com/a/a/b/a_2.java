package com.a.a.b;

/**
 * A photo of the photo list.
 */
public class a_2 {
    public String path;
}
