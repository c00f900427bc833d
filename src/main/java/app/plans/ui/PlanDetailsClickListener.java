/*
 * Click handler for the whole plan card. It opens the Payment screen for the bound plan, but only
 * when the app settings hold both a payment key and a payment secret. Otherwise it shows a warning
 * dialog.
 */
package app.plans.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drarorex.data.model.plans.Plan;
import com.drarorex.ui.payment.Payment;

import app.common.ui.DialogFactory;

public final class PlanDetailsClickListener implements View.OnClickListener {
    public final PlansAdapter.PlanViewHolder holder;
    public final Context context;
    public final Plan plan;

    public PlanDetailsClickListener(PlansAdapter.PlanViewHolder holder, Context context, Plan plan) {
        this.holder = holder;
        this.context = context;
        this.plan = plan;
    }

    @Override
    public final void onClick(View view) {
        PlansAdapter.PlanViewHolder holder = this.holder;
        Context context = this.context;
        Plan plan = this.plan;
        // The settings are reached through the holder's adapter session, so that session must be
        // set before any click. Example: key present but secret null takes the else branch.
        if (holder.adapter.session.load().getPaymentKey() != null && holder.adapter.session.load().getPaymentSecret() != null) {
            Intent intent = new Intent(context, Payment.class);
            // The plan goes in as the "payment" extra, so Plan must be a type an Intent extra can
            // carry.
            intent.putExtra("payment", plan);
            context.startActivity(intent);
        } else {
            DialogFactory.showStripeWarningDialog(context);
        }
    }
}
