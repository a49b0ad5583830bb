// Stand-in for androidx.appcompat.app.AlertController, here only for its nested parameter holder b (AlertParams).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    /**
     * What the alert builder f.d.b.b.n.b fills before building the dialog.
     */
    public static class b {
        public final Context a;
        /** The message. */
        public CharSequence d;
        /** The positive button's text and listener. */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** The negative button's text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;

        public b(Context context) {
            this.a = context;
        }
    }
}
