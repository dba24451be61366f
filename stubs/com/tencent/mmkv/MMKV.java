// Stand-in for MMKV (com.tencent.mmkv): its native library can't load on a JVM; initialize only prepares the root folder.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private MMKV() {
    }

    /** Creates files/mmkv and returns its path, as the real initialize does. */
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
