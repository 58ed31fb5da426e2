package com.taltalia.publico.entity;

/**
 * One PTZ preset position stored on a device.
 */
public class QvPTZPresetInfo {
}
