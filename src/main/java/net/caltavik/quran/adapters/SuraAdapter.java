/*
 * Binds each SuraItem to a sura_item card showing the name, verse count and a sura type label. The
 * numeric type codes "1" and "2" become two Arabic labels; any other value is shown unchanged.
 * Tapping a card starts QuranActivity with the item's name, verse count, page number and label as
 * string extras.
 */
package net.caltavik.quran.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.caltavik.quran.R;
import net.caltavik.quran.activities.QuranActivity;
import net.caltavik.quran.model.SuraItem;

public class SuraAdapter extends RecyclerView.Adapter<SuraAdapter.ViewHolder> {
    private Context mContext;
    private List<SuraItem> SuraItems;
    /**
     * Shared scratch value reused by every bind call, so it holds only the last bound row's label.
     */
    String suraType;

    public SuraAdapter(Context context, List<SuraItem> suraItems) {
        SuraItems = suraItems;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sura_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // For example, a type of "2" shows the second Arabic label, while "3" or an empty string
        // is displayed as-is; a null type would throw here.
        suraType= SuraItems.get(position).getSuraType();
        if (suraType.equals("1")){
            suraType="مكية";
        }else if (suraType.equals("2")){
            suraType="مدنية";
        }
        // keep this row's type; the field is overwritten when other rows are bound
        final String itemSuraType = suraType;
        // Appends an Arabic word after the count, e.g. "7" becomes "7 آية ".
        holder.ayahNumber.setText(SuraItems.get(position).getAyaNumber()+" آية ");
        holder.suraType.setText(suraType);
        holder.suraName.setText(SuraItems.get(position).getSuraName());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
                // The extras are read from the list at click time using the position captured when
                // this row was bound.
                mContext.startActivity(new Intent(mContext,QuranActivity.class)
                .putExtra("suraName", SuraItems.get(position).getSuraName())
                .putExtra("ayahNumber", SuraItems.get(position).getAyaNumber())
                .putExtra("pageNumber", SuraItems.get(position).getPageNumber())
                .putExtra("suraType", itemSuraType));
            }
        });
    }

    @Override
    public int getItemCount() {
        return SuraItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView suraName;
        public TextView suraType,ayahNumber;
        /**
         * Root card of the row, used as the tap target for opening the sura.
         */
        public CardView container;



        public ViewHolder(View v) {
            super(v);
            suraName = (TextView) v.findViewById(R.id.suraName);
            suraType = (TextView) v.findViewById(R.id.suraType);
            ayahNumber = (TextView) v.findViewById(R.id.ayahNumber);
            container = (CardView) v.findViewById(R.id.container);

        }

        @Override
        public void onClick(View view) {
        }
    }
}
