// Stand-in for IronSource's f.f.e.k0 (IronSourceBannerLayout): an empty FrameLayout that never shows an ad.
package f.f.e;

import android.app.Activity;
import android.widget.FrameLayout;

public class k0 extends FrameLayout {

    public v a;
    public f.f.e.d2.a b;

    public k0(Activity activity, v size) {
        super(activity);
        this.a = size;
    }

    public void setBannerListener(f.f.e.d2.a listener) {
        this.b = listener;
    }
}
