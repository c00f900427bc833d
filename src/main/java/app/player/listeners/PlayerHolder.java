package app.player.listeners;

import android.app.Activity;

/**
 * What the licence-error screen's close listeners hold: the player activity they finish.
 */
public abstract class PlayerHolder {

    public Activity activity;
}
