package app.ui.listeners;

import android.content.Context;

import f.h.l3;

public class ContextTagHolder implements l3.u {

    /**
     * Holds "ContextTagHolder", the class's simple name.
     */
    public String tag = ContextTagHolder.class.getSimpleName();
    public Context context;

    public ContextTagHolder(Context context) {
        this.context = context;

    }
}
