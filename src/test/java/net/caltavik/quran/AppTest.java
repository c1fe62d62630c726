/*
 * Robolectric tests that drive the app as a user would, from the launcher activity to the reading
 * screen. launch resolves and builds the manifest's launcher activity, click taps one of its
 * buttons and returns the intent that tap started, and open builds that intent's target after
 * checking it. The tests then check texts, intent extras and pager state against string resources
 * and fixed sura data.
 */
package net.caltavik.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import net.caltavik.quran.activities.AboutApp;
import net.caltavik.quran.activities.MainActivity;
import net.caltavik.quran.activities.QuranActivity;
import net.caltavik.quran.activities.SuraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the manifest's launcher activity, as a device does. */
    private Activity launch() throws Exception {
        // The class is loaded from the resolved component, so the test follows whatever the
        // manifest declares as launcher instead of naming it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A button that starts a different activity fails here instead of building the wrong
        // screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The root of the activity's own layout. */
    private static ViewGroup content(Activity activity) {
        // The android.R.id.content frame holds what setContentView inflated, and child 0 is that
        // layout's root.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private Intent click(int button) throws Exception {
        Activity main = launch();
        // The button is chosen by child index, so tests depend on the start screen's order: 0 sura
        // list, 1 share, 2 about, 3 more apps.
        content(main).getChildAt(button).performClick();
        // Each call launches a fresh start screen, so the intent returned is the one this click
        // started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void startScreenIsFullScreenWithFourButtons() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        // A nonzero bitwise AND means the window carries FLAG_FULLSCREEN.
        assertNotEquals(0, main.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(4, content(main).getChildCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(((Button) content(main).getChildAt(i)).getText().length() > 0);
        }
    }

    @Test
    public void aboutButtonShowsAboutScreen() throws Exception {
        TextView line = (TextView) content(open(AboutApp.class, click(2))).getChildAt(1);
        assertEquals(app.getString(R.string.about_text), line.getText().toString());
    }

    @Test
    public void shareButtonSharesStoreLinkThroughChooser() throws Exception {
        Intent chooser = click(1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser in Utilities.shareApp wraps the send intent in EXTRA_INTENT, so it is
        // unwrapped here.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("play.google.com/store/apps/details?id=net.caltavik.quran"));
    }

    @Test
    public void moreAppsButtonOpensPublisherPage() throws Exception {
        Intent store = click(3);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://search?q=pub:Caltavik"), store.getData());
    }

    private RecyclerView suraList() throws Exception {
        RecyclerView list = (RecyclerView) open(SuraActivity.class, click(0))
                .findViewById(R.id.rec);
        // Without a measure and layout pass, the RecyclerView attaches no rows and getChildAt
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void suraListShowsAll114SurasWithTypeLabels() throws Exception {
        RecyclerView list = suraList();
        assertEquals(114, list.getAdapter().getItemCount());
        assertEquals("الفاتحة", shown(list.getChildAt(0), R.id.suraName));
        assertEquals("مكية", shown(list.getChildAt(0), R.id.suraType));
        // The row shows the ayah count followed by a space, the word and a trailing space.
        assertEquals("7 آية ", shown(list.getChildAt(0), R.id.ayahNumber));
        assertEquals("مدنية", shown(list.getChildAt(1), R.id.suraType));
    }

    @Test
    public void textThatIsNotSuraJsonGivesNoSuras() {
        // Called on a bare instance with no lifecycle, so only the parsing is tested: non-JSON
        // text must give an empty list, not an exception.
        assertTrue(new SuraActivity().readFromJsonFile("not json").isEmpty());
    }

    @Test
    public void tapOnSuraOpensReadingScreenAtItsPage() throws Exception {
        suraList().getChildAt(1).performClick();
        // The intent is read from the application's shadow instead of the list's activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("البقرة", intent.getStringExtra("suraName"));
        assertEquals("286", intent.getStringExtra("ayahNumber"));
        assertEquals("2", intent.getStringExtra("pageNumber"));
        assertEquals("مدنية", intent.getStringExtra("suraType"));

        QuranActivity quran = open(QuranActivity.class, intent);
        assertEquals("البقرة", shown(content(quran), R.id.suraName));
        ViewPager pager = (ViewPager) quran.findViewById(R.id.pager);
        assertEquals(604, pager.getAdapter().getCount());
        // The "2" extra becomes item 1 through parseInt minus one in QuranActivity.
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem builds the current page's view directly, so the pager needs no layout
        // pass.
        View page = (View) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        ImageView image = (ImageView) page.findViewById(R.id.image);
        // Item 1 must hold drawable page2, as page n sits at item n - 1.
        assertEquals(R.drawable.page2, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
