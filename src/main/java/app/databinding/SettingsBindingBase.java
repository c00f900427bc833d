/*
 * Holds final references to the views of a settings screen, set once by the constructor after the
 * ViewDataBinding superclass is built. The constructor takes 30 views and stores 27 of them. The
 * app bar passed as contentLayout, the button passed as actionsLayout and the image passed as
 * movieImage are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsBindingBase extends ViewDataBinding {

  public final LinearLayout headerLayout;

  public final LinearLayout bodyLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Receives the argument named editProfileSwitch.
   */
  public final SwitchCompat notifySwitch;

  /**
   * loginButton, signupButton, logoutButton and resetButton take, in that order, the four
   * consecutive Button arguments from subscriptionButton to resetPasswordButton.
   */
  public final Button loginButton;

  public final Button signupButton;

  public final Button logoutButton;

  public final Button resetButton;

  public final LinearLayout optionsLayout;

  public final LinearLayout profileLayout;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final LinearLayout emailLayout;

  public final LinearLayout phoneLayout;

  public final ImageView iconImage;

  public final ImageButton backButton;

  public final TextView versionText;

  public final LinearLayout listLayout;

  /**
   * The only RecyclerView field; it holds the directoryRecycler argument.
   */
  public final RecyclerView itemsRecycler;

  public final NestedScrollView scrollView;

  public final Button saveButton;

  public final LinearLayout footerLayout;

  public final SwitchCompat darkModeSwitch;

  /**
   * Holds the Toolbar passed as loadingLayout.
   */
  public final Toolbar toolbar;

  public final FrameLayout overlayFrame;

  public final SwitchCompat autoPlaySwitch;

  /**
   * Fields are filled strictly by argument position, and most field names differ from their
   * parameter names. The offerText argument becomes titleText, profileEmail becomes subtitleText,
   * pushNotificationsSwitch becomes the darkModeSwitch field, and the last argument,
   * darkModeSwitch, becomes autoPlaySwitch. A caller must follow the parameter order and types,
   * not the field names, when passing views.
   */
  public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout bodyLayout, AppBarLayout contentLayout,
      TextView offerText, Button actionsLayout, TextView profileEmail,
      SwitchCompat editProfileSwitch, Button subscriptionButton, Button pushNotificationsButton,
      Button manageSubscriptionButton, Button resetPasswordButton, LinearLayout option,
      LinearLayout switchLayout, ImageView actionIcon, TextView actionLabel,
      LinearLayout labelLayout, LinearLayout actionText, ImageView actionLayout,
      ImageButton directoryButton, TextView optionsTitle, ImageView movieImage,
      LinearLayout footerText, RecyclerView directoryRecycler, NestedScrollView contentScroll,
      Button deleteAccountButton, LinearLayout deleteWarning, SwitchCompat pushNotificationsSwitch,
      Toolbar loadingLayout, FrameLayout bannerFrame, SwitchCompat darkModeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.titleText = offerText;
    this.subtitleText = profileEmail;
    this.notifySwitch = editProfileSwitch;
    this.loginButton = subscriptionButton;
    this.signupButton = pushNotificationsButton;
    this.logoutButton = manageSubscriptionButton;
    this.resetButton = resetPasswordButton;
    this.optionsLayout = option;
    this.profileLayout = switchLayout;
    this.avatarImage = actionIcon;
    this.nameText = actionLabel;
    this.emailLayout = labelLayout;
    this.phoneLayout = actionText;
    this.iconImage = actionLayout;
    this.backButton = directoryButton;
    this.versionText = optionsTitle;
    this.listLayout = footerText;
    this.itemsRecycler = directoryRecycler;
    this.scrollView = contentScroll;
    this.saveButton = deleteAccountButton;
    this.footerLayout = deleteWarning;
    this.darkModeSwitch = pushNotificationsSwitch;
    this.toolbar = loadingLayout;
    this.overlayFrame = bannerFrame;
    this.autoPlaySwitch = darkModeSwitch;
  }
}
