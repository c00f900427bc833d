/*
 * Builds and shows small titleless popup dialogs, each from its own layout, always in the same
 * sequence. It creates the Dialog, requests no title, sets the content view and cancelability, and
 * gets params from ReportUtils.applyBackground and copyWindowAttributes. It then sizes the params
 * to wrap content, attaches click listeners to the bt_getcode and bt_close views, shows the dialog
 * and applies the params. The methods differ only in layout, cancelability and which listeners the
 * two buttons get. No method keeps a reference to its dialog; only the listeners hold it.
 */
package app.common.ui;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.report.ReportUtils;
import com.drarorex.R;

public class DialogFactory {

    public static boolean initialized;

    public static void showNoStreamDialog(Context context) {
        // Both buttons here dismiss the dialog, and because it is cancelable the back key closes
        // it too.
        final Dialog dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView; Android throws
        // AndroidRuntimeException when a feature is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_stream);
        dialog.setCancelable(true);
        // applyBackground receives the dialog's window, and copyWindowAttributes receives the
        // dialog and the returned params. Those params reach the window through setAttributes at
        // the end of the method.
        WindowManager.LayoutParams params = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog,params);
        // ActionBar.LayoutParams inherits WRAP_CONTENT from ViewGroup.LayoutParams, so the dialog
        // window sizes to its layout content in both directions.
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;

        // Both ids must exist in the layout. findViewById returns null for a missing id, and the
        // following setOnClickListener would then throw NullPointerException.
        View getCodeButton = dialog.findViewById(R.id.bt_getcode);
        getCodeButton.setOnClickListener(new DismissDialogListener(dialog));
        View closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();

        // The params are applied after show(), so the wrap-content size is set on the window
        // already on screen.
        dialog.getWindow().setAttributes(params);
    }

    public static void showNoStreamEpisodeDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_stream_episode);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog,params);
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;

        View getCodeButton = dialog.findViewById(R.id.bt_getcode);
        // Same structure as showNoStreamDialog with the episode layout; the two buttons get
        // DismissErrorDialogClickListener and DismissAlertClickListener, each given only the
        // dialog.
        getCodeButton.setOnClickListener(new DismissErrorDialogClickListener(dialog));
        View closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DismissAlertClickListener(dialog));
        dialog.show();

        dialog.getWindow().setAttributes(params);
    }

    public static void showNoDownloadEpisodeDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_download_episode);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog,params);
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;

        View getCodeButton = dialog.findViewById(R.id.bt_getcode);
        // The get-code button's listener receives only the dialog, while the close button
        // dismisses it through DismissDialogListener.
        getCodeButton.setOnClickListener(new DismissRateDialogClickListener(dialog));
        View closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();

        dialog.getWindow().setAttributes(params);
    }

    public static void showWifiDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_wifi);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog,params);
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;

        View getCodeButton = dialog.findViewById(R.id.bt_getcode);
        // OpenSettingsClickListener receives both the context and the dialog, unlike the close
        // button's listener, which gets only the dialog.
        getCodeButton.setOnClickListener(new OpenSettingsClickListener(context,dialog));
        View closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DismissPremiumDialogClickListener(dialog));
        dialog.show();

        dialog.getWindow().setAttributes(params);
    }

    public static void showNoTrailerDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses the same dialog_no_trailer layout as showNoTrailerDialogWithExit; only the button
        // listeners differ.
        dialog.setContentView(R.layout.dialog_no_trailer);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog,params);
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;
        View getCodeButton = dialog.findViewById(R.id.bt_getcode);
        getCodeButton.setOnClickListener(new DismissUpdateDialogClickListener(dialog));
        View closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DismissLoginDialogClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void showStripeWarningDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_stripe_warning);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog,params);
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;
        View getCodeButton = dialog.findViewById(R.id.bt_getcode);

        // Only the get-code button uses plain DismissDialogListener here; the close button uses
        // DismissInfoDialogClickListener.
        getCodeButton.setOnClickListener(new DismissDialogListener(dialog));
        View closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DismissInfoDialogClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void showPremiumDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_premuim);
        // Not cancelable, so neither the back key nor touches outside the window close it, and the
        // buttons are the only way out. The close button dismisses it through
        // DismissDialogListener.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog, params);
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;
        View getCodeButton = dialog.findViewById(R.id.bt_getcode);
        getCodeButton.setOnClickListener(new DismissLogoutDialogClickListener(dialog));
        View closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void showNoTrailerDialogWithExit(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_trailer);
        // Cancelable, so the back key closes the dialog without running the button listeners, and
        // the activity keeps running; only the buttons finish it.
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog,params);
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;
        View getCodeButton = dialog.findViewById(R.id.bt_getcode);
        // DismissDialogAndFinishListener casts context to Activity on click, so this method needs
        // an Activity context, or the first button press throws ClassCastException.
        getCodeButton.setOnClickListener(new DismissDialogAndFinishListener(dialog,context));
        View closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DismissDialogAndFinishListener(dialog,context));
        dialog.show();

        dialog.getWindow().setAttributes(params);
    }

    public static void showErrorPaymentDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_payment);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog,params);
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;
        View getCodeButton = dialog.findViewById(R.id.bt_getcode);
        // Both buttons just dismiss the dialog; nothing else happens on either press.
        getCodeButton.setOnClickListener(new DismissDialogListener(dialog));
        View closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();

        dialog.getWindow().setAttributes(params);
    }

    public static void showAdsFailedDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ads_failed);
        // Not cancelable, so only the buttons close it. Both dismiss it, the get-code button
        // through DismissDialogListener2, which behaves the same as DismissDialogListener.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog,params);
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;
        View getCodeButton = dialog.findViewById(R.id.bt_getcode);
        getCodeButton.setOnClickListener(new DismissDialogListener2(dialog));
        View closeButton = dialog.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();

        dialog.getWindow().setAttributes(params);
    }


}
