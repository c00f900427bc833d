/*
 * Click handler for a plan's action button. It runs the same gate as the card handler: with both a
 * payment key and secret set, it opens Payment for the plan, and otherwise it shows the warning
 * dialog.
 */
package app.plans.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drarorex.data.model.plans.Plan;
import com.drarorex.ui.payment.Payment;

import app.common.ui.DialogFactory;

public final class PlanPaymentClickListener implements View.OnClickListener {
    public final PlansAdapter.PlanViewHolder holder;
    public final Context context;
    public final Plan plan;

    public PlanPaymentClickListener(PlansAdapter.PlanViewHolder holder, Context context, Plan plan) {
        this.holder = holder;
        this.context = context;
        this.plan = plan;
    }

    @Override
    public final void onClick(View view) {
        PlansAdapter.PlanViewHolder holder = this.holder;
        Context context = this.context;
        Plan plan = this.plan;
        // session.load() is called once for each check. Both values must be non-null for the
        // screen to open.
        if (holder.adapter.session.load().getPaymentKey() != null && holder.adapter.session.load().getPaymentSecret() != null) {
            Intent intent = new Intent(context, Payment.class);
            // The plan is keyed as "payment", which the Payment screen is expected to read back.
            intent.putExtra("payment", plan);
            context.startActivity(intent);
        } else {
            DialogFactory.showStripeWarningDialog(context);
        }
    }
}
