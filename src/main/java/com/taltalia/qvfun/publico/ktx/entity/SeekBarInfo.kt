/*
 * Holds the bounds, current value and value-display flag for one slider.
 */
package com.taltalia.qvfun.publico.ktx.entity

data class SeekBarInfo(
    var min: Int,
    var max: Int,
    var current: Int,
    var isShowValue: Boolean = false
)
