/*
 * Shows cast members in a RecyclerView, one row each with a profile image and a name. The caller
 * assigns the casts list and then notifies the adapter. Each row's image URL is the configured
 * image base URL with the member's profile path appended.
 */
package app.ui.detailsitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.data.model.credits.Cast;

import app.databinding.SubtitleRowBaseBinding;
import app.common.ui.DimensionUtils;
import app.prefs.AppConfigPrefs;

import java.util.List;

/**
 * Adapter for the cast list.
 */
public class CastAdapter extends RecyclerView.Adapter {

    /**
     * The caller assigns this list directly, and a null list is treated as empty.
     */
    public List<Cast> casts;
    /**
     * Read on every bind to get the image base URL.
     */
    public AppConfigPrefs presenter;
    public CastAdapter(AppConfigPrefs presenter) {
      this.presenter = presenter;
    }
    @Override public int getItemCount() {
      return casts != null ? casts.size() : 0;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

      CastViewHolder viewHolder = (CastViewHolder) holder;

      final Cast item = casts.get(position);
      // The URL is plain concatenation. For example, a base of B/ and a profile path of p.jpg give
      // B/p.jpg.
      DimensionUtils.loadImage(viewHolder.binding.iconImage, presenter.load().getImageBaseUrl()+item.getProfilePath());

      viewHolder.binding.titleText.setText(item.getName());

    }

    /**
     * The int parameter is the view type, not a position. With a single row layout, it is unused.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // This cast requires the row layout's generated binding to be a SubtitleRowBaseBinding.
      SubtitleRowBaseBinding binding = (SubtitleRowBaseBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_cast, parent, false);

    return new CastViewHolder(binding);
  }

    /**
     * Keeps the row binding so that binds can reach its views without looking them up again.
     */
    public class CastViewHolder extends RecyclerView.ViewHolder {

    public final SubtitleRowBaseBinding binding;

    public CastViewHolder(SubtitleRowBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
