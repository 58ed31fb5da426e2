package com.taltalia.cloud.storage;

/**
 * Narrows a timeline query. The SDK passes none, so every clip of the day is listed.
 */
public class QvCFileFilter {
}
