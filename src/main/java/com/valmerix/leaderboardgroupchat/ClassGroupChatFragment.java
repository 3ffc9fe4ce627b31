/*
 * Shows a class group's chat history along with a share menu for posting into it. onCreateView
 * finds every required view and reads classId and the group name. It then builds DiscussionAdapter
 * over the messages list, sends taps on seven views to onClick and loads the first page.
 * loadMessages sends the group ID together with the lastMessageDateTime cursor. Each non-empty
 * page moves the cursor to the time of that page's first message; the first page fills the list
 * and later pages are appended. onClick opens the attach activities with classId. When one of them
 * returns RESULT_OK, onActivityResult empties the list, resets the cursor to now and posts a
 * delayed ActivityRunnable.
 */
package com.valmerix.leaderboardgroupchat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.O;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Z;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.ActivityRunnable;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.UploadActivity;
import com.valmerix.adapter.DiscussionAdapter;
import com.valmerix.databinding.ActivitySliderBinding;
import com.valmerix.databinding.MultiContainerBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.ChatMessage2;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateFormatUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

public class ClassGroupChatFragment extends Fragment implements View.OnClickListener {

  public ActivitySliderBinding binding;
  public ArrayList<ChatMessage2> messages;
  public DiscussionAdapter adapter;
  /**
   * Paging cursor sent with every history request. It starts at the current time passed through
   * DateFormatUtil.convert, and moves to the first message's time on each non-empty page. It is
   * reset to now after a successful attach.
   */
  public long lastMessageDateTime = DateFormatUtil.convert(System.currentTimeMillis());
  /**
   * Defaults to 0 when the arguments lack classId. It is sent as groupId and passed to every
   * activity that onClick launches.
   */
  public int classId = 0;
  public String groupName;
  public UserCacheManager userCacheManager;

  @SuppressWarnings("ConstantConditions")
  @Nullable
  @Override
  public final View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    // Created first, because loadMessages runs at the end of this method and uses it.
    userCacheManager = new UserCacheManager(getActivity());
    FirebaseAnalytics.getInstance(getActivity());
    View view = getLayoutInflater().inflate(LayoutIds.fragment_class_group_chat, null, false);
    // Look up each required child view; a missing one fails with its resource name.
    int id = ViewIds.firstPost;
    View firstPostView = ViewBindings.findChildViewById(view, id);
    if (firstPostView != null) {
      LinearLayout firstPost = (LinearLayout) firstPostView;
      // firstPost is passed as both views of this binding. The success handler shows its
      // contentView when a first page has no usable messages, and hides it otherwise.
      MultiContainerBinding firstPostBinding = new MultiContainerBinding(1, firstPost, firstPost);
      id = ViewIds.llAsk;
      LinearLayout llAsk = ViewBindings.findChildViewById(view, id);
      if (llAsk != null) {
        id = ViewIds.llButtonLayout;
        // llButtonLayout, and tvShare further down, are only checked for presence; neither is kept
        // in the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
          id = ViewIds.llContent;
          LinearLayout llContent = ViewBindings.findChildViewById(view, id);
          if (llContent != null) {
            id = ViewIds.llQuestion;
            LinearLayout llQuestion = ViewBindings.findChildViewById(view, id);
            if (llQuestion != null) {
              id = ViewIds.llShare;
              LinearLayout llShare = ViewBindings.findChildViewById(view, id);
              if (llShare != null) {
                id = ViewIds.llTest;
                LinearLayout llTest = ViewBindings.findChildViewById(view, id);
                if (llTest != null) {
                  id = ViewIds.llUpload;
                  LinearLayout llUpload = ViewBindings.findChildViewById(view, id);
                  if (llUpload != null) {
                    id = ViewIds.placeholder;
                    View placeholder = ViewBindings.findChildViewById(view, id);
                    if (placeholder != null) {
                      RetryStateBinding retryStateBinding = RetryStateBinding.bind(placeholder);
                      id = ViewIds.rlShareLayout;
                      RelativeLayout rlShareLayout =
                          ViewBindings.findChildViewById(view, id);
                      if (rlShareLayout != null) {
                        id = ViewIds.rvGroupChat;
                        RecyclerView rvGroupChat =
                            ViewBindings.findChildViewById(view, id);
                        if (rvGroupChat != null) {
                          id = ViewIds.tvShare;
                          if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            binding = new ActivitySliderBinding((RelativeLayout) view, firstPostBinding,
                                llAsk, llContent, llQuestion, llShare, llTest, llUpload,
                                retryStateBinding, rlShareLayout, rvGroupChat);
                            // Arguments are read here rather than in onCreate, but still before
                            // the adapter is built, since groupName goes into its constructor. A
                            // missing ClassGroupName leaves groupName null.
                            if (getArguments() != null) {
                              classId = getArguments().getInt("classId", 0);
                              groupName = getArguments().getString("ClassGroupName");
                            }
                            messages = new ArrayList<>();

                            // The first non-empty page in loadMessages replaces this default
                            // layout manager.
                            binding.rvGroupChat.setLayoutManager(new LinearLayoutManager(getActivity()));

                            adapter = new DiscussionAdapter(getActivity(), messages, binding.rvGroupChat, groupName);
                            binding.rvGroupChat.setAdapter(adapter);

                            // All seven listeners go to onClick, which tells the views apart by
                            // ID.
                            binding.llShare.setOnClickListener(this);
                            binding.llAsk.setOnClickListener(this);
                            binding.llContent.setOnClickListener(this);
                            binding.llTest.setOnClickListener(this);
                            binding.llQuestion.setOnClickListener(this);
                            binding.llUpload.setOnClickListener(this);
                            binding.rlShareLayout.setOnClickListener(this);
                            // Requests the first page; messages is still empty, so the loading
                            // placeholder shows.
                            loadMessages();
                            return binding.rootLayout;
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
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final void onClick(View v) {
    // The checks are separate ifs, but each tests a different ID, so one tap matches at most one
    // branch. llShare opens the share layout, and a tap on that layout closes it.
    if (v.getId() == ViewIds.llShare) {
      binding.rlShareLayout.setVisibility(View.VISIBLE);
    }
    if (v.getId() == ViewIds.rlShareLayout) {
      binding.rlShareLayout.setVisibility(View.GONE);
    }
    if (v.getId() == ViewIds.llContent) {
      Intent intent = new Intent(getActivity(), AttachContentActivity.class);
      intent.putExtra("classId", classId);
      // Request code 683 marks content, test, ask and upload; onActivityResult resets the chat 3 s
      // after any of them succeeds.
      startActivityForResult(intent, 683);
      binding.rlShareLayout.setVisibility(View.GONE);
    }
    if (v.getId() == ViewIds.llTest) {
      Intent intent = new Intent(getActivity(), AttachTestActivity.class);
      intent.putExtra("classId", classId);
      startActivityForResult(intent, 683);
      binding.rlShareLayout.setVisibility(View.GONE);
    }
    if (v.getId() == ViewIds.llQuestion) {
      Intent intent = new Intent(getActivity(), AttachQuestionActivity.class);
      intent.putExtra("classId", classId);
      // Only the question attachment uses 6434, which onActivityResult handles with a 5 s delay
      // instead of 3 s.
      startActivityForResult(intent, 6434);
      binding.rlShareLayout.setVisibility(View.GONE);
    }
    // Unlike the other launch branches, this one leaves rlShareLayout as it is.
    if (v.getId() == ViewIds.llAsk) {
      Intent intent = new Intent(getActivity(), ForumActivity1.class);
      intent.putExtra("classId", classId);
      startActivityForResult(intent, 683);
    }
    if (v.getId() == ViewIds.llUpload) {
      Intent intent = new Intent(getActivity(), UploadActivity.class);
      intent.putExtra("classId", classId);
      startActivityForResult(intent, 683);
      binding.rlShareLayout.setVisibility(View.GONE);
    }
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A reset happens only on RESULT_OK for one of the two request codes; a cancelled or other
    // result leaves the chat untouched.
    if (requestCode == 683) {
      if (resultCode == Activity.RESULT_OK) {
        {
          // Emptying messages returns the fragment to its first-page state. loadMessages will then
          // show the loading placeholder and treat its next reply as a first page.
          messages.clear();
          adapter.notifyDataSetChanged();
          binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
          binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(getActivity()));
          binding.placeholder.progressWheel.spin();
          binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
          binding.placeholder.llNoInternet.setVisibility(View.GONE);
          // Restarting the cursor at the current time means the next request is made as it is on
          // first display.
          lastMessageDateTime = DateFormatUtil.convert(System.currentTimeMillis());
          // The no-argument Handler is tied to the calling thread's looper. The runnable, built
          // with this fragment, runs after 3000 ms.
          new Handler().postDelayed(new ActivityRunnable(this, 4), 3000); // 3 seconds
        }
      }
    } else if (requestCode == 6434) {
      if (resultCode == Activity.RESULT_OK) {
        {
          messages.clear();
          adapter.notifyDataSetChanged();
          binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
          binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(getActivity()));
          binding.placeholder.progressWheel.spin();
          binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
          binding.placeholder.llNoInternet.setVisibility(View.GONE);
          lastMessageDateTime = DateFormatUtil.convert(System.currentTimeMillis());
          // The same reset as for request code 683, with the runnable delayed 5000 ms instead.
          new Handler().postDelayed(new ActivityRunnable(this, 4), 5000);
        }
      }
    }
  }

  @SuppressLint("SetTextI18n")
  public final void loadMessages() {
    // The loading placeholder shows only while no messages are listed; later pages load without
    // it.
    if (messages.size() == 0) {
      binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
      binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(getActivity()));
      binding.placeholder.progressWheel.spin();
      binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
      binding.placeholder.llNoInternet.setVisibility(View.GONE);
    }

    CommonParams.Builder builder = new CommonParams.Builder();
    O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
    // classId goes out as groupId, and the cursor is sent alongside it.
    builder.add(classId, "groupId");
    builder.add(lastMessageDateTime, "lastMessageDateTime");
    final CommonParams params = new CommonParams(builder);

    RestClient.getApiService().getClassGroupChatHistory(params.toMap())
        .enqueue(new ResponseResolver<ArrayList<ChatMessage2>>(getActivity(), "Class_GroupChat_History", params.toString()) {
      @Override
      public void success(final ArrayList<ChatMessage2> chatMessage2s) {
        // The placeholder is hidden on every successful reply, even an empty one.
        binding.placeholder.progressWheel.stopSpinning();
        binding.placeholder.progressWheel.setVisibility(View.GONE);
        binding.placeholder.rootLayout.setVisibility(View.GONE);
        // Messages with empty or null text and no attachment are dropped in place before any
        // counting. A page holding only such entries counts as empty below.
        Iterator<ChatMessage2> iterator = chatMessage2s.iterator();
        while (iterator.hasNext()) {
          ChatMessage2 chatMessage2 = iterator.next();
          if (TextUtils.isEmpty(chatMessage2.getText()) && chatMessage2.getAttachment() == null) {
            iterator.remove();
          }
        }

        // An empty messages list means this reply is the first page.
        if (messages.size() == 0) {
          // A first page with no usable messages shows the firstPost view and leaves the cursor
          // unchanged.
          if (chatMessage2s.size() == 0) {
            ((LinearLayout) (binding.firstPost).contentView).setVisibility(View.VISIBLE);
          } else {
            // A one-message page gets a layout manager configured with setStackFromEnd(true). Larger pages get
            // a default one. This is set before the messages are added.
            if (chatMessage2s.size() == 1) {
              LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
              linearLayoutManager.setStackFromEnd(true);
              binding.rvGroupChat.setLayoutManager(linearLayoutManager);
            } else {
              binding.rvGroupChat.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
            ((LinearLayout) (binding.firstPost).contentView).setVisibility(View.GONE);
            // The first page is stored in the order received, and the cursor takes the time of its
            // first element.
            lastMessageDateTime = chatMessage2s.get(0).getDateTime();
            messages.addAll(chatMessage2s);

            adapter.notifyDataSetChanged();
            // The adapter callback is assigned only here, after the first non-empty page has been
            // added.
            adapter.callback = new Z(ClassGroupChatFragment.this, 4);
          }
        } else {
          if (androidx.appcompat.view.menu.d.itemFromEnd(1, messages) == null) {
            O.removeFromEnd(1, messages);
            // The positions passed to these notifications are read from messages.size() after the
            // preceding call, so they describe the list as it now stands.
            adapter.notifyItemRemoved(messages.size());
            adapter.notifyItemRangeChanged(messages.size() - 1, messages.size());
          }

          if (chatMessage2s.size() != 0) {
            // The cursor moves to this page's first element before the page is appended.
            lastMessageDateTime = chatMessage2s.get(0).getDateTime();
            // Example: with 10 messages and a 3-item page, cnt is 11 and maxItems is 13. The loop
            // runs three times, adding page items 2, 1 and 0 at positions 10, 11 and 12.
            int cnt = messages.size() + 1;
            int maxItems = messages.size() + chatMessage2s.size();

            // Append the received page from its last entry to its first.
            int index = chatMessage2s.size() - 1;
            for (int i = cnt; i <= maxItems; i++) {
              messages.add(chatMessage2s.get(index));
              adapter.notifyItemInserted(messages.size() - 1);
              index--;
            }

            // Cleared only after a non-empty later page has been appended; empty pages leave it as
            // it was.
            adapter.pending = false;
          }
        }
      }

      @Override
      public final void failure(APIError error) {
        // Unlike the success path, a failure always makes the placeholder visible, even over
        // loaded messages; the messages list itself is not touched.
        binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
        // A network error shows the no-internet view; any other error shows the server message
        // instead.
        if (error.isNetworkError()) {
          binding.placeholder.llNoInternet.setVisibility(View.VISIBLE);
        } else {
          binding.placeholder.tvPlaceholder.setText(error.getErrorMessage());
          binding.placeholder.llNoInternet.setVisibility(View.GONE);
        }
        binding.placeholder.progressWheel.stopSpinning();
        binding.placeholder.progressWheel.setVisibility(View.GONE);
      }
    });
  }
}
