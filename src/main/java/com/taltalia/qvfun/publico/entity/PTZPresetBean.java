package com.taltalia.qvfun.publico.entity;

/**
 * One PTZ preset position of a channel, as listed, added, set and deleted on the preview screen.
 */
public class PTZPresetBean {
}
