/*
 * Joins QvkBaseModel and IModel into one model base with no own members.
 */
package com.taltalia.qvfun.publico.ktx.base

import com.velvelix.mvpart.ktx.QvkBaseModel
import com.velvelix.mvpart.mvp.IModel

abstract class BaseKtxModel : QvkBaseModel(), IModel
