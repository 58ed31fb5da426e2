package com.velvelix.mvpart.ktx

import com.velvelix.mvpart.mvp.BaseModel

/**
 * Base of the Kotlin models.
 */
abstract class QvkBaseModel : BaseModel()
