/*
 * Binds a list of upcoming titles to card views in a RecyclerView. The list field is assigned from
 * outside: UpcomingListObserver sets it and then calls notifyDataSetChanged. Each bound card loads
 * its backdrop with Glide and shows the title, a reformatted release date and the genre. Each card
 * also gets a click listener that opens the details screen for its item.
 */
package ui.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FeaturedCardBindingBase;

import com.drarorex.R;
import com.drarorex.data.model.upcoming.Upcoming;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class UpcomingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Null until a list is assigned. getItemCount reports a null list as empty, so onBindViewHolder
   * is not reached while it is null.
   */
  public List<Upcoming> upcomings;

  /**
   * ViewHolder for upcoming list items.
   */
  public class UpcomingViewHolder extends RecyclerView.ViewHolder {
    public final FeaturedCardBindingBase binding;

    public UpcomingViewHolder(FeaturedCardBindingBase binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  @Override
  public int getItemCount() {
    if (upcomings != null) {
      return upcomings.size();
    }
    return 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    // The cast holds because onCreateViewHolder only creates UpcomingViewHolder instances.
    UpcomingViewHolder holder = (UpcomingViewHolder) viewHolder;
    Upcoming upcoming = upcomings.get(i);
    Context context = holder.binding.thumbnailImage.getContext();
    Glide.with(context).asBitmap().load(upcoming.getBackdropPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(holder.binding.thumbnailImage);
    holder.binding.badgeText.setText(upcoming.getTitle());
    // Only non-blank dates are parsed. The yyyy-MM-dd value is re-emitted as yyyy.MM.dd, keeping
    // the same fields with dots in place of dashes.
    if (upcoming.getReleaseDate() != null && !upcoming.getReleaseDate().trim().isEmpty()){
      SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
      SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy.MM.dd");
      try {
        Date date1 = format1.parse(upcoming.getReleaseDate());
        holder.binding.titleText.setText(formatter1.format(date1));
      } catch (ParseException exception) {
        // On a parse failure only the stack trace is logged, and titleText keeps whatever text it
        // already had.
        timber.log.Timber.d("%s", Arrays.toString(exception.getStackTrace()));
      }
    }else {
      // Blank or missing dates clear the field, so a recycled card shows no date from its previous
      // item.
      holder.binding.titleText.setText("");
    }

    holder.binding.subtitleText.setText(upcoming.getGenre());
    // A new listener is made on each bind, so a click opens the item currently shown in this card.
    holder.binding.cardLayout.setOnClickListener(new UpcomingClickListener(context, upcoming));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    // attachToRoot is false because RecyclerView attaches the item view itself.
    FeaturedCardBindingBase binding = (FeaturedCardBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_upcoming, viewGroup, false);
    return new UpcomingViewHolder(binding);
  }
}
