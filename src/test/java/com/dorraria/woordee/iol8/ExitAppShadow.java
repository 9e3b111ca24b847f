package com.dorraria.woordee.iol8;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** AppUtils.exitApp ends the JVM with System.exit: here it finishes the activities and is recorded. */
@Implements(AppUtils.class)
public class ExitAppShadow {
    /**
     * Static, so one flag serves every test in this class loader; nothing here clears it.
     */
    static boolean exited;

    @Implementation
    protected static void exitApp() {
        exited = true;
        ActivityUtils.finishAllActivities();
    }
}
