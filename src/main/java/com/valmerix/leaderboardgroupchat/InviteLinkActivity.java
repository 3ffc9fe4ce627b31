/*
 * Shows a class group's invite link and lets the user copy it or share it. The link, class id and
 * class name come from the launching intent. If the link is empty, the screen asks the server for
 * one through RestClient and InviteLinkResolver, which both get the screen's InviteLinkViewModel.
 * A one-shot observer on inviteLinkLiveData then either shows a server error dialog or stores and
 * displays the link. Each tap is logged to Firebase Analytics, and every share path ends in
 * shareInviteLink, which reads the current classInviteLink field.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.W;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Course.MultiCaseClickListener;
import com.valmerix.R;
import com.valmerix.databinding.Class400ErrorDialogBinding;
import com.valmerix.databinding.TabbedHomeBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.InviteLinkResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class InviteLinkActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Starts as the intent extra and is replaced by the server's link when one is fetched.
     * shareInviteLink puts whatever this holds at the moment of the tap into the shared text.
     */
    public String classInviteLink;
    /**
     * Used both in the toolbar title and in the share text.
     */
    public String className;
    public InviteLinkViewModel viewModel;
    public FirebaseAnalytics analytics;
    public TabbedHomeBinding binding;

    @Override
    public final void onBackPressed() {
        // Back always reports RESULT_OK, so the caller cannot tell a back press from any other way
        // of leaving.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Each id is checked on its own rather than with else-if, so adding a new case cannot
        // shadow an existing one.
        if (view.getId() == R.id.copyLink) {
            analytics.logEvent("gp_inviteScr_link_copy", null);
            // Copies whatever text the link view shows at the moment. After a successful fetch,
            // that is the server link the observer wrote there.
            String link = (((TextView) binding.aapBarLayout).getText().toString());
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("message", "" + link);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Copied " + link, Toast.LENGTH_SHORT).show();
        }
        // The share-link text shares directly and, unlike the invite button below, logs no
        // analytics event.
        if (view.getId() == R.id.shareLink) {
            shareInviteLink();
        }

        if (view.getId() == R.id.invite) {
            analytics.logEvent("gp_inviteScr_btn_click", null);
            shareInviteLink();
        }
        // Tapping the displayed link itself also opens the share sheet rather than copying.
        if (view.getId() == R.id.tvInviteLink) {
            shareInviteLink();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. Each requireView call fails at once with the resource name if
        // the layout lacks that id; calls whose result is dropped only check that the view exists.
        View view = getLayoutInflater().inflate(R.layout.activity_invite_link, null, false);
        requireView(view, R.id.addPeopleText);
        TextView copyLink = (TextView) requireView(view, R.id.copyLink);
        Button invite = (Button) requireView(view, R.id.invite);
        ImageView userImage = (ImageView) requireView(view, R.id.ivUserImage);
        LinearLayout inviteLinkLayout = (LinearLayout) requireView(view, R.id.ll_inviteLink);
        requireView(view, R.id.ll_Or);
        requireView(view, R.id.llinviteButton);
        requireView(view, R.id.mScroll);
        View separator = requireView(view, R.id.seperator);
        TextView shareLink = (TextView) requireView(view, R.id.shareLink);
        requireView(view, R.id.shareLinkText);
        ToolbarBinding toolbarBinding = ToolbarBinding.bind(requireView(view, R.id.toolbar));
        TextView inviteLinkText = (TextView) requireView(view, R.id.tvInviteLink);
        // Builds the binding from the views looked up above, in this argument order. The rest of
        // the activity reaches them only through this binding's fields.
        binding = new TabbedHomeBinding((RelativeLayout) view, copyLink, invite, userImage, inviteLinkLayout,
                separator, shareLink, toolbarBinding, inviteLinkText);

        CommonUtil.Companion.setupActivity(this);
        setContentView((RelativeLayout) binding.rootView);
        analytics = FirebaseAnalytics.getInstance(this);
        // Scoped to this activity, so the same view model survives a configuration change.
        // onCreate still runs again, though, and sends a new request whenever the link is empty.
        viewModel = new ViewModelProvider(this).get(InviteLinkViewModel.class);
        analytics.logEvent("gp_inviteScr_view", null);
        if (getIntent() != null) {
            classInviteLink = getIntent().getStringExtra("classInviteLink");
            // Falls back to -1 when the extra is missing, and that -1 is what gets sent as classId
            // below.
            int classId = getIntent().getIntExtra("classId", -1);
            className = getIntent().getStringExtra("className");
            // TextUtils.isEmpty is true for both null and "", so a missing extra and a blank one
            // both trigger the fetch.
            if (TextUtils.isEmpty(this.classInviteLink)) {
                // No link was passed in, so request one for this class
                viewModel.userCacheManager = new UserCacheManager(this);
                CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
                // Builder.add takes the value first and the parameter name second, here and in the
                // line below.
                builder.add(viewModel.userCacheManager.getToken(), "token");
                builder.add(classId, "classId");
                CommonParams params = new CommonParams(builder);
                String.valueOf(classId);
                viewModel.userCacheManager.getToken();
                // Asynchronous: the response reaches InviteLinkResolver later, and the resolver is
                // handed the view model whose inviteLinkLiveData is observed next.
                RestClient.getApiService()
                        .getClassGroupInvitationLink(params.toMap())
                        .enqueue(new InviteLinkResolver(viewModel, this, params.toString()));
                // Owned by this activity, so values are delivered only while it is at least
                // started. The observer is dropped automatically when the activity is destroyed.
                viewModel.inviteLinkLiveData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        InviteLinkResponse response = (InviteLinkResponse) obj;
                        InviteLinkActivity activity = InviteLinkActivity.this;
                        // A 400 status shows a dialog with the server message instead of the link.
                        // In that case classInviteLink stays as it was from the intent.
                        if (response.getStatusCode() == 400) {
                            String message = response.getMessage();
                            Dialog dialog = new Dialog(activity);
                            // The dialog is not cancelable, so it cannot be dismissed with back or
                            // an outside touch. The accept text is the only control given a click
                            // listener here.
                            dialog.setCancelable(false);
                            Class400ErrorDialogBinding dialogBinding = Class400ErrorDialogBinding.inflate(activity.getLayoutInflater());
                            dialog.setContentView((RelativeLayout) dialogBinding.rootView);
                            ((TextView) dialogBinding.headerText).setText(R.string.snap);
                            ((TextView) dialogBinding.titleText).setText(message);
                            ((TextView) dialogBinding.acceptText).setOnClickListener(new com.valmerix.activity.DismissSheetClickListener(dialog));
                            // Fully transparent, so only the dialog layout itself is drawn.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        } else {
                            // Storing the link is what later shares use, and setting the text is
                            // what copying reads. Both must happen for the two actions to agree.
                            activity.classInviteLink = response.getInviteLink();
                            ((TextView) activity.binding.aapBarLayout).setText(activity.classInviteLink);
                        }
                        // One-shot: after the first response the observer detaches, so later
                        // values on this LiveData no longer change the screen.
                        activity.viewModel.inviteLinkLiveData.removeObserver(this);
                    }
                });
            }

        }
        ((ToolbarBinding) binding.viewPager).backButton.setVisibility(View.VISIBLE);
        ((ToolbarBinding) binding.viewPager).backButton.setOnClickListener(new MultiCaseClickListener(this, 12));
        TextView titleView = (((ToolbarBinding) binding.viewPager).titleText);
        W.setConcatText(className, " Group", titleView);
        ((LinearLayout) binding.tabLayout).setOnClickListener(this);
        ((TextView) binding.composeView).setOnClickListener(this);
        ((TextView) binding.cardView).setOnClickListener(this);
        ((TextView) binding.aapBarLayout).setText(classInviteLink);
        ((Button) binding.frameLayout).setOnClickListener(this);
        ((TextView) binding.aapBarLayout).setOnClickListener(this);
    }

    /**
     * Builds the message as four parts joined by single spaces: join_text, className,
     * group_name_follow_link, then the link. For class "Physics" and link L, the text is
     * "<join_text> Physics <group_name_follow_link> L".
     */
    public final void shareInviteLink() {
        String shareBody = getString(R.string.join_text) + " " + className + " " + getString(R.string.group_name_follow_link) + " " + classInviteLink;
        String shareSub = getString(R.string.invite_friends);
        Intent shareIntent = androidx.compose.animation.core.g.intentWithTypeAndExtra(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_TEXT, shareBody);

        // createChooser shows the app picker on every share, with invite_friends as its title.
        startActivity(Intent.createChooser(shareIntent, shareSub));
    }

    /**
     * Throws instead of returning null, so a layout missing a required id fails during onCreate
     * with the id's resource name in the message.
     */
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

}
