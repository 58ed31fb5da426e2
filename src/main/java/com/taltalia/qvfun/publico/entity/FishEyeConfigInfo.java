package com.taltalia.qvfun.publico.entity;

/**
 * Fish-eye display settings of one player window.
 */
public class FishEyeConfigInfo {
}
