/*
 * Fills the activity's items RecyclerView with the plans carried by a HomeData update. Each change
 * builds a new PlansAdapter, sets up a vertical LinearLayoutManager and a
 * GridSpacingItemDecoration, and then gives the adapter the plan list and the activity's
 * configHolder.
 */
package app.settings.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.model.HomeData;
import app.plans.ui.PlansAdapter;

import com.drarorex.data.model.plans.Plan;
import com.drarorex.ui.settings.SettingsActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class PlansObserver implements Observer {
    public final SettingsActivity activity;

    public PlansObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object liveObject) {
        // The cast throws ClassCastException if the LiveData emits anything other than HomeData. A
        // null value passes the cast and then fails at getPlans().
        final HomeData homeData = (HomeData) liveObject;
        PlansAdapter plansAdapter = new PlansAdapter();
        activity.binding.itemsRecycler.setAdapter(plansAdapter);
        activity.binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.itemsRecycler.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(activity, 0), true));
        // setHasFixedSize(true) tells RecyclerView that changes to its items do not change its own
        // size, which lets it skip some layout passes.
        activity.binding.itemsRecycler.setHasFixedSize(true);
        List<Plan> plans = homeData.getPlans();
        // plans and session are both set before notifyDataSetChanged, so the first bind sees
        // both.
        plansAdapter.plans = plans;
        plansAdapter.session = this.activity.configHolder;
        plansAdapter.notifyDataSetChanged();
    }
}
