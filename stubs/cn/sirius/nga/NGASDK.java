// Stand-in for Ali NGA's ad SDK, which can't be had here.
package cn.sirius.nga;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import cn.sirius.nga.properties.NGAVideoProperties;
import java.util.Map;

public class NGASDK {
    NGASDK() {}

    public interface InitCallback {
        void success();
        void fail(Throwable e);
    }

    // An empty app id fails; any other succeeds.
    public void init(Activity ctx, Map<String, Object> args, InitCallback cb) {
        if (TextUtils.isEmpty((String) args.get("appId"))) {
            new Handler(Looper.getMainLooper()).post(() -> cb.fail(new IllegalArgumentException("empty app id")));
            return;
        }
        new Handler(Looper.getMainLooper()).post(cb::success);
    }

    public void loadAd(NGAVideoProperties props) {
        props.load();
    }
}
