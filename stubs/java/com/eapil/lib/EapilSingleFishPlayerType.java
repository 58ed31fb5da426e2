package com.eapil.lib;

/**
 * Stand-in for the fish-eye library's player modes (the library is served by no registry here):
 * the modes that the fish-eye controller offers, one per button.
 */
public enum EapilSingleFishPlayerType {
    SINGLEFISH_BOWL_MODE,
    SINGLEFISH_BALL_MODE,
    SINGLEFISH_ONE_SCREEN_MODE,
    SINGLEFISH_THREE_SCREEN_MODE,
    SINGLEFISH_FOUR_SCREEN_MODE,
    SINGLEFISH_H_FOUR_SCREEN_MODE,
    SINGLEFISH_FOUR_TO_ONE_MODE,
    SINGLEFISH_FIVE_SCREEN_MODE
}
