/*
 * Shows a data-bound player controls overlay that fades itself out after five seconds and toggles
 * on touch. A main-looper handler schedules the hide task, and each touch first cancels any
 * pending run so that timers do not stack. A touch on visible controls fades them out over 500 ms
 * and then removes them from layout. A touch on hidden controls brings them back only when the
 * player is not idle, and restarts the five-second timer.
 */
package com.drarorex.ui.player.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.Player;
import com.drarorex.R;
import com.drarorex.ui.player.bindings.PlayerController;

import app.databinding.PlayerControlsBaseBinding;

import app.player.controls.ControlsFadeOutRunnable;

public class UIControllerView extends FrameLayout {

    public static final String TAG = UIControllerView.class.getSimpleName();
    public PlayerControlsBaseBinding binding;
    public PlayerController playerController;
    /**
     * Created in the field initializer with this view as argument, before the constructor body
     * runs; the handler posts and cancels it.
     */
    public Runnable hideControlsTask = new ControlsFadeOutRunnable(this);
    /**
     * Bound to the main looper, so the hide task runs on the UI thread that owns these views.
     */
    public Handler handler;


    public UIControllerView(Context context) {
        this(context, null);
    }

    public UIControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending hide so it cannot run against a detached view.
        handler.removeCallbacks(hideControlsTask);
    }

    public UIControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.
                inflate(LayoutInflater.from(context), R.layout.ui_controller_view, this, true);
        handler = new Handler(Looper.getMainLooper());
        // The first auto-hide is scheduled at construction, five seconds later, whether or not the
        // view is attached yet.
        handler.postDelayed(hideControlsTask, 5000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared on every touch: a fade-out needs no timer, and a fade-in schedules a fresh one.
        handler.removeCallbacks(hideControlsTask);
        // Visibility is checked on the binding root, so the touch acts as a toggle.
        if (binding.getRoot().getVisibility() == View.VISIBLE) {
            AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
            alpha.setDuration(500);
            binding.getRoot().startAnimation(alpha);
            alpha.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Visibility becomes GONE only after the 500 ms fade, so the controls stay
                    // drawn while they fade.
                    binding.getRoot().setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


        } else {
            // playerController must be assigned before a touch arrives while the controls are
            // hidden, because it is read only in this branch. In STATE_IDLE the touch leaves the
            // controls hidden.
            if (playerController.playerState.get() != Player.STATE_IDLE) {
                binding.getRoot().setVisibility(View.VISIBLE);
                // Made visible first, so the fade-in animates a shown view, and the auto-hide is
                // rescheduled five seconds out.
                handler.postDelayed(hideControlsTask, 5000);
                AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
                alpha.setDuration(500);
                binding.getRoot().startAnimation(alpha);
            }
        }
        return super.onTouchEvent(event);
    }
}
