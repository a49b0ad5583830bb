// Stand-in for IronSource's f.f.e.l0 (the IronSource SDK object); its fields are read and written by the init code inlined in AppSettingsRequest.
package f.f.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class l0 {

    /**
     * Holds the SDK singleton.
     */
    public static class c_2 {
        public static l0 a = new l0();
    }

    /** Cleared by the first init, so init runs once. */
    public AtomicBoolean p_2 = new AtomicBoolean(true);
    public Object H;
    public final List<h0> v = new ArrayList<>();
    public boolean z, A;
    public f.f.e.b2.e_2 g = f.f.e.b2.e_2.c();
    public f.f.e.d2.n h = new f.f.e.d2.n();
    /** The app key, set only when it passed the checks. */
    public String m_2;
    /** The user id. */
    public String n_2;
    /** Whether the init event is still to be sent. */
    public boolean x_2 = true;
    /** Session depth. */
    public int y;
    public Object R;
    public Activity t;
    public Boolean u;
    /** Programmatic managers in use. */
    public boolean I, J, M;
    public o1 c = new o1();
    public d0 d = new d0();
    public d1 F;
    public t E;
    public String K;

    /** The user id: made once per run. */
    public String g(Activity activity) {
        if (K == null) {
            K = UUID.randomUUID().toString();
        }
        return K;
    }

    public void C(String userId, boolean fromPlugin) {
        g.a(f.f.e.b2.d_2.a.API, "setUserId(userId:" + userId + ")", 1);
        this.n_2 = userId;
    }

    /** Whether the key's length is within [min, max]. */
    public boolean H(String key, int min, int max) {
        return key.length() >= min && key.length() <= max;
    }

    /** Prepares the managers; the stand-in has no server configuration to apply. */
    public void d() {
    }

    public void z(Activity activity) {
        this.t = activity;
    }

    /** Counts the session; the stand-in keeps no session state beyond y. */
    public void u() {
    }

    /** Adds the key/value pairs to the event data. */
    public void b(JSONObject data, Object[][] pairs) {
        try {
            for (Object[] pair : pairs) {
                data.put(String.valueOf(pair[0]), pair[1]);
            }
        } catch (JSONException e) {
            g.b(f.f.e.b2.d_2.a.API, "addToDictionary", e);
        }
    }

    /**
     * Loads a banner. No ad ever fills: the failure reaches the banner's listener later, on the
     * main thread.
     */
    public void x(final IronSourceBannerLayout banner, String placement) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (banner.listener != null) {
                    banner.listener.onBannerAdLoadFailed(new IronSourceError(606, "No ads to show"));
                }
            }
        });
    }
}
