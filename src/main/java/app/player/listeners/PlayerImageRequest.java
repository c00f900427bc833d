package app.player.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * One Glide image load, under the short step names the player's up-next countdowns and lists use:
 * m = load(url), c = centerCrop(), t = placeholder(res), g = diskCacheStrategy(s),
 * s = override(w, h), N = into(view).
 */
public final class PlayerImageRequest {

    private final Context context;
    private RequestBuilder<Drawable> request;

    private PlayerImageRequest(Context context) {
        this.context = context;
    }

    public static PlayerImageRequest with(Context context) {
        return new PlayerImageRequest(context);
    }

    public PlayerImageRequest m(String url) {
        request = Glide.with(context).load(url);
        return this;
    }

    public PlayerImageRequest c() {
        request = request.centerCrop();
        return this;
    }

    public PlayerImageRequest t(int placeholder) {
        request = request.placeholder(placeholder);
        return this;
    }

    public PlayerImageRequest g(DiskCacheStrategy strategy) {
        request = request.diskCacheStrategy(strategy);
        return this;
    }

    public PlayerImageRequest s(int width, int height) {
        request = request.override(width, height);
        return this;
    }

    public void N(ImageView view) {
        request.into(view);
    }
}
