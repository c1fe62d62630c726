package net.caltavik.quran.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.ArrayList;

import net.caltavik.quran.R;
import net.caltavik.quran.adapters.SliderQuranAdapter;

/**
 * Reading screen: the sura's extras from SuraAdapter over a pager of the mushaf's 604 pages.
 */
public class QuranActivity extends AppCompatActivity {

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran);

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.suraName)).setText(intent.getStringExtra("suraName"));
        ((TextView) findViewById(R.id.suraType)).setText(intent.getStringExtra("suraType"));
        ((TextView) findViewById(R.id.ayahNumber)).setText(intent.getStringExtra("ayahNumber")+" آية ");

        // The drawables page1 to page604, in page order, so page n is item n - 1.
        ArrayList<Integer> pages = new ArrayList<>();
        for (int i = 1; i <= 604; i++) {
            // getIdentifier returns 0 for a name with no drawable, and that 0 is added all the
            // same.
            pages.add(getResources().getIdentifier("page" + i, "drawable", getPackageName()));
        }
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new SliderQuranAdapter(this, pages));
        // Page numbers count from 1 and items from 0, so "pageNumber" "2" opens item 1. A missing
        // or non-numeric extra makes parseInt throw.
        viewPager.setCurrentItem(Integer.parseInt(intent.getStringExtra("pageNumber")) - 1);
    }
}
