// Stand-in for the YJ game SDK's logger: writes to Android's log.
package com.yijiu.common;

public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
