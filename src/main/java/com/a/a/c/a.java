package com.a.a.c;

/**
 * A media file of the lists: a is its path, b_3 its media-store id.
 */
public class a {
    public String a;
    public String b_3;
}
