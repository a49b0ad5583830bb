/*
 * Carries a GG_Activity through GameListAdapter's listener field; GameLaunchClickListener casts
 * the listener back to this type to reach the activity.
 */
package app.ui.listeners;

import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.GG_Activity;

public final class GameActivityHolder implements GameListAdapter.GameListCallback {

    public final GG_Activity activity;

    public GameActivityHolder(GG_Activity activity) {this.activity = activity;}

}
