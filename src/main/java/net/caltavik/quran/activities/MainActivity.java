/*
 * Serves as the fullscreen launcher menu whose buttons open the sura list, the about screen, or
 * hand sharing and more-apps actions to a Utilities helper built in onCreate. The four public
 * View-taking methods are click targets, presumably wired from the layout.
 */
package net.caltavik.quran.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import net.caltavik.quran.R;
import net.caltavik.quran.util.Utilities;

public class MainActivity extends AppCompatActivity {

    Utilities utilities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar must be removed before setContentView, otherwise Android rejects the
        // window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Built before any click handler can run, so goShareApp and goMoreApps always find it set.
        utilities = new Utilities(this);
        setContentView(R.layout.activity_main);
    }

    public void goQuran(View view) {
        startActivity(new Intent(this,SuraActivity.class));
    }

    public void goShareApp(View view) {
        utilities.shareApp();
    }

    public void goAbout(View view) {
        startActivity(new Intent(this,AboutApp.class));
    }

    public void goMoreApps(View view) {
        utilities.moreApps();
    }
}
