package com.drarorex.ui.player.cast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The expanded cast controls screen the cast notification and mini controller open.
 */
public class ExpandedControlsActivity extends AppCompatActivity {
}
