package com.eapil.lib;

/**
 * Stand-in for the fish-eye library's player modes (the library is served by no registry here):
 * the one mode the code names.
 */
public enum EapilSingleFishPlayerType {
    SINGLEFISH_BOWL_MODE
}
