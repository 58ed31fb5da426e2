/*
 * Status 1 means enabled and any other value disabled; setEnable writes back 1 or 0.
 */
package com.taltalia.qvfun.storage

import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo

fun QvCAccountPackageInfo.UserPkgDevsBean.isEnable(): Boolean = status == 1

fun QvCAccountPackageInfo.UserPkgDevsBean.setEnable(enabled: Boolean) {
    this.status = if (enabled) 1 else 0
}
