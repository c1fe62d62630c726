/*
 * Pages through a list of drawable resource ids, inflating one image_item view per page and
 * placing the image in its ImageView. Each page view is itself the key object returned to the
 * ViewPager, which is why isViewFromObject compares by equality and destroyItem removes the object
 * directly as a view. No pager state is saved or restored.
 */
package net.caltavik.quran.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import net.caltavik.quran.R;

public class SliderQuranAdapter extends PagerAdapter {


    /**
     * Holds drawable resource ids; the count and order of pages follow this list.
     */
    private ArrayList<Integer> IMAGES;
    private LayoutInflater inflater;
    private Context context;


    public SliderQuranAdapter(Context context, ArrayList<Integer> IMAGES) {
        this.context = context;
        this.IMAGES=IMAGES;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.image_item, view, false);

        ImageView imageView = (ImageView) imageLayout
                .findViewById(R.id.image);
        imageView.setImageResource(IMAGES.get(position));

        // Inserting at index 0 rather than appending still works because pages are matched by
        // object, not by child position.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null tells the pager there is nothing to persist, matching the empty
        // restoreState.
        return null;
    }
}
