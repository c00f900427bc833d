/*
 * Observer for the profile update result. Status 1 shows a success toast, opens SettingsActivity
 * and finishes the edit screen. Any other status brings back the form, hides the loader and shows
 * a failure toast.
 */
package app.profile;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.network.Result;

import com.drarorex.ui.profile.EditProfileActivity;
import com.drarorex.ui.settings.SettingsActivity;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class ProfileUpdateObserver implements Observer {
    public final EditProfileActivity activity;

    public ProfileUpdateObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        EditProfileActivity activity = this.activity;
        Result result = (Result) o;

        Objects.requireNonNull(activity);
        if (result.status == 1) {
            Toast.makeText(activity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, SettingsActivity.class));
            // Finishing after starting settings removes the edit screen from the back stack.
            activity.finish();
        } else {
            // Restoring the form and hiding the loader lets the user edit the profile and submit
            // it again.
            activity.formContainer.setVisibility(View.VISIBLE);
            activity.loader.setVisibility(View.GONE);
            Toast.makeText(activity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
        }
    }
}
