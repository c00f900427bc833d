/*
 * RecyclerView adapter that shows each plan as a card with its name, price and description.
 * Binding attaches two click listeners per card. Both check the payment settings in session and
 * then open the payment screen or warn. Callers assign plans and session directly, and the adapter
 * is reached from the holders.
 */
package app.plans.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.data.model.plans.Plan;

import app.databinding.MovieCardBinding;
import app.prefs.AppConfigPrefs;

import java.util.List;

public class PlansAdapter extends RecyclerView.Adapter {
    public List<Plan> plans;
    public AppConfigPrefs session;

    @Override
    public int getItemCount() {
        // A null list shows nothing: the count is 0, so onBindViewHolder is never asked for an
        // item.
        List<Plan> plans = this.plans;
        if (plans != null) {
            return plans.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder planViewHolder = (PlanViewHolder) holder;
        // position comes from RecyclerView and is always below getItemCount, so this get stays in
        // range.
        Plan plan = plans.get(position);
        // The card view's context is used so the listeners can start an activity or show a dialog
        // from it.
        Context context = planViewHolder.binding.cardView.getContext();

        MovieCardBinding binding = planViewHolder.binding;
        binding.secondaryText.setText(plan.getName());
        binding.tertiaryText.setText(plan.getPrice());
        binding.primaryText.setText(plan.getDescription());

        // New listeners are attached on every bind. A recycled holder then points at the plan now
        // at that position, not the one it showed before.
        planViewHolder.binding.cardView.setOnClickListener(new PlanDetailsClickListener(planViewHolder, context, plan));
        planViewHolder.binding.actionButton.setOnClickListener(new PlanPaymentClickListener(planViewHolder, context, plan));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        MovieCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_plans, parent, false);
        return new PlanViewHolder(binding);
    }

    /**
     * Inner, not static, so each holder can reach its adapter and, through it, the shared session
     * used by the click listeners.
     */
    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public final MovieCardBinding binding;
        final PlansAdapter adapter;

        public PlanViewHolder(MovieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The outer adapter instance is captured here. A holder is only built in
            // onCreateViewHolder, so it always points at the adapter that made it.
            this.adapter = PlansAdapter.this;
        }
    }
}
