/*
 * The help screen inflates FaqDialogBinding and connects an expandable list adapter and
 * FaqSearchTextWatcher to two shared lists. It then requests the subscription plans only to take
 * their bundle FAQs. faqList holds every FAQ received, filteredList is what the adapter shows, and
 * the watcher rebuilds filteredList from faqList on each edit. headerText acts as the send button
 * for the feedback typed into commentInput.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.adapter.FaqExpandableListAdapter;
import com.valmerix.databinding.FaqDialogBinding;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.ViewMorePlansModel;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Help screen: the searchable FAQ list of the FAQ layout, and a box to send a different question
 * as feedback.
 */
public class FAQActivity extends AppCompatActivity {
    public FaqDialogBinding binding;
    /**
     * The adapter and the watcher hold these same list instances, so the lists are changed in
     * place and never reassigned.
     */
    public final ArrayList<SubscriptionPaymentData.BundleFAQ> faqList = new ArrayList<>();
    public final ArrayList<SubscriptionPaymentData.BundleFAQ> filteredList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FaqDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        filteredList.addAll(faqList);
        // Nothing has filled faqList yet on creation, so the no-result layout shows until the
        // plans reply brings FAQs.
        if (faqList.isEmpty()) {
            binding.questionList.setVisibility(android.view.View.GONE);
            binding.noResultLayout.setVisibility(android.view.View.VISIBLE);
        }
        FaqExpandableListAdapter adapter = new FaqExpandableListAdapter(filteredList, true, this);
        ((ExpandableListView) binding.questionList).setAdapter(adapter);
        // The watcher reacts to text typed into submitProblemText and filters faqList into
        // filteredList.
        binding.submitProblemText.addTextChangedListener(new FaqSearchTextWatcher(adapter, binding, filteredList, faqList));
        // The FAQ items come with the plans reply, as the plans screen gets them.
        HashMap<String, String> params = new HashMap<>();
        // The token and the saved catId, which defaults to an empty string, are sent as the
        // request parameters.
        params.put("token", new UserCacheManager(this).getToken());
        params.put("catId", PreferenceManager.getDefaultSharedPreferences(this).getString("catId", ""));
        RestClient.getApiService().getSusbscriptionPlans(params).enqueue(new ResponseResolver<ViewMorePlansModel>(this, "getSusbscriptionPlans", params.toString()) {
            @Override
            public void success(ViewMorePlansModel model) {
                // A null or empty FAQ list leaves the no-result layout in place.
                if (model.getBundleFaqs() == null || model.getBundleFaqs().isEmpty()) return;
                faqList.addAll(model.getBundleFaqs());
                filteredList.addAll(faqList);
                binding.questionList.setVisibility(android.view.View.VISIBLE);
                binding.noResultLayout.setVisibility(android.view.View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
        binding.headerText.setOnClickListener(v -> {
            // The text is trimmed, so input made only of spaces counts as empty and shows the
            // toast instead of being sent.
            String comment = ((EditText) binding.commentInput).getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                Toast.makeText(this, "Please explain your problem", Toast.LENGTH_LONG).show();
                return;
            }
            // Sends the comment with the user's token and a final argument of 0. finish follows
            // the call directly.
            CommonUtil.submitFeedback(this, new UserCacheManager(this).getToken(), comment, 0);
            finish();
        });
    }
}
