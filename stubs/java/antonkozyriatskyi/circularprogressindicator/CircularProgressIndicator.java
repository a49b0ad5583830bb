// Stand-in for the library antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator: a determinate ProgressBar.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }

    /** Sets the maximum and the progress, and shows it. */
    public void setProgress(double progress, double max) {
        setMax((int) max);
        setProgress((int) progress);
        setVisibility(VISIBLE);
    }
}
