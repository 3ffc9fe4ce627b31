/*
 * Shows study groups as a list of names in a ListView built in code. The groups come from a JSON
 * "CategoryList" extra when it holds at least one group, and otherwise from a server fetch; either
 * way they reach the same ForumGroupListResolver's success. A tap on a row hands that group to
 * openGroup, which either posts the "question" extra to it or opens its chat.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Study-group picker. With a "question" extra the chosen group receives it as a class message
 * (RESULT_OK on save); otherwise the chosen group's chat opens.
 */
public class ForumActivity2 extends AppCompatActivity {
    public static final class Binding {
        public ListView groupListView;
    }

    public final Binding binding = new Binding();
    public final ArrayList<ChatGroup> groupList = new ArrayList<>();
    public ArrayAdapter<String> groupAdapter;
    /** 0 opens a lone group directly; 1 always shows the list. */
    public int launchMode;
    public String groupType;
    public String question;
    public UserCacheManager userCacheManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCacheManager = new UserCacheManager(this);
        launchMode = getIntent().getIntExtra("launchMode", 0);
        groupType = getIntent().getStringExtra("groupType");
        question = getIntent().getStringExtra("question");
        binding.groupListView = new ListView(this);
        // The adapter reads groupList directly instead of its own items, so it shows whatever
        // groupList holds once it is notified of a change.
        groupAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1) {
            @Override
            public int getCount() {
                return groupList.size();
            }

            @Override
            public String getItem(int position) {
                return groupList.get(position).getGroupName();
            }
        };
        binding.groupListView.setAdapter(groupAdapter);
        // Positions index groupList, the same list the adapter counts, so a tapped row maps to its
        // group.
        binding.groupListView.setOnItemClickListener((parent, view, position, id) ->
                openGroup(groupType, groupList.get(position).getGroupId(), groupList.get(position).getGroupName()));
        setContentView(binding.groupListView);

        String categories = getIntent().getStringExtra("CategoryList");
        if (categories == null && getIntent().getExtras() != null) categories = getIntent().getExtras().getString("CategoryList");
        // The extra is parsed as a JSON array of ChatGroup; an empty array is treated like a
        // missing extra and triggers the fetch.
        ArrayList<ChatGroup> given = categories == null ? null
                : new Gson().fromJson(categories, new TypeToken<ArrayList<ChatGroup>>() { }.getType());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.put("YOUR_API_KEY", "apiKey");
        builder.put(userCacheManager.getToken(), "token");
        builder.put(userCacheManager.getUserId(), "UserId");
        CommonParams params = new CommonParams(builder);
        ForumGroupListResolver resolver = new ForumGroupListResolver(this, this, "ForumActivity2", params);
        if (given != null && !given.isEmpty()) {
            // Handing a supplied list to success directly keeps one path for given and fetched
            // groups, and no request is made.
            resolver.success(given);
        } else {
            RestClient.getApiService().getChatGroupList(params.getParams()).enqueue(resolver);
        }
    }

    public void openGroup(String type, String groupId, String groupName) {
        // A null or empty question means browsing, so the group's chat opens instead of a message
        // being saved.
        if (!TextUtils.isEmpty(question)) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.put("YOUR_API_KEY", "apiKey");
            builder.put(userCacheManager.getToken(), "token");
            builder.put(userCacheManager.getUserId(), "UserId");
            builder.put(groupId, "groupId");
            builder.put(type, "groupType");
            builder.put(question, "message");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().saveClassMessage(params.getParams()).enqueue(new ClassMessageSaveCallback(this, this, params.toString()));
        } else {
            // GroupChatActivity reads these two extras; no "shareLink" is passed, so that screen
            // fetches the invite link itself.
            startActivity(new Intent(this, GroupChatActivity.class).putExtra("groupId", groupId).putExtra("groupName", groupName));
        }
    }
}
