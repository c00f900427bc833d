/*
 * Background thread that keeps the viewer's user id visible on the player and shifts its
 * placement. It sets the label's text once. Every second it then posts a task to the UI thread
 * that, while the static showUserId flag is true, gives the label one of eight gravities picked at
 * random. Interrupting the thread ends the loop.
 */
package app.player.listeners;

import android.view.Gravity;
import android.widget.TextView;

import com.drarorex.R;
import com.drarorex.ui.player.activities.EasyPlexPlayerActivity;

import java.util.Random;

public class UserIdWatermarkThread extends Thread {

  public final EasyPlexPlayerActivity activity;

  public UserIdWatermarkThread(EasyPlexPlayerActivity activity) {
    super();
    this.activity = activity;
  }

  // Moves the user id label to a random position every second while it is shown
  @Override
  public void run() {
      try {
          // The activity's layout must contain this view before the thread starts; findViewById
          // returns null otherwise.
          final TextView userIdView = activity.findViewById(R.id.kumhei_user_id);
          userIdView.setText(activity.userId);
          // An interrupt is noticed either here or as an InterruptedException from sleep. Both end
          // run.
          while (!isInterrupted()) {
              // The one-second sleep happens before the first move, so the label keeps its layout
              // gravity for the first second.
              Thread.sleep(1000);
              // Gravity changes must run on the UI thread, so each tick posts a Runnable rather
              // than touching the view here.
              activity.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                      // The flag is read on each tick, so turning it off freezes the label where
                      // it is until it is turned on again.
                      if (EasyPlexPlayerActivity.showUserId) {
                          Random random = new Random();
                          // nextInt(8) returns 0 to 7, one for each case below. For example, 6
                          // aligns the text to the end edge, centred vertically.
                          int caseN = random.nextInt(8);
                          switch (caseN) {
                              case 0: {
                                  userIdView.setGravity(Gravity.TOP);
                                  break;
                              }
                              case 1: {
                                  userIdView.setGravity(Gravity.CENTER_VERTICAL);
                                  break;
                              }
                              case 2: {
                                  userIdView.setGravity(Gravity.BOTTOM);
                                  break;
                              }
                              case 3: {
                                  userIdView.setGravity(Gravity.CENTER_HORIZONTAL);
                                  break;
                              }
                              case 4: {
                                  // Gravity sets where the text sits inside the view's bounds; the
                                  // view itself does not move.
                                  userIdView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                                  break;
                              }
                              case 5: {
                                  userIdView.setGravity(Gravity.END);
                                  break;
                              }
                              case 6: {
                                  userIdView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                  break;
                              }
                              case 7 : {
                                  userIdView.setGravity(Gravity.END | Gravity.BOTTOM);
                                  break;
                              }
                              default: {
                                  userIdView.setGravity(Gravity.CENTER);
                              }
                          }
                      }
                  }
              });
          }
      } catch (InterruptedException e) {
      }
  }
}
