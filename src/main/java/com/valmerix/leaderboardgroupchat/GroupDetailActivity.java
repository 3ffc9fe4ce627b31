/*
 * Shows a class group's settings screen. It builds its view binding by hand from
 * activity_group_detail and reads the class details and invite link from the launching intent. It
 * then asks the server for the group's users through ClassGroupViewModel, and MembersObserver
 * receives that result. Clicks on the invite row, exit, delete, blocked-list toggle and toolbar
 * edit button all go through onClick, which opens InviteLinkActivity or builds dialogs whose
 * buttons use separate listener classes. Long-pressing a row opens a context menu whose actions
 * send API calls for the member at memberPosition or blockedPosition. The inline observers written
 * here show showErrorDialog on a 400 status and remove themselves after their first result.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.activity.MultiActionClickListener2;
import com.valmerix.activity.TestClickListener;
import com.valmerix.adapter.ClassMemberAdapter;
import com.valmerix.adapter.GroupMembersAdapter;
import com.valmerix.databinding.ActivityGroupDetailBinding;
import com.valmerix.databinding.Class400ErrorDialogBinding;
import com.valmerix.databinding.PromoBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.ClassGroupUsers;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.CustomTypeFace;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Acts as the click listener for its own views and as the member-click listener for
 * ClassMemberAdapter. It also serves as the host and listener of the blocked-users
 * GroupMembersAdapter, which setupBlockedAdapter creates.
 */
public class GroupDetailActivity extends AppCompatActivity implements View.OnClickListener, ClassMemberAdapter.OnMemberClickListener, GroupMembersAdapter.GroupDetailHost {
    /**
     * Created in onCreate once every required view is found; the click, menu and observer code all
     * reach views through it.
     */
    public ActivityGroupDetailBinding binding;
    /**
     * Adapter of the member list. removeMember edits its userList and notifies it, so it must be
     * assigned before any removal result arrives.
     */
    public ClassMemberAdapter memberAdapter;
    /**
     * Holds the server's class users and blocked users; the context menu and the removal code
     * index into these lists with memberPosition and blockedPosition.
     */
    public ClassGroupUsers memberData;
    /**
     * Index into memberData.getClassUsers() of the member that the member context menu,
     * removeMember and the admin actions act on.
     */
    public int memberPosition;
    /**
     * Index into memberData.getBlockedUsers() of the entry that the blocked-list menu, view
     * profile and unblock act on.
     */
    public int blockedPosition;
    public ClassGroupViewModel viewModel;
    /**
     * Read from the "classInviteLink" intent extra and forwarded unchanged to InviteLinkActivity.
     */
    public String inviteLink;
    /**
     * Parcelable from the "classDetailBean" extra; its class id is sent with every request here,
     * and its isAdmin flag decides which member actions appear.
     */
    public ClassDetails.ClassDetailsBean classDetails;
    /**
     * Stays null until setupBlockedAdapter runs with a non-empty blocked list; removeMember checks
     * it to choose between appending to it and building it.
     */
    public GroupMembersAdapter blockedAdapter;
    /**
     * Sent back to the caller under "ClassGroupName" when groupUpdated is true on back press.
     */
    public String groupName;
    public static final int DEFAULT_CODE = 0;
    /**
     * Records which list opened the last context menu, so onContextItemSelected knows whether to
     * read the blocked list or the member list.
     */
    public RecyclerView contextRecyclerView;
    /**
     * Tracks whether the blocked list is shown; each tap on ll_blocked flips it and swaps the
     * arrow icon.
     */
    public boolean blockedListExpanded;
    /**
     * When true, back press finishes with RESULT_OK and the group name instead of the default back
     * handling.
     */
    public boolean groupUpdated;

    @Override
    public void onClick(View v) {
        // Opens the invite screen with the link and class name, both taken from the intent data
        // read in onCreate.
        if (v.getId() == R.id.ll_inviteLink) {
            Intent intent = new Intent(this, InviteLinkActivity.class);
            intent.putExtra("classInviteLink", inviteLink);
            intent.putExtra("className", classDetails.getClassName());
            startActivity(intent);
        }
        // Builds the exit dialog, checking that each child view exists first; id always holds the
        // id being checked, so the exception below names the first missing view.
        if (v.getId() == R.id.exitGroup) {
            final Dialog dialog = new Dialog(this);
            dialog.setCancelable(true);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_exit_group, null, false);
            int id = R.id.llButtonLayout;
            if (ViewBindings.findChildViewById(dialogView, id) != null) {
                id = R.id.tvCancel;
                TextView tvCancel = ViewBindings.findChildViewById(dialogView, id);
                if (tvCancel != null) {
                    id = R.id.tvContentTitle;
                    if (ViewBindings.findChildViewById(dialogView, id) != null) {
                        id = R.id.tvExit;
                        TextView tvExit = ViewBindings.findChildViewById(dialogView, id);
                        if (tvExit != null) {
                            id = R.id.tvSubText;
                            if (ViewBindings.findChildViewById(dialogView, id) != null) {
                                // The root is cast to RelativeLayout, and the window background is
                                // made transparent so only the layout's own drawing shows instead
                                // of the default dialog frame.
                                dialog.setContentView((RelativeLayout) dialogView);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // Each button gets a listener built with this dialog; the exit
                                // button's listener also gets this activity.
                                tvCancel.setOnClickListener(new MultiActionClickListener2(dialog, 9));
                                tvExit.setOnClickListener(new com.valmerix.Course.ClickActionListener2(9, this, dialog));
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the checks above failed; id then names the absent view in
            // the exception message.
            throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(id)));
        }
        // Same pattern as the exit dialog, but uses dialog_delete_group and a tvDelete button
        // whose listener also receives this activity.
        if (v.getId() == R.id.deleteGroup) {
            final Dialog dialog = new Dialog(this);
            dialog.setCancelable(true);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_delete_group, null, false);
            int id = R.id.llButtonLayout;
            if (ViewBindings.findChildViewById(dialogView, id) != null) {
                id = R.id.tvCancel;
                TextView tvCancel = ViewBindings.findChildViewById(dialogView, id);
                if (tvCancel != null) {
                    id = R.id.tvContentTitle;
                    if (ViewBindings.findChildViewById(dialogView, id) != null) {
                        id = R.id.tvDelete;
                        TextView tvDelete = ViewBindings.findChildViewById(dialogView, id);
                        if (tvDelete != null) {
                            id = R.id.tvSubText;
                            if (ViewBindings.findChildViewById(dialogView, id) != null) {
                                dialog.setContentView((RelativeLayout) dialogView);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                tvCancel.setOnClickListener(new com.valmerix.Course.ActionClickListener2(dialog, 10));
                                tvDelete.setOnClickListener(new com.valmerix.Course.ToggleClickListener2(6, this, dialog));
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(id)));
        }
        // Expanding the list rebuilds the blocked adapter from memberData on every tap, so
        // memberData must already be loaded; collapsing only hides the list and keeps the adapter.
        if (v.getId() == R.id.ll_blocked) {
            if (!blockedListExpanded) {
                blockedListExpanded = true;
                binding.tvBlockedList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up, 0);
                binding.rvBlocked.setVisibility(View.VISIBLE);
                setupBlockedAdapter(memberData.getBlockedUsers());
            } else {
                blockedListExpanded = false;
                binding.tvBlockedList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_24dp, 0);
                binding.rvBlocked.setVisibility(View.GONE);
            }
        }
        // The edit dialog wraps its views in a PromoBinding. SaveGroupNameClickListener gets that
        // binding with this activity and the dialog, so it can read etClassGroupName when the
        // create button is tapped.
        if (v.getId() == R.id.ivMore) {
            final Dialog dialog = new Dialog(this);
            dialog.setCancelable(true);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_class_group_name, null, false);
            int id = R.id.btn_create;
            TextView btnCreate = ViewBindings.findChildViewById(dialogView, id);
            if (btnCreate != null) {
                id = R.id.etClassGroupName;
                EditText etClassGroupName = ViewBindings.findChildViewById(dialogView, id);
                if (etClassGroupName != null) {
                    id = R.id.llButtonLayout;
                    if (ViewBindings.findChildViewById(dialogView, id) != null) {
                        id = R.id.tvContentTitle;
                        if (ViewBindings.findChildViewById(dialogView, id) != null) {
                            id = R.id.tvDecline;
                            TextView tvDecline = ViewBindings.findChildViewById(dialogView, id);
                            if (tvDecline != null) {
                                // The dialog root must be a RelativeLayout; both the binding and
                                // setContentView use this cast.
                                RelativeLayout rootLayout = (RelativeLayout) dialogView;
                                PromoBinding dialogBinding = new PromoBinding(etClassGroupName, rootLayout, btnCreate, tvDecline);
                                dialog.setContentView(rootLayout);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                btnCreate.setOnClickListener(new SaveGroupNameClickListener(this, dialogBinding, dialog));
                                tvDecline.setOnClickListener(new CancelGroupNameClickListener(dialog));
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(id)));
        }
    }

    /**
     * Visibility is decided by memberData.getBlockedUsers(), not by the data argument. With an
     * empty or null blocked list, the row is hidden and no adapter is made, so blockedAdapter
     * keeps its earlier value. Otherwise a fresh adapter is built each call with this activity as
     * context and listener.
     */
    public final void setupBlockedAdapter(ArrayList<ClassGroupUsers.User> data) {
        if (memberData.getBlockedUsers() == null || memberData.getBlockedUsers().size() == 0) {
            binding.llBlocked.setVisibility(View.GONE);
        } else {
            binding.llBlocked.setVisibility(View.VISIBLE);

            blockedAdapter = new GroupMembersAdapter();
            blockedAdapter.context = this;
            blockedAdapter.userList = data;
            blockedAdapter.listener = this;
            int i = (data != null) ? data.size() : 0;
            androidx.compose.ui.modifier.f.setLinearLayoutManager(1, binding.rvBlocked);
            binding.rvBlocked.setAdapter(blockedAdapter);
            // Registering the list makes a long-press on a blocked row call onCreateContextMenu
            // with view id rvBlocked.
            registerForContextMenu(binding.rvBlocked);
        }
    }

    /**
     * Sends apiKey, token and classId to deleteClassGroup. It then watches deleteGroupResult and
     * finishes this screen with RESULT_OK on any non-400 status.
     */
    public final void deleteGroup() {
        ClassGroupViewModel groupViewModel = viewModel;
        int classID = classDetails.getClassId();
        // A new UserCacheManager is stored on the view model for each request, and the token it
        // returns goes into the parameters.
        groupViewModel.userCacheManager = new UserCacheManager(this);

        CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
        builder.add(groupViewModel.userCacheManager.getToken(), "token");
        builder.add(classID, "classId");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().deleteClassGroup(commonParams.getMap()).enqueue(new DeleteGroupCallback(groupViewModel, this, commonParams.toString()));
        groupViewModel.deleteGroupResult.observe(this, new Observer<WebUrlResponse>() {
            @Override
            public void onChanged(WebUrlResponse webUrlResponse) {
                // A 400 status keeps the screen open and shows the server message; any other
                // status treats the delete as done and returns to the caller.
                if (webUrlResponse.getStatusCode() == 400) {
                    showErrorDialog(GroupDetailActivity.this, webUrlResponse.getMessage());
                } else {
                    GroupDetailActivity groupDetailActivity = GroupDetailActivity.this;
                    groupDetailActivity.setResult(RESULT_OK);
                    groupDetailActivity.finish();
                }
                // Each call adds a new observer, so removing it after its first value stops
                // earlier observers from repeating their work on later results.
                viewModel.deleteGroupResult.removeObserver(this);
            }
        });
    }

    /**
     * Works like deleteGroup but calls leaveClassGroup with an extra classUserType parameter,
     * reading its result from leaveGroupResult.
     */
    public final void leaveGroup(String classUserType) {
        ClassGroupViewModel groupViewModel = viewModel;
        int classID = classDetails.getClassId();
        groupViewModel.userCacheManager = new UserCacheManager(this);

        CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
        builder.add(groupViewModel.userCacheManager.getToken(), "token");
        builder.add(classID, "classId");
        CommonParams commonParams = androidx.compose.foundation.V.addParamAndBuild(builder, "classUserType", classUserType, builder);
        RestClient.getApiService().leaveClassGroup(commonParams.getMap()).enqueue(new LeaveGroupCallback(groupViewModel, this, commonParams.toString()));
        groupViewModel.leaveGroupResult.observe(this, new Observer<WebUrlResponse>() {
            @Override
            public void onChanged(WebUrlResponse webUrlResponse) {
                if (webUrlResponse.getStatusCode() == 400) {
                    showErrorDialog(GroupDetailActivity.this, webUrlResponse.getMessage());
                } else {
                    GroupDetailActivity groupDetailActivity = GroupDetailActivity.this;
                    groupDetailActivity.setResult(RESULT_OK);
                    groupDetailActivity.finish();
                }
                // Removes itself, so a later leave attempt registers one fresh observer instead of
                // adding to this one.
                viewModel.leaveGroupResult.removeObserver(this);
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        // Inflated with no parent; setContentView attaches it only after every required view has
        // been found.
        View view_globalnav = getLayoutInflater().inflate(R.layout.activity_group_detail, null, false);
        // id tracks the id being checked, so the NullPointerException at the end names the first
        // view missing from activity_group_detail.
        int id = R.id.deleteGroup;
        TextView deleteGroup = ViewBindings.findChildViewById(view_globalnav, id);
        if (deleteGroup != null) {
            id = R.id.exitGroup;
            TextView exitGroup = ViewBindings.findChildViewById(view_globalnav, id);
            if (exitGroup != null) {
                id = R.id.ivUserImage;
                ImageView ivUserImage = ViewBindings.findChildViewById(view_globalnav, id);
                if (ivUserImage != null) {
                    id = R.id.ll_blocked;
                    LinearLayout ll_blocked = ViewBindings.findChildViewById(view_globalnav, id);
                    if (ll_blocked != null) {
                        id = R.id.ll_inviteLink;
                        LinearLayout ll_inviteLink = ViewBindings.findChildViewById(view_globalnav, id);
                        if (ll_inviteLink != null) {
                            id = R.id.mScroll;
                            NestedScrollView mScroll = ViewBindings.findChildViewById(view_globalnav, id);
                            if (mScroll != null) {
                                id = R.id.rvBlocked;
                                RecyclerView rvBlocked = ViewBindings.findChildViewById(view_globalnav, id);
                                if (rvBlocked != null) {
                                    id = R.id.rvContacts;
                                    RecyclerView rvContacts = ViewBindings.findChildViewById(view_globalnav, id);
                                    if (rvContacts != null) {
                                        id = R.id.seperator;
                                        View seperator = ViewBindings.findChildViewById(view_globalnav, id);
                                        if (seperator != null) {
                                            id = R.id.seperator2;
                                            View seperator2 = ViewBindings.findChildViewById(view_globalnav, id);
                                            if (seperator2 != null) {
                                                id = R.id.seperator3;
                                                View seperator3 = ViewBindings.findChildViewById(view_globalnav, id);
                                                if (seperator3 != null) {
                                                    id = R.id.toolbar;
                                                    View toolbar = ViewBindings.findChildViewById(view_globalnav, id);
                                                    if (toolbar != null) {
                                                        // The toolbar is an included layout bound
                                                        // separately; its ToolbarBinding supplies
                                                        // backButton, titleText and moreButton used below.
                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                                        id = R.id.totalParticipants;
                                                        TextView totalParticipants = ViewBindings.findChildViewById(view_globalnav, id);
                                                        if (totalParticipants != null) {
                                                            id = R.id.tv_blockedList;
                                                            TextView tv_blockedList = ViewBindings.findChildViewById(view_globalnav, id);
                                                            if (tv_blockedList != null) {
                                                                id = R.id.tvUserName;
                                                                TextView tvUserName = ViewBindings.findChildViewById(view_globalnav, id);
                                                                if (tvUserName != null) {
                                                                    // Argument order must match the binding's
                                                                    // constructor. If a view is added to the layout, it
                                                                    // is checked above and passed here.
                                                                    binding = new ActivityGroupDetailBinding((RelativeLayout) view_globalnav, deleteGroup, exitGroup, ivUserImage, ll_blocked,
                                                                            ll_inviteLink, rvBlocked, rvContacts, seperator, seperator2, seperator3, toolbarBinding, totalParticipants,
                                                                            tv_blockedList);
                                                                    setContentView(view_globalnav);
                                                                    // Logged on every creation of this screen, including
                                                                    // recreation after a configuration change.
                                                                    FirebaseAnalytics.getInstance(this).logEvent("gp_setting_view", null);
                                                                    // Without an intent, the layout is shown but no data
                                                                    // is read and no listener is set.
                                                                    if (getIntent() == null)
                                                                        return;
                                                                    // classDetails is used below without a null check,
                                                                    // so the launching screen must supply
                                                                    // "classDetailBean".
                                                                    classDetails = getIntent().getParcelableExtra("classDetailBean");
                                                                    inviteLink = getIntent().getStringExtra("classInviteLink");
                                                                    binding.toolbar.backButton.setVisibility(View.VISIBLE);
                                                                    binding.toolbar.backButton.setOnClickListener(new TestClickListener(this, 6));
                                                                    androidx.compose.foundation.W.setConcatText(classDetails.getClassName(), " Group", binding.toolbar.titleText);
                                                                    binding.llInviteLink.setOnClickListener(this);
                                                                    binding.exitGroup.setOnClickListener(this);
                                                                    binding.deleteGroup.setOnClickListener(this);
                                                                    binding.llBlocked.setOnClickListener(this);
                                                                    // The toolbar's more button shows an edit icon and
                                                                    // sends its clicks to onClick along with the other
                                                                    // rows.
                                                                    binding.toolbar.moreButton.setVisibility(View.VISIBLE);
                                                                    binding.toolbar.moreButton.setImageResource(R.drawable.ic_edit_white_24dp);
                                                                    binding.toolbar.moreButton.setOnClickListener(this);
                                                                    // ViewModelProvider returns the same view model for
                                                                    // this activity across configuration changes, and
                                                                    // the viewModel field keeps it for later requests.
                                                                    final ClassGroupViewModel groupViewModel = new ViewModelProvider(this).get(ClassGroupViewModel.class);
                                                                    viewModel = groupViewModel;
                                                                    int classID2 = classDetails.getClassId();
                                                                    groupViewModel.userCacheManager = new UserCacheManager(this);

                                                                    CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
                                                                    builder.add(groupViewModel.userCacheManager.getToken(), "token");
                                                                    builder.add(classID2, "classId");
                                                                    CommonParams commonParams = new CommonParams(builder);
                                                                    String.valueOf(classID2);
                                                                    groupViewModel.userCacheManager.getToken();
                                                                    // Requests the group's users with apiKey, token and
                                                                    // classId. MembersObserver then receives the
                                                                    // classGroupUsers LiveData with this activity.
                                                                    RestClient.getApiService().getClassGroupUsers(commonParams.getMap()).enqueue(new ClassGroupUsersCallback(groupViewModel, this, commonParams.toString()));
                                                                    groupViewModel.classGroupUsers.observe(this, new MembersObserver(this));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; id holds the last one checked, which is the
        // missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(view_globalnav.getResources().getResourceName(id)));
    }

    @Override
    public final void onBackPressed() {
        if (groupUpdated) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("ClassGroupName", groupName);
            setResult(RESULT_OK, resultIntent);
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
        if (view.getId() == R.id.rvContacts) {
            contextRecyclerView = binding.rvContacts;
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_class_member_options, contextMenu);
            MenuItem item1 = contextMenu.findItem(R.id.viewProfile);
            MenuItem item2 = contextMenu.findItem(R.id.makeAdmin);

            MenuItem item4 = contextMenu.findItem(R.id.remove);
            MenuItem item3 = contextMenu.findItem(R.id.removeAdmin);
            MenuItem item5 = contextMenu.findItem(R.id.blockUser);
            // Each title joins a localized string with the user's name inside <b> tags, and
            // fromHtml renders the name in bold. For example, a user named Sam appears bold after
            // the view_text string.
            item1.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.view_text) + " <font><b>" + memberData.getClassUsers().get(memberPosition).getUserName() + "</b></font>"));
            item2.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.make_text) + " <font><b>" + memberData.getClassUsers().get(memberPosition).getUserName() + "</b></font> " + getString(R.string.admin)));
            item4.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.remove_text) + " <font><b>" + memberData.getClassUsers().get(memberPosition).getUserName() + "</b></font>"));
            item3.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.dismiss_text) + " <font><b>" + memberData.getClassUsers().get(memberPosition).getUserName() + "</b></font> " + getString(R.string.as_an_admin)));
            item5.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.block) + " <font><b>" + memberData.getClassUsers().get(memberPosition).getUserName() + "</b></font>"));

            // An admin sees make-admin, remove and block. If the pressed member is also an admin,
            // dismiss-admin appears and make-admin is hidden. A non-admin sees only the
            // view-profile item, and removeAdmin keeps the menu file's default when an admin
            // presses a non-admin.
            if (classDetails.isAdmin()) {
                item2.setVisible(true);
                item4.setVisible(true);
                item5.setVisible(true);
                if (memberData.getClassUsers().get(memberPosition).isAdmin()) {
                    item3.setVisible(true);
                    item2.setVisible(false);
                }
            } else {
                item2.setVisible(false);
                item4.setVisible(false);
                item3.setVisible(false);
                item5.setVisible(false);
            }
        } else if (view.getId() == R.id.rvBlocked) {
            // Blocked rows offer only view and unblock, both named with the entry at
            // blockedPosition.
            contextRecyclerView = binding.rvBlocked; // blocked recyclerview
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_class_blocked_user_options, contextMenu);
            MenuItem item1 = contextMenu.findItem(R.id.viewProfile);
            MenuItem item2 = contextMenu.findItem(R.id.unblockUser);

            item1.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.view) + " <font><b>" + memberData.getBlockedUsers().get(blockedPosition).getUserName() + "</b></font>"));
            item2.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.unblock) + " <font><b>" + memberData.getBlockedUsers().get(blockedPosition).getUserName() + "</b></font>"));
        }

        // Rewraps every item title, including the HTML-styled ones, in a SpannableString that
        // covers its full length with the lato_black typeface; the font is loaded from assets once
        // per item.
        for (int i = 0; i < contextMenu.size(); i++) {
            MenuItem mi = contextMenu.getItem(i);

            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/lato_black.ttf");
            SpannableString mNewTitle = new SpannableString(mi.getTitle());
            mNewTitle.setSpan(new CustomTypeFace(font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mi.setTitle(mNewTitle);
        }
    }

    @Override
    public final boolean onContextItemSelected(@NonNull MenuItem item) {
        super.onContextItemSelected(item);

        if (item.getItemId() == R.id.viewProfile) {
            // contextRecyclerView, set when the menu opened, decides whether the profile id comes
            // from the blocked list or the member list.
            if (contextRecyclerView.getId() == R.id.rvBlocked)
                CourseNavigator.openUserProfile(this, String.valueOf(memberData.getBlockedUsers().get(blockedPosition).getUserId()));
            else
                CourseNavigator.openUserProfile(this, String.valueOf(memberData.getClassUsers().get(memberPosition).getUserId()));
            Log.e("GroupDetailActivity", String.valueOf(memberData.getClassUsers().get(memberPosition).getUserId()));
        } else if (item.getItemId() == R.id.makeAdmin) {

            // Sends the token, the pressed member's id as adminUserId and the class id to
            // addAsAdmin. AddAdminObserver receives addAdminResult with this activity.
            ClassGroupViewModel groupViewModel = viewModel;
            int classID = classDetails.getClassId();
            long adminUserId = memberData.getClassUsers().get(memberPosition).getUserId();
            groupViewModel.userCacheManager = new UserCacheManager(this);

            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
            builder.add(groupViewModel.userCacheManager.getToken(), "token");
            builder.add(adminUserId, "adminUserId");
            CommonParams commonParams = androidx.appcompat.graphics.drawable.d.l(classID, builder, "classId", builder);
            RestClient.getApiService().addAsAdmin(commonParams.getMap()).enqueue(new AddAdminCallback(groupViewModel, this, commonParams.toString()));
            groupViewModel.addAdminResult.observe(this, new AddAdminObserver(this));

        } else if (item.getItemId() == R.id.remove) {
            // An admin member is removed with type "1,2" and a plain member with "2"; removeMember
            // treats every type except "3" as a plain removal.
            if (memberData.getClassUsers().get(memberPosition).isAdmin())
                removeMember("1,2");
            else
                removeMember("2");

        } else if (item.getItemId() == R.id.removeAdmin) {
            // Dismissing an admin sends type "1" through removeUser; RemoveAdminObserver handles
            // the result instead of removeMember.
            viewModel.removeUser(classDetails.getClassId(), this, "1", memberData.getClassUsers().get(memberPosition).getUserId()).observe(this, new RemoveAdminObserver(this));
        } else if (item.getItemId() == R.id.blockUser) {
            // Blocking is a removal with type "3", which removeMember answers by moving the user
            // into the blocked list.
            removeMember("3");
        } else if (item.getItemId() == R.id.unblockUser) {
            // Sends the blocked entry's id as userId with the class id to unblockClassGroup;
            // UnblockObserver receives unblockUserResult.
            ClassGroupViewModel groupViewModel = viewModel;
            int classID = classDetails.getClassId();
            long userId = memberData.getBlockedUsers().get(blockedPosition).getUserId();
            groupViewModel.userCacheManager = new UserCacheManager(this);

            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
            builder.add(groupViewModel.userCacheManager.getToken(), "token");
            builder.add(classID, "classId");
            CommonParams commonParams = androidx.appcompat.graphics.drawable.d.l(userId, builder, "userId", builder);
            RestClient.getApiService().unblockClassGroup(commonParams.getMap()).enqueue(new UnblockUserCallback(groupViewModel, this, commonParams.toString()));
            groupViewModel.unblockUserResult.observe(this, new UnblockObserver(this));

        } else
            return false;

        return true;

    }

    /**
     * Asks the view model to remove the member at memberPosition with the given type. On success
     * it updates the local lists instead of reloading them from the server.
     */
    public final void removeMember(String classUserType) {

        viewModel.removeUser(classDetails.getClassId(), this, classUserType, memberData.getClassUsers().get(memberPosition).getUserId()).observe(this, new Observer<WebUrlResponse>() {
            @Override
            public void onChanged(WebUrlResponse webUrlResponse) {
                if (webUrlResponse.getStatusCode() == 400) {
                    showErrorDialog(GroupDetailActivity.this, webUrlResponse.getMessage());
                } else {
                    // For a plain removal, the member is dropped from memberData and the adapter
                    // is notified. Once only one user is left, for example after removing one of
                    // two, the delete-group button becomes visible.
                    if (!classUserType.equals("3")) {
                        memberData.getClassUsers().remove(memberPosition);
                        memberAdapter.notifyItemRemoved(memberPosition);
                        memberAdapter.notifyItemRangeChanged(memberPosition, 1);
                        if (memberData.getClassUsers().size() == 1) {
                            binding.deleteGroup.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // blocked: move the user from the member list to the blocked list
                        int defaultCode = DEFAULT_CODE;
                        Log.e("GroupDetailActivity", "blockPosition" + memberPosition);
                        Log.e("GroupDetailActivity", "block block size" + (memberData.getBlockedUsers() == null ? 0 : memberData.getBlockedUsers().size()));
                        Log.e("GroupDetailActivity", "block class size" + memberData.getClassUsers().size());
                        // Copies the member into a new User only while memberPosition is still
                        // inside the member list.
                        if (memberPosition < memberData.getClassUsers().size()) {
                            ClassGroupUsers.User blockedUser = new ClassGroupUsers.User(memberData.getClassUsers().get(memberPosition).getUserId(),
                                    memberData.getClassUsers().get(memberPosition).getUserName(),
                                    memberData.getClassUsers().get(memberPosition).getUserImage(),
                                    memberData.getClassUsers().get(memberPosition).isAdmin());
                            // If the blocked adapter exists, the copy is appended to its list and
                            // the new last row is announced. For example, with 2 blocked users the
                            // insert is reported at index 2.
                            if (blockedAdapter != null) {
                                ArrayList<ClassGroupUsers.User> adapterList = blockedAdapter.userList;
                                adapterList.add(blockedUser);
                                blockedAdapter.notifyItemInserted(blockedAdapter.userList.size() - 1);
                                blockedAdapter.notifyItemRangeChanged(blockedAdapter.userList.size() - 1, 1);
                            } else {
                                // Without an adapter, the blocked list is created if it is null
                                // and filled with the copy. setupBlockedAdapter then builds the
                                // adapter and shows the blocked row.
                                if (memberData.getBlockedUsers() == null) memberData.setBlockedUsers(new ArrayList<>());
                                memberData.getBlockedUsers().add(blockedUser);
                                setupBlockedAdapter(memberData.getBlockedUsers());
                            }
                        }

                        if (memberData.getBlockedUsers() != null && !memberData.getBlockedUsers().isEmpty())
                            binding.llBlocked.setVisibility(View.VISIBLE);

                        // Removes the blocked member from the member adapter's own list and
                        // rebinds the rows from memberPosition onward.
                        ArrayList<ClassGroupUsers.User> memberList = memberAdapter.userList;
                        memberList.remove(memberPosition);
                        memberAdapter.notifyItemRemoved(memberPosition);
                        memberAdapter.notifyItemRangeChanged(memberPosition, memberList.size());
                    }
                }
                // Removed after the first result, so the next removal's observer is the only one
                // that acts on its result.
                viewModel.removeUserResult.removeObserver(this);
            }

        });
    }

    /**
     * Shows a dialog that cannot be cancelled by back press or outside taps, with the snap string
     * as header and the server message as body; its accept button gets a listener holding the
     * dialog.
     */
    public static void showErrorDialog(GroupDetailActivity context, String errorMessage) {
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        Class400ErrorDialogBinding dialogBinding = Class400ErrorDialogBinding.inflate(context.getLayoutInflater());
        dialog.setContentView((RelativeLayout) dialogBinding.rootView);
        ((TextView) dialogBinding.headerText).setText(R.string.snap);
        ((TextView) dialogBinding.titleText).setText(errorMessage);

        View.OnClickListener clickListener = new com.valmerix.activity.DismissSheetClickListener(dialog);
        dialogBinding.acceptText.setOnClickListener(clickListener);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

}
