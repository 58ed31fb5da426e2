/*
 * Empty model for the LAN add step: its contract asks nothing beyond IModel.
 */
package com.taltalia.qvfun.device.add.model;

import com.taltalia.qvfun.device.add.contract.DeviceAddLanContract;
import com.velvelix.mvpart.mvp.BaseModel;

public class DeviceAddLanModel extends BaseModel implements DeviceAddLanContract.Model {
}
