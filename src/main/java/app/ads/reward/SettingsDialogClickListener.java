/*
 * Opens the settings screen from the reward-ad dialog. On a click it starts SettingsActivity with
 * the gate's context, then dismisses the dialog it holds.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final RewardAdGate.RewardAdGateActions flow;
    public final Dialog dialog;

    public SettingsDialogClickListener(RewardAdGate.RewardAdGateActions flow, Dialog dialog) {
        this.flow = flow;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        final RewardAdGate.RewardAdGateActions flow = this.flow;
        final Dialog dialog = this.dialog;

        // The settings screen is launched with the gate's context before the dialog is
        // dismissed.
        flow.rewardAdGate.context.startActivity(new Intent(flow.rewardAdGate.context,
                SettingsActivity.class));
        // If startActivity throws, this line is not reached and the dialog stays open.
        dialog.dismiss();
    }
}
