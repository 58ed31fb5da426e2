/*
 * Pairs a Device with a mutable selection flag that starts unselected.
 */
package com.taltalia.qvfun.storage.model.bean

import com.taltalia.qvfun.publico.entity.Device

class BindStorageDeviceBean (
    var device: Device,
    var isSelected:Boolean = false
)
