// Stand-in for the Android support library's ActivityCompat (support-v4 is served only as an AAR, which Maven cannot put on a class path).
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;

public class ActivityCompat {
    private ActivityCompat() { }

    /**
     * Unlike the support library, no fallback for releases before Android 6.0.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
