package com.taltalia.qvfun.preview.model;

/**
 * State that the video screens share.
 */
public class VideoVariates {
    /**
     * The video screen's orientation: 1 portrait, 0 landscape (full screen).
     */
    public static int curOrientation = 1;
}
