/*
 * Builds a plain RecyclerView screen in code, then asks the server for one user's followers or
 * followed users, sending the cached token and the target "userid". The reply's list becomes the
 * view's adapter. apiType picks both the title and the endpoint: 1 means followers, and any other
 * value means followed users. The inner UserAdapter binds each user into the store-course item
 * layout and opens that user's profile through CourseNavigator on a tap.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.valmerix.R;
import com.valmerix.datamodels.ClassGroupUsers;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The followers ("api_type" 1) or the followed users (2) of the user in the "userid" extra; a tap
 * on a user opens that user's profile.
 */
public class FollowActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public int apiType;
    public String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // A missing extra or bundle falls back to 1, so the screen shows followers.
        apiType = extras != null ? extras.getInt("api_type", 1) : 1;
        // Without extras the request goes out with an empty userid.
        userId = extras != null ? extras.getString("userid", "") : "";
        setTitle(apiType == 1 ? "Followers" : "Following");
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add(userId, "userid");
        CommonParams params = new CommonParams(builder);
        (apiType == 1 ? RestClient.getApiService().getFollowersList(params.getMap())
                : RestClient.getApiService().getFollowingList(params.getMap()))
                .enqueue(new ResponseResolver<ArrayList<ClassGroupUsers.User>>(this, apiType == 1 ? "GetFollowersList" : "GetFollowingList", params.toString()) {
                    @Override
                    public void success(ArrayList<ClassGroupUsers.User> users) {
                        // A null reply is skipped, and so is a reply that arrives after the
                        // activity has started finishing.
                        if (users != null && !isFinishing()) {
                            recyclerView.setAdapter(new UserAdapter(users));
                        }
                    }
                });
    }

    /** One row per user: picture and name. */
    public final class UserAdapter extends RecyclerView.Adapter<UserAdapter.Holder> {
        public final List<ClassGroupUsers.User> users;

        public final class Holder extends RecyclerView.ViewHolder {
            public final ImageView image;
            public final TextView name;

            public Holder(View view) {
                super(view);
                // The row reuses the store-course item layout, so its image and title ids hold the
                // picture and the name.
                image = view.findViewById(R.id.ivStoreCourseImage);
                name = view.findViewById(R.id.tvStoreCourseTitle);
            }
        }

        public UserAdapter(List<ClassGroupUsers.User> users) {
            this.users = users;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(FollowActivity.this).inflate(R.layout.item_store_course, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ClassGroupUsers.User user = users.get(position);
            holder.name.setText(user.getUserName());
            if (user.getUserImage() != null && !user.getUserImage().isEmpty()) {
                Picasso.get().load(user.getUserImage()).into(holder.image);
            } else {
                // A recycled row may still have an earlier user's image load pending; cancelling
                // it and clearing the drawable stops that picture from landing on a user who has
                // none.
                Picasso.get().cancelRequest(holder.image);
                holder.image.setImageDrawable(null);
            }
            // The listener is reset on every bind and captures this position's user, so a recycled
            // row opens the profile it now shows.
            holder.itemView.setOnClickListener(v -> CourseNavigator.openUserProfile(FollowActivity.this, user.getUserId()));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
