package com.taltalia.qvfun.me.bean;

/**
 * One photo or video of the app's album.
 */
public class GridItem {
}
