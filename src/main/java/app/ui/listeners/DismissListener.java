/*
 * A dismiss listener that does nothing; it keeps no state, so one shared INSTANCE serves every
 * dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
