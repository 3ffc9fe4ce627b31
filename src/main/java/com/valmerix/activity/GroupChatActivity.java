/*
 * Builds the group screen in code: share and options buttons sit above a two-page ViewPager, and
 * both pages are drawn from the shared doubts list. onCreate starts loadDoubts, and also
 * loadShareLink when no "shareLink" extra came in. Both replies arrive later and update the state
 * that the pager and the share text read. The share button opens a bottom sheet, and openShare and
 * startShare build the invite text from groupName and shareLink.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.Course.ActionClickListener3;
import com.valmerix.Course.ClickActionListener;
import com.valmerix.StringRes;
import com.valmerix.datamodels.ChatMessage2;
import com.valmerix.datamodels.InviteLinkResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.Collections;

/** A study group's discussion screen: a top-doubts page and a recent page, with share and options. */
public class GroupChatActivity extends AppCompatActivity {
    public FirebaseAnalytics analytics;
    /**
     * Points to the same instance as analytics, set in onCreate.
     */
    public FirebaseAnalytics firebaseAnalytics;
    public Dialog askAiDialog;
    public Dialog optionsDialog;
    public ViewPager viewPager;
    public String groupName;
    public String shareLink;
    /**
     * Texts of the group's messages in reply order; the pager's pages copy from it each time they
     * are built.
     */
    public final ArrayList<String> doubts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics = analytics;
        groupName = getIntent().getStringExtra("groupName");
        shareLink = getIntent().getStringExtra("shareLink");

        viewPager = new ViewPager(this);
        // A view id lets the pager's state be saved and restored with the activity.
        viewPager.setId(View.generateViewId());
        final String[] titles = {"Top Doubts", "Recent"};
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return titles.length; }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Top doubts in the order the group asked them, recent ones newest first.
                ArrayList<String> shown = new ArrayList<>(doubts);
                // Reversing a copy leaves doubts in its own order for the other page; [a, b, c] is
                // shown as c, b, a.
                if (position == 1) Collections.reverse(shown);
                ListView page = new ListView(GroupChatActivity.this);
                page.setAdapter(new ArrayAdapter<>(GroupChatActivity.this, android.R.layout.simple_list_item_1, shown));
                container.addView(page);
                return page;
            }

            @Override
            public int getItemPosition(@NonNull Object object) { return POSITION_NONE; }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) { return titles[position]; }
        });
        viewPager.addOnPageChangeListener(new GroupChatPageChangeListener(this));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView share = new TextView(this);
        share.setText(StringRes.share);
        share.setOnClickListener(v -> showShareSheet());
        root.addView(share);
        TextView options = new TextView(this);
        options.setText(StringRes.options);
        // optionsDialog is created further down, but a tap can only come after onCreate returns,
        // by which time it is set.
        options.setOnClickListener(v -> optionsDialog.show());
        root.addView(options);
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        TextView myActivity = new TextView(this);
        myActivity.setText("My Activity");
        myActivity.setOnClickListener(new GroupChatMyClickListener(this));
        optionsDialog = new AlertDialog.Builder(this).setView(myActivity).create();
        TextView close = new TextView(this);
        close.setText("Close");
        close.setOnClickListener(new AskAiCloseListener(this));
        askAiDialog = new AlertDialog.Builder(this).setView(close).create();
        loadDoubts();
        // A link passed in by the caller is used as is; otherwise it is fetched.
        if (TextUtils.isEmpty(shareLink)) loadShareLink();
    }

    /** Asks for the group's invite link, as the invite screen does, for the share sheet. */
    public void loadShareLink() {
        // The group id extra goes out under the "classId" key.
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(new UserCacheManager(this).getToken(), "token")
                .add(getIntent().getStringExtra("groupId"), "classId").build();
        RestClient.getApiService().getClassGroupInvitationLink(params.toMap()).enqueue(new ResponseResolver<InviteLinkResponse>(this, "GetClassGroupInvitationLink", params.toString()) {
            @Override
            public void success(InviteLinkResponse response) {
                // Until this arrives, shareLink stays null and any shared text carries no link.
                shareLink = response.getInviteLink();
            }
        });
    }

    /** Reads the doubts posted to the group (its messages) into both pages. */
    public void loadDoubts() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put("YOUR_API_KEY", "apiKey");
        builder.put(new UserCacheManager(this).getToken(), "token");
        builder.put(getIntent().getStringExtra("groupId"), "groupId");
        CommonParams params = new CommonParams(builder);
        // The group's chat history serves as its list of doubts.
        RestClient.getApiService().getClassGroupChatHistory(params.getParams()).enqueue(new ResponseResolver<ArrayList<ChatMessage2>>(this, "Class_GroupChat_History", params.toString()) {
            @Override
            public void success(ArrayList<ChatMessage2> messages) {
                // Messages with empty text are skipped and the rest are appended in reply order.
                for (ChatMessage2 message : messages) if (!TextUtils.isEmpty(message.getText())) doubts.add(message.getText());
                // This triggers the rebuild of both pages through the POSITION_NONE rule in the
                // adapter.
                viewPager.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /** The share sheet: WhatsApp (ClickActionListener 4) and the share chooser (ActionClickListener3 4). */
    public void showShareSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        TextView whatsApp = new TextView(this);
        whatsApp.setText("WhatsApp");
        whatsApp.setOnClickListener(new ClickActionListener(4, this, dialog));
        sheet.addView(whatsApp);
        TextView share = new TextView(this);
        share.setText(StringRes.share);
        share.setOnClickListener(new ActionClickListener3(4, this, dialog));
        sheet.addView(share);
        dialog.setContentView(sheet);
        dialog.show();
        // The view event is logged each time the sheet is shown.
        firebaseAnalytics.logEvent("Share_popup1_view", null);
    }

    /** Shares the group's invite; source tells which share entry started it. */
    public void openShare(int source) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Source 1 limits the intent to one messaging app's package; any other source lets every
        // text-sharing app match.
        if (source == 1) intent.setPackage("com.whatsapp");
        // Example: group "Physics" with link L gives "Join my study group Physics L"; a missing
        // link drops the trailing space and the link.
        intent.putExtra(Intent.EXTRA_TEXT, "Join my study group " + (groupName == null ? "" : groupName) + (shareLink == null ? "" : " " + shareLink));
        // When no installed app can take the intent, startShare's chooser is shown instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            startShare(0);
        }
    }

    public void startShare(int source) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Join my study group " + (groupName == null ? "" : groupName) + (shareLink == null ? "" : " " + shareLink));
        // The chooser asks the user to pick an app every time rather than using a default.
        startActivity(Intent.createChooser(intent, "Share using"));
    }
}
