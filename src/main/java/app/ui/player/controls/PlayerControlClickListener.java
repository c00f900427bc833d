/*
 * Handles clicks on the player's on-screen controls by mapping an integer id, fixed at
 * construction, to one action on the PlayerController held by the host binding. Each instance is
 * built with a host and an id, and onClick casts the host to PlayerControllerBinding, reads its
 * playerController and switches on the id. Most cases forward to a single controller method such
 * as togglePlay, seekTo, back, favorite, end, nextChapter or playNext; a few show track-selection
 * dialogs, cycle the scale mode, or fetch media data over RxJava. Several ids share an action, so
 * many views can reuse one behaviour.
 */
package app.ui.player.controls;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.Assertions;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.activities.EasyPlexPlayerActivity;
import com.drarorex.ui.player.bindings.PlayerController;

import app.report.ReportUtils;

import androidx.databinding.ObservableField;

import support.enums.util.ScaleModeUtils;

import app.repository.MediaViewModel;
import app.databinding.PlayerControlsBaseBinding;
import app.databinding.PlayerControllerBinding;
import app.player.listeners.CancelDialogListener;
import app.player.listeners.HideFrameClickListener;
import app.player.listeners.PlayerDismissKeyListener;
import app.player.listeners.ExtrasObserver;
import app.player.listeners.CastObserver;
import app.player.scale.ScaleController;
import app.core.ui.player.tracks.TrackUtils;

public final class PlayerControlClickListener implements View.OnClickListener {
  /**
   * Object whose binding supplies the controller; it is only usable if it is also a
   * PlayerControllerBinding, because onClick casts it.
   */
  public final PlayerControlHost host;

  /**
   * Selects the action in onClick; ids 1 to 38 each have a case and any other value makes a click
   * do nothing.
   */
  public final int controlId;

  /**
   * Both values are fixed for the listener's life; nothing is validated until a click arrives.
   */
  public PlayerControlClickListener(PlayerControlHost host, int controlId) {
    this.host = host;
    this.controlId = controlId;
  }

  @Override
  public void onClick(View v) {
    PlayerControlHost host = this.host;
    int controlId = this.controlId;
    // The host is cast to the concrete binding and read through its base type, where
    // playerController is found; a host of another type throws ClassCastException here.
    PlayerControlsBaseBinding target = (PlayerControllerBinding) host;
    // Each case reads playerController afresh at click time and returns at once when it is null,
    // so clicks arriving before a controller is bound, or after it is cleared, are ignored.
    switch (controlId) {
      // Id 1 treats the click like the system Back key, calling onBackPressed on the activity that
      // owns playerView; that context must be the main player activity or the cast fails.
      case 1: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        ((EasyPlexMainPlayer) controller.playerView.getContext()).onBackPressed();
        return;
      }
      case 2: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        // The flag must hold a value, because negating it unboxes the Boolean.
        ObservableField<Boolean> toggleState = controller.isClosedCaptionEnabled;
        if (toggleState == null) {
          return;
        }
        // Flips the subtitle flag through setToggleState. Cases 11 to 13 flip the my-list flag
        // through applyToggleState instead.
        controller.setToggleState(!toggleState.get());
        return;
      }
      // Id 3 opens the quality panel and loads extra data for it, with a branch on the media type.
      case 3: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        // With no qualities only a toast is shown, and the panel frame stays hidden.
        if (controller.getQualities().isEmpty()) {
          Toast.makeText(controller.playerView.getContext(), "there is no quality available",
              Toast.LENGTH_SHORT).show();
          return;
        }
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) controller.player;
        // The frame is made visible before the request completes; tapping imageFive gets a
        // HideFrameClickListener bound to the same player.
        player.binding.frameFive.setVisibility(View.VISIBLE);
        player.binding.imageFive.setOnClickListener(new HideFrameClickListener(player));
        // Media type "0" fetches media details on the io scheduler and delivers them to an
        // ExtrasObserver on the Android main thread; the comparison calls equals on the type, so a
        // null type throws here.
        if (((PlayerController) player.getPlayerController()).getMediaType().equals("0")) {
          player.mediaViewModel.getMediaDetail(((PlayerController) player.getPlayerController()).getMediaId())
              .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ExtrasObserver(player));
          return;
        }
        // Any other media type looks up the current episode by its id, turned into a string,
        // through the view model's apiService, and hands the result to a CastObserver.
        MediaViewModel viewModel = player.mediaViewModel;
        String mediaId = String.valueOf(((PlayerController) player.getPlayerController()).getCurrentEpisodeId());
        ReportUtils.buildRequest(viewModel.apiService.getEpisode(mediaId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .subscribe(new CastObserver(player));
        return;
      }
      case 4: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        ScaleController scaleController = controller.scaleController;
        int mode = scaleController.mode;
        ScaleModeUtils.checkScaleMode(mode);
        // The loop below reads the first five entries of this array, so it must have at least
        // five.
        int[] modes = ScaleModeUtils.scaleModeValues();
        // Move to the following scale mode; 1 is used when the current one is not found.
        int next = 1;
        // Worked example: if mode equals modes[2], next becomes modes[3]; if it equals modes[4],
        // the index wraps with (4 + 1) % 5 = 0 and next becomes modes[0].
        for (int i = 0; i < 5; i++) {
          if (mode == modes[i]) {
            next = modes[(i + 1) % 5];
            break;
          }
        }
        // The new mode is applied to the view before being stored, and the toast then reads it
        // back through controller.scaleController to show its name.
        scaleController.applyMode(next);
        scaleController.mode = next;
        int current = controller.scaleController.mode;
        Toast.makeText(controller.playerView.getContext(),
            ReportUtils.newBuilderFromString("").append(ScaleModeUtils.scaleModeName(current)).toString(),
            Toast.LENGTH_SHORT).show();
        return;
      }
      // Id 5 shows a video-track selection dialog built from the activity's DefaultTrackSelector.
      case 5: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        EasyPlexPlayerActivity activity = (EasyPlexMainPlayer) controller.player;
        // Assertions.checkNotNull throws when the selector has no mapped track info yet, as before
        // any tracks are selected.
        MappingTrackSelector.MappedTrackInfo info =
            Assertions.checkNotNull(activity.trackSelector.getCurrentMappedTrackInfo());
        DefaultTrackSelector.Parameters parameters = activity.trackSelector.getParameters();
        // Every supported video renderer gets its own dialog, so two such renderers would show
        // two; each dialog's disabled switch starts from that renderer's current setting.
        for (int i = 0; i < info.getRendererCount(); i++) {
          // Renderer type 2 is video.
          if (TrackUtils.isRendererSupported(info, i) && info.getRendererType(i) == 2) {
            boolean rendererDisabled = parameters.getRendererDisabled(i);
            TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(activity,
                "Video Qualities", activity.trackSelector, i);
            builder.setIsDisabled(rendererDisabled);
            builder.setShowDisableOption(true);
            builder.build().show();
          }
        }
        return;
      }
      // Id 6 does the same for text renderers, titling the dialog for subtitles.
      case 6: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) controller.player;
        MappingTrackSelector.MappedTrackInfo info =
            Assertions.checkNotNull(player.trackSelector.getCurrentMappedTrackInfo());
        DefaultTrackSelector.Parameters parameters = player.trackSelector.getParameters();
        for (int i = 0; i < info.getRendererCount(); i++) {
          // Renderer type 3 is text.
          if (TrackUtils.isRendererSupported(info, i) && info.getRendererType(i) == 3) {
            boolean rendererDisabled = parameters.getRendererDisabled(i);
            TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(player,
                "Substitles", player.trackSelector, i);
            builder.setIsDisabled(rendererDisabled);
            builder.setShowDisableOption(true);
            // The dialog is built and shown before its listeners are attached; cancel and key
            // events then go to listeners bound to the player.
            Dialog dialog = builder.build();
            dialog.show();
            dialog.setOnCancelListener(new CancelDialogListener(player));
            dialog.setOnKeyListener(new PlayerDismissKeyListener(player));
          }
        }
        return;
      }
      // Ids 7, 20, 21 and 22 all toggle playback.
      case 7: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.togglePlay();
        return;
      }
      // Id 8 passes -15000 to seekTo, the negation of the value used by ids 10 and 38.
      case 8: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.seekTo(-15000L);
        return;
      }
      // Id 9 flips controls visibility from the current playerState1 value; a null observable
      // leaves it unchanged.
      case 9: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        ObservableBoolean controlsVisible = controller.playerState1;
        if (controlsVisible == null) {
          return;
        }
        controller.setControlsVisible(!controlsVisible.get());
        return;
      }
      // Ids 10 and 38 both pass 15000 to seekTo.
      case 10: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.seekTo(15000L);
        return;
      }
      // Ids 11, 12 and 13 share this code: the my-list flag must hold a value, since it is negated
      // after unboxing.
      case 11: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        ObservableField<Boolean> toggleState = controller.isInMyList;
        if (toggleState == null) {
          return;
        }
        controller.applyToggleState(!toggleState.get());
        return;
      }
      case 12: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        ObservableField<Boolean> toggleState = controller.isInMyList;
        if (toggleState == null) {
          return;
        }
        controller.applyToggleState(!toggleState.get());
        return;
      }
      case 13: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        ObservableField<Boolean> toggleState = controller.isInMyList;
        if (toggleState == null) {
          return;
        }
        controller.applyToggleState(!toggleState.get());
        return;
      }
      // Ids 14, 15 and 16 all call back.
      case 14: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.back();
        return;
      }
      case 15: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.back();
        return;
      }
      case 16: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.back();
        return;
      }
      // Ids 17 to 19 and 23 to 25 all call favorite.
      case 17: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.favorite();
        return;
      }
      case 18: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.favorite();
        return;
      }
      case 19: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.favorite();
        return;
      }
      case 20: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.togglePlay();
        return;
      }
      case 21: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.togglePlay();
        return;
      }
      case 22: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.togglePlay();
        return;
      }
      case 23: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.favorite();
        return;
      }
      case 24: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.favorite();
        return;
      }
      case 25: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.favorite();
        return;
      }
      // Ids 26, 27 and 28 all call end.
      case 26: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.end();
        return;
      }
      case 27: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.end();
        return;
      }
      case 28: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.end();
        return;
      }
      // Ids 29 through 34 all call nextChapter.
      case 29: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.nextChapter();
        return;
      }
      case 30: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.nextChapter();
        return;
      }
      case 31: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.nextChapter();
        return;
      }
      case 32: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.nextChapter();
        return;
      }
      case 33: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.nextChapter();
        return;
      }
      case 34: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.nextChapter();
        return;
      }
      // Ids 35, 36 and 37 all call playNext.
      case 35: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.playNext();
        return;
      }
      case 36: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.playNext();
        return;
      }
      case 37: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.playNext();
        return;
      }
      case 38: {
        PlayerController controller = target.playerController;
        if (controller == null) {
          return;
        }
        controller.seekTo(15000L);
        return;
      }
      // Ids outside 1 to 38 fall through here and the click has no effect.
      default: {
      }
    }
  }

  /**
   * Marker type with no members; onClick relies on implementations also being
   * PlayerControllerBinding instances.
   */
  public static interface PlayerControlHost {
  }
}
