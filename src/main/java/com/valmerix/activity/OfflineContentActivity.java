/*
 * Lists the rows of the offline content-page provider and opens one in DocViewerActivity on tap.
 * The list is rebuilt on every onResume, so rows added or removed elsewhere appear when the user
 * returns. Each row is a three-element array shared by load and the adapter: the content id, the
 * derived title, and the raw stored page JSON. The tap passes that JSON on as content_page_data.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valmerix.R;
import com.valmerix.sqlite.ContentPageContract;

import java.util.ArrayList;

/**
 * The downloaded documents (content_page_offline): each row names its document; a tap opens it in
 * the document viewer, which reads the stored page instead of the network.
 */
public class OfflineContentActivity extends AppCompatActivity {
    private final ArrayList<String[]> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_content);
        findViewById(R.id.offlineBack).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.offlineList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new OfflineAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    /** Each stored page as {content id, title}; a page whose data is a list takes its first entry's title. */
    private void load() {
        // Cleared first so that repeated resumes do not duplicate rows.
        items.clear();
        // try-with-resources closes the cursor even if reading throws. A null cursor from the
        // provider skips the loop and leaves the list empty.
        try (Cursor cursor = getContentResolver().query(ContentPageContract.ContentPageOfflineContract.CONTENT_URI,
                new String[]{"content_id", "content_page_data"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new String[]{cursor.getString(0), titleOf(cursor.getString(1)), cursor.getString(1)});
            }
        }
        findViewById(R.id.offlineEmpty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView list = findViewById(R.id.offlineList);
        // The list's adapter is an OfflineAdapter reading items directly, so notifying it is
        // enough to show the new rows.
        list.getAdapter().notifyDataSetChanged();
    }

    /**
     * Worked cases: [{"title":"Intro"}] gives Intro. An object whose title is null, or which has
     * no title, gives an empty string. An empty array, a bare number or text that is not JSON
     * throws inside the try, and also gives an empty string.
     */
    private static String titleOf(String data) {
        try {
            JsonElement page = JsonParser.parseString(data);
            if (page.isJsonArray() && page.getAsJsonArray().size() > 0) page = page.getAsJsonArray().get(0);
            JsonObject object = page.getAsJsonObject();
            if (object.has("title") && !object.get("title").isJsonNull()) return object.get("title").getAsString();
        } catch (RuntimeException ignored) {
            // An unreadable page still lists under its id.
        }
        return "";
    }

    private final class OfflineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String[] item = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item[1].isEmpty() ? "Document " + item[0] : item[1]);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(R.string.offline_title);
            // The stored content_id is parsed as a long for the conId extra, so this tap relies on
            // that column holding digits.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(OfflineContentActivity.this, DocViewerActivity.class)
                    .putExtra("conId", Long.parseLong(item[0])).putExtra("content_page_data", item[2])));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
