package com.taltalia.qvfun.me.model

import com.taltalia.qvfun.me.contract.MeAboutContract
import com.taltalia.qvfun.publico.ktx.base.BaseKtxModel

/**
 * The About screen reads everything from the installed package, so it has no data of its own.
 */
class MeAboutModel : BaseKtxModel(), MeAboutContract.Model
