/*
 * Gives a view quick press feedback. The view snaps to 90% of its size and then animates back to
 * full scale over 60 ms, briefly passing full size before settling.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

@SuppressLint ("WrongConstant")
public class BounceAnimator {

    public static Interpolator interpolator = new OvershootInterpolator();

    public static void bounce(View view) {
        // A null view is ignored rather than throwing.
        if (view != null) {
            view.setScaleY(0.9f);
            view.setScaleX(0.9f);
            view.animate().scaleY(1).scaleX(1).setDuration(60).setInterpolator(interpolator).start();
        }
    }

}
