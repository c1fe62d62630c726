package net.caltavik.quran.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.caltavik.quran.R;

/**
 * Share and more-apps actions of the start screen; both start their activity through the
 * Context they are given.
 */
public class Utilities {

    private Context context;

    public Utilities(Context context) {
        this.context = context;
    }

    /**
     * Shares the app's name and its store link through the system chooser.
     */
    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        // The chooser asks for a target on every share, even when a default app is set.
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share_title)));
    }

    /**
     * Opens the publisher's page in the app store.
     */
    public void moreApps() {
        // The market: scheme needs an installed store app to handle it; the search lists every app
        // under the publisher string.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + context.getString(R.string.publisher))));
    }
}
