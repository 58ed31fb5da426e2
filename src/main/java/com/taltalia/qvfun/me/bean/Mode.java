package com.taltalia.qvfun.me.bean;

/**
 * How a list with selectable entries is used: Normal opens an entry, Edit selects entries for
 * deleting or saving.
 */
public enum Mode {
    Normal,
    Edit
}
