/*
 * Builds a one-to-one chat screen in code from intent extras that give the contact's id, name and
 * block flag, and shows the contact's messages newest first. The activity owns the message list
 * and shares it with ChatAdapter; showMessage inserts at index 0 and notifies the adapter. The
 * static openChat points at this instance only between onResume and onPause, so pushes reach only
 * a chat in the foreground. Block state lives in blockResponse: showSettings reads it to offer
 * Block or Unblock, and updateBlockView reads it to show or hide the notice.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ChatAdapter;
import com.valmerix.datamodels.ChatMessage;
import com.valmerix.datamodels.UnblockUserResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.NpaLinearLayoutManager;
import com.valmerix.util.UserCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** One-to-one chat with another user, opened from that user's profile. */
public class ContactChatActivity extends AppCompatActivity {
    public static int DEFAULT_STATE = 0;
    /** The conversation on screen, to which ChatMessageReceiver hands its contact's pushes. */
    public static ContactChatActivity openChat;

    public SharedPreferences sharedPreferences;
    public UserCacheManager userCacheManager;
    public int contentCount;
    public LinearLayout lockedLayout;
    public Button unlockButton;
    public TextView blockView;
    public ImageView settingsIcon;
    public RecyclerView chatView;
    /**
     * Shared by reference with ChatAdapter. Index 0 is the newest message, and the reversed layout
     * draws index 0 at the bottom.
     */
    public final ArrayList<ChatMessage> messages = new ArrayList<>();
    public String contactId;
    public String contactName;
    /**
     * Holds "1" when the screen opened with the contact blocked and "0" otherwise. A successful
     * unblock sets it back to "0".
     */
    public String blockStatus;
    /**
     * Decides both the menu label and the block notice. The unblock callback replaces it with a
     * non-null object.
     */
    public UnblockUserResponse blockResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);
        // An empty Bundle stands in for missing extras so the getString calls below don't throw.
        // contactId and contactName are then null.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        contactId = extras.getString("chat_user_id");
        contactName = extras.getString("chat_user_name");
        // A missing flag reads as "0", so the chat opens unblocked.
        blockStatus = extras.getString("chat_block_setting", "0");
        blockResponse = new UnblockUserResponse();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(contactName);
        root.addView(title);
        settingsIcon = new ImageView(this);
        settingsIcon.setImageResource(android.R.drawable.ic_menu_preferences);
        settingsIcon.setOnClickListener(v -> showSettings());
        root.addView(settingsIcon);
        blockView = new TextView(this);
        blockView.setVisibility(View.GONE);
        root.addView(blockView);
        lockedLayout = new LinearLayout(this);
        lockedLayout.setVisibility(View.GONE);
        unlockButton = new Button(this);
        unlockButton.setText("Unlock");
        lockedLayout.addView(unlockButton);
        root.addView(lockedLayout);
        // Newest message first, at the bottom.
        NpaLinearLayoutManager layoutManager = new NpaLinearLayoutManager(this);
        layoutManager.setReverseLayout(true);
        chatView = new RecyclerView(this);
        chatView.setLayoutManager(layoutManager);
        // The adapter gets the same list object. A later add in showMessage only needs a notify
        // call, not a new adapter.
        chatView.setAdapter(new ChatAdapter(this, messages, chatView));
        root.addView(chatView);
        setContentView(root);

        // Only the exact string "1" counts as blocked. Any other value leaves the notice hidden,
        // as built above.
        if ("1".equals(blockStatus)) {
            blockResponse.setBlocked();
            blockResponse.setMessage("You have blocked " + contactName + ". To unblock please click on the settings icon.");
            updateBlockView(this, blockResponse);
        }
        // The reward counts are loaded whether or not the contact is blocked.
        loadData();
    }

    /** Loads the user's reward counts, which decide whether the chat is unlocked. */
    public void loadData() {
        CommonParams.Builder builder = new CommonParams.Builder();
        // add takes the value first and the key name second. The same pair opens contactParams.
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // The request runs on the io scheduler, and ContactChatSubscriber gets the result on the
        // main thread, where it can touch views.
        RestClient.getApiService().getUserLevelDetails(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContactChatSubscriber(this));
    }

    /** Blocks the contact for chat; ChatBlockResolver updates the view on success. */
    public void blockContact() {
        // One params object gives both the request map and the query string the resolver receives.
        CommonParams params = contactParams();
        RestClient.getApiService().blockUser(params.getMap())
                .enqueue(new ChatBlockResolver(this, this, params.toQueryString()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes this instance the target for forwarded messages while it is in the foreground.
        openChat = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the registration only if it still points here, so another chat that registered in
        // the meantime keeps its place.
        if (openChat == this) openChat = null;
    }

    /** Shows a message the contact sent, as the push forwarded it. */
    public void showMessage(String text) {
        // The pattern gives month/day/year with a 12-hour clock and an AM/PM marker. Locale.US
        // keeps the digits and the marker in English on any device locale.
        messages.add(0, new ChatMessage(contactId, text, new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(new Date())));
        chatView.getAdapter().notifyItemInserted(0);
        // Position 0 is the bottom row, so the new message comes into view.
        chatView.scrollToPosition(0);
    }

    /** The settings icon's menu: Block, or Unblock once the contact is blocked. */
    public void showSettings() {
        PopupMenu popupMenu = new PopupMenu(this, settingsIcon);
        // The state is read once, when the menu is built. The click below acts on this snapshot
        // even if the state changes while the menu is open.
        boolean blocked = blockResponse != null && blockResponse.isBlocked();
        // A single item with the same id serves as both Block and Unblock. Only its label changes.
        popupMenu.getMenu().add(0, ViewIds.action_block, 0, blocked ? StringRes.unblock : StringRes.block);
        popupMenu.setOnMenuItemClickListener(item -> {
            if (blocked) unblockContact();
            else blockContact();
            return true;
        });
        popupMenu.show();
    }

    /** The user's token and the contact, as block and unblock send them. */
    private CommonParams contactParams() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // Block and unblock both send the contact under "blockUserId".
        builder.add(contactId, "blockUserId");
        return new CommonParams(builder);
    }

    /** Unblocks the contact; the block notice goes with the block. */
    public void unblockContact() {
        CommonParams params = contactParams();
        RestClient.getApiService().unblockUser(params.getMap())
                .enqueue(new ResponseResolver<UnblockUserResponse>(this, "Chat_UnblockIndividualUserForChat", params.toQueryString()) {
                    @Override
                    public void success(UnblockUserResponse response) {
                        blockStatus = "0";
                        // A null response is replaced with a fresh object, so updateBlockView
                        // never dereferences null.
                        blockResponse = response != null ? response : new UnblockUserResponse();
                        updateBlockView(ContactChatActivity.this, blockResponse);
                    }
                });
    }

    /**
     * Hides the locked layout. The block notice stays visible only while the contact is blocked.
     */
    public void openChat(int state) {
        lockedLayout.setVisibility(View.GONE);
        if (blockResponse == null || !blockResponse.isBlocked()) blockView.setVisibility(View.GONE);
    }

    /**
     * ContactChatClickListener reaches this method through its subscriber's activity when the
     * unlock button is tapped.
     */
    public void showSubscriptionOptions() {
        Bundle bundle = new Bundle();
        bundle.putString("source", "Contact Chat");
        bundle.putString("ad_text", "Send Message");
        startActivity(new Intent(this, PaymentBaseActivity.class).putExtras(bundle));
    }

    /**
     * Static, so the activity is passed explicitly. The text is always set, and only the
     * visibility follows isBlocked.
     */
    public static void updateBlockView(ContactChatActivity activity, UnblockUserResponse response) {
        activity.blockView.setText(response.getMessage());
        activity.blockView.setVisibility(response.isBlocked() ? View.VISIBLE : View.GONE);
    }
}
