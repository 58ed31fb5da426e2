/*
 * Carries a device's display name together with its package device entry, so the pair can be
 * passed between Android components as a Parcelable.
 */
package com.taltalia.qvfun.storage.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.taltalia.cloud.storage.bean.respson.QvCAccountPackageInfo

data class BoundStorageDeviceBean(
    var devName: String,
    var devBean: QvCAccountPackageInfo.UserPkgDevsBean,
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them, name first. A missing
     * name becomes an empty string and a missing entry becomes a new UserPkgDevsBean, which keeps
     * both properties non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readParcelable<QvCAccountPackageInfo.UserPkgDevsBean>(
            QvCAccountPackageInfo.UserPkgDevsBean::class.java.classLoader
        ) ?: QvCAccountPackageInfo.UserPkgDevsBean()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(devName)
        parcel.writeParcelable(devBean, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoundStorageDeviceBean> {
        override fun createFromParcel(parcel: Parcel): BoundStorageDeviceBean {
            return BoundStorageDeviceBean(parcel)
        }

        override fun newArray(size: Int): Array<BoundStorageDeviceBean?> {
            return arrayOfNulls(size)
        }
    }
}
