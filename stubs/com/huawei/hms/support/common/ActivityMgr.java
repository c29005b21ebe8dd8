// Stand-in for Huawei's ActivityMgr: keeps the application whose activities it is told to track.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    /**
     * Only stores the application, unlike Huawei's, which starts tracking its activities.
     */
    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
