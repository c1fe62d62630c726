/*
 * Shows a static about screen by inflating the about_app layout, with no further behavior.
 */
package net.caltavik.quran.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import net.caltavik.quran.R;

public class AboutApp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_app);
    }
}
