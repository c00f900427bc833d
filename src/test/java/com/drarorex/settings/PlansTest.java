/*
 * Checks the plans sheet of Settings. The first test uses the shared TestServer, whose data has
 * two plans (openSheet asserts that count). The empty-plans test writes a copy of
 * stubs/data/content.json with an empty plans array. It stops the shared server, serves the copy
 * from a ContentServer on the same port so the app's base URL still reaches it, and restores the
 * shared server in finally. openSheet is also used by PaymentTest to reach the payment screen.
 */
package com.drarorex.settings;

import com.drarorex.TestServer;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.data.model.plans.Plan;
import com.drarorex.ui.payment.Payment;
import com.drarorex.ui.settings.SettingsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.plans.ui.PlansAdapter;
import stubs.server.ContentServer;


import static com.drarorex.settings.Account.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plans: the plans sheet lists plans/plans, and choosing one opens the payment
 * screen; and the sheet with no plans on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    @Test
    public void plansAreListedInTheirSheetAndChoosingOneOpensPayment() {
        Account.signIn("Flo Plans");
        SettingsActivity settings = Account.openSettings();
        View sheet = settings.findViewById(R.id.view_plans);
        // The sheet is hidden until the subscribe button is clicked.
        assertFalse(shown(sheet));

        // Position 1 in the stock data is the Yearly plan.
        PlansAdapter.PlanViewHolder yearly = openSheet(settings, 1);
        assertTrue(shown(sheet));
        assertEquals("Yearly", yearly.binding.secondaryText.getText().toString());
        assertEquals("49.99", yearly.binding.tertiaryText.getText().toString());
        yearly.binding.actionButton.performClick();

        // The action button starts Payment with the chosen Plan as the serializable extra
        // "payment".
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(Payment.class.getName(), next.getComponent().getClassName());
        assertEquals("Yearly", ((Plan) next.getSerializableExtra("payment")).getName());
    }

    @Test
    public void anEmptyPlansListShowsAnEmptySheet() throws Exception {
        Path data = Files.createTempFile("content", ".json");
        JsonObject content = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/content.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        content.add("plans", new JsonArray());
        Files.write(data, content.toString().getBytes(StandardCharsets.UTF_8));
        // The greedy regex keeps only the digits between the last colon and the following slash,
        // so a base URL of the form host:port/path yields the port.
        int port = Integer.parseInt(System.getProperty("drarorex.base_url").replaceAll(".*:(\\d+)/.*", "$1"));
        ContentServer noPlans = new ContentServer(data);
        // The shared server is stopped first so the port is free for the empty-plans server.
        TestServer.stop();
        noPlans.start(port);
        try {
            Account.signIn("Gus Empty");
            SettingsActivity settings = Account.openSettings();
            settings.findViewById(R.id.subcribe_button).performClick();
            // Idling the main looper lets the sheet's list receive the plans before it is checked.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(shown(settings.findViewById(R.id.view_plans)));
            RecyclerView list = settings.findViewById(R.id.recycler_view_plans);
            assertEquals(0, list.getAdapter().getItemCount());
            // With no plans, both the adapter and the laid-out list are empty; close_plans must
            // still hide the sheet.
            assertEquals(0, list.getChildCount());
            settings.findViewById(R.id.close_plans).performClick();
            assertFalse(shown(settings.findViewById(R.id.view_plans)));
        } finally {
            // Answers cached from the empty-plans server would otherwise be reused by later tests,
            // so the cache is emptied before the shared server is restarted.
            Account.forgetCachedAnswers();
            noPlans.stop();
            TestServer.restart();
        }
    }

    /** Opens the plans sheet and returns the holder of the plan at this position. */
    static PlansAdapter.PlanViewHolder openSheet(SettingsActivity settings, int position) {
        settings.findViewById(R.id.subcribe_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = settings.findViewById(R.id.recycler_view_plans);
        // Requiring exactly two plans keeps positions 0 and 1 pointing at the stock plans;
        // findViewHolderForAdapterPosition returns null for a row not laid out.
        assertEquals(2, list.getAdapter().getItemCount());
        return (PlansAdapter.PlanViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
