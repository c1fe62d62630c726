/*
 * Loads the bundled all.json asset into a string, parses its "sura" array into SuraItem objects
 * and shows them in a vertical RecyclerView through SuraAdapter. Reading, parsing and list setup
 * all run synchronously in onCreate, after the fullscreen window flags are applied and the layout
 * is set.
 */
package net.caltavik.quran.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

import net.caltavik.quran.R;
import net.caltavik.quran.adapters.SuraAdapter;
import net.caltavik.quran.model.SuraItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuraActivity extends AppCompatActivity {

    LinearLayoutManager linearLayout;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sura);

        String jsonText = "";
        InputStream fis = null;
        // An open failure is only logged, leaving fis null for the next step.
        try {
            fis = getResources().getAssets().open("all.json");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            jsonText = convertStreamToString(fis);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Gets an empty list when parsing fails before any entry, so the adapter then shows no
        // rows.
        ArrayList<SuraItem> suraItems = readFromJsonFile(jsonText);
        for (int i=0;i<suraItems.size();i++){
            System.out.println(suraItems.get(i).getSuraName());
        }

        SuraAdapter adapter = new SuraAdapter(SuraActivity.this, suraItems);
        initRecycler(adapter);
    }
    private void initRecycler(SuraAdapter adapter) {

        recyclerView = (RecyclerView) findViewById(R.id.rec);
        // Row content changes never resize the RecyclerView itself, which lets it skip relayout on
        // item updates.
        recyclerView.setHasFixedSize(true);

        linearLayout = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Decodes the stream as UTF-8 in 2048-character chunks appended to a StringWriter until read
     * returns -1; the input stream is closed in the finally block even if reading throws.
     */
    public String convertStreamToString(InputStream is) throws IOException {
        Writer writer = new StringWriter();
        char[] buffer = new char[2048];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } finally {
            is.close();
        }
        return writer.toString();
    }



    /**
     * Parses the top-level object's "sura" array; any exception is caught and printed, and the
     * entries added before the failure are still returned, so a bad element truncates the list
     * rather than emptying it.
     */
    public ArrayList<SuraItem> readFromJsonFile(String jsonText) {
        ArrayList<SuraItem> QuranArray = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(jsonText);
            JSONArray arr = obj.getJSONArray("sura");
            for (int i = 0; i < arr.length(); i++) {

                String arabic = arr.getJSONObject(i).getString("arabic");
                // This value is passed as the constructor's third argument, which SuraItem stores
                // as its sura type, so the adapter's "1"/"2" mapping applies to the "localtion"
                // field.
                String location = arr.getJSONObject(i).getString("localtion");
                String ayah = arr.getJSONObject(i).getString("ayah");
                String pageNumber = arr.getJSONObject(i).getString("pageNumber");

                QuranArray.add(new SuraItem(arabic,ayah,location,pageNumber));

            }
        } catch (Exception e) {
            System.out.println(e.toString());
        }

        return QuranArray;

    }
}
