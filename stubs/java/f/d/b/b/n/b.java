// Stand-in for the library copy f.d.b.b.n.b (MaterialAlertDialogBuilder): builds a real android.app.AlertDialog.
package f.d.b.b.n;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class b {

    public final AlertController.b a_4;

    public b(Context context) {
        this.a_4 = new AlertController.b(context);
    }

    /** The dialog with the message and the two buttons set in a_4. */
    public AlertDialog a() {
        return new AlertDialog.Builder(a_4.a)
                .setMessage(a_4.d)
                .setPositiveButton(a_4.g, a_4.h)
                .setNegativeButton(a_4.i, a_4.j)
                .create();
    }
}
