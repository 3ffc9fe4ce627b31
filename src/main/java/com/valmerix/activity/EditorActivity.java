package com.valmerix.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.util.UserCacheManager;

/**
 * Attaches a YouTube video to an answer: asks for the link, then shows the video's title and
 * thumbnail as the backend resolves them.
 */
public class EditorActivity extends AppCompatActivity {
    public AlertDialog alertDialog;
    public TextView titleView;
    public ImageView thumbnailView;
    public String linkUrl = "";
    public String videoId;
    public UserCacheManager userCacheManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCacheManager = new UserCacheManager(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        thumbnailView = new ImageView(this);
        titleView = new TextView(this);
        root.addView(thumbnailView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        showLinkDialog();
    }

    /** The positive button is taken over on show, so the dialog stays open until a link is sent. */
    public final void showLinkDialog() {
        EditText linkInput = new EditText(this);
        linkInput.setHint("https://www.youtube.com/watch?v=");
        linkInput.setText(linkUrl);
        alertDialog = new AlertDialog.Builder(this)
                .setView(linkInput)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new EditorDialogClickListener(this))
                .setNegativeButton(android.R.string.cancel, new EditorFinishListener(this))
                .create();
        alertDialog.setOnShowListener(new LinkDialogShowListener(this, linkInput));
        alertDialog.show();
    }

    /** After the error for a bad link is confirmed, the link is asked for again. */
    public static void handleErrorDismiss(EditorActivity activity) {
        activity.showLinkDialog();
    }
}
