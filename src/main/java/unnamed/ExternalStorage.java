/*
 * Reports whether Android external storage is currently in the mounted state.
 */
package unnamed;

import android.os.Environment;

final public class ExternalStorage {
    public static boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
