package com.taltalia.cloud.storage.bean.respson;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The account's cloud storage package: its state (useStatus 1 in use, 2 paused, 7 cancelled, 8
 * and 9 expired), its term, how many days clips are kept (lifecycle), the devices in it against
 * its limit, the space used against its limit, both in KB, and the days left until its end.
 */
public class QvCAccountPackageInfo {
    private String id;
    private String pkgName;
    private int useStatus;
    private String enableTime;
    private String endTime;
    private int lifecycle;
    private int canRenew;
    private int devNumInuse;
    private int devNumLimit;
    private int usedSpace;
    private int spaceLimit;
    private int overDays;
    private List<UserPkgDevsBean> userPkgDevs;

    public String getId() {
        return id;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public String getEnableTime() {
        return enableTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getLifecycle() {
        return lifecycle;
    }

    public int getCanRenew() {
        return canRenew;
    }

    public int getDevNumInuse() {
        return devNumInuse;
    }

    public int getDevNumLimit() {
        return devNumLimit;
    }

    public int getUsedSpace() {
        return usedSpace;
    }

    public int getSpaceLimit() {
        return spaceLimit;
    }

    public int getOverDays() {
        return overDays;
    }

    public List<UserPkgDevsBean> getUserPkgDevs() {
        return userPkgDevs;
    }

    /**
     * A device in the package; status 1 while it records to the cloud, 0 while that is switched
     * off.
     */
    public static class UserPkgDevsBean implements Parcelable {
        private String userPkgId;
        private String devCloudId;
        private int status;

        public UserPkgDevsBean() {
        }

        protected UserPkgDevsBean(Parcel in) {
            userPkgId = in.readString();
            devCloudId = in.readString();
            status = in.readInt();
        }

        public String getUserPkgId() {
            return userPkgId;
        }

        public String getDevCloudId() {
            return devCloudId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userPkgId);
            dest.writeString(devCloudId);
            dest.writeInt(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<UserPkgDevsBean> CREATOR = new Creator<UserPkgDevsBean>() {
            @Override
            public UserPkgDevsBean createFromParcel(Parcel in) {
                return new UserPkgDevsBean(in);
            }

            @Override
            public UserPkgDevsBean[] newArray(int size) {
                return new UserPkgDevsBean[size];
            }
        };
    }
}
