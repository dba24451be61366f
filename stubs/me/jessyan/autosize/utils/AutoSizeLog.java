// Stand-in for AndroidAutoSize (me.jessyan.autosize.utils): its debug log.
package me.jessyan.autosize.utils;

import android.util.Log;

public final class AutoSizeLog {
    private AutoSizeLog() {
    }

    public static void d(String message) {
        // This stub always logs; the library logs only when its debug flag is on.
        Log.d("AndroidAutoSize", message);
    }
}
