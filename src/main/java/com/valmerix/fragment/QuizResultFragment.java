/*
 * Builds a frame that holds a list and a message view in code, then requests the quiz's solutions
 * with the token and the quiz ids from the arguments. The answer fills the questions list, which
 * the inner adapter reads. A copy also goes into TestResultActivity's static quizResultList, so
 * other parts of the result screen see the same questions. The message view reports an empty
 * answer or the request's failure.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.List;

/** Solutions tab of TestResultActivity: each question with the answer given, the right one and its solution. */
public class QuizResultFragment extends Fragment {
    /**
     * The fragment owns this list and SolutionAdapter reads it; it is refilled in place, so the
     * adapter set at creation never needs replacing.
     */
    public final List<Question> questions = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView tvMessage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.widget.FrameLayout root = new android.widget.FrameLayout(requireContext());
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is attached before the request, with zero items, so notifyDataSetChanged in
        // the callback has something to refresh.
        recyclerView.setAdapter(new SolutionAdapter());
        tvMessage = new TextView(requireContext());
        root.addView(recyclerView);
        // It is added after the list, so the message draws on top of it in the frame.
        root.addView(tvMessage);
        Bundle args = getArguments();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(requireContext()).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // Missing arguments send empty ids instead of failing here.
        builder.add(args == null ? "" : args.getString("quizId", ""), "quizId");
        builder.add(args == null ? "" : args.getString("quizGuid", ""), "quizGuid");
        CommonParams params = new CommonParams(builder);
        RestClient.getApi().getQuizSolutions(params.getMap()).enqueue(new ResponseResolver<MarkedQuestionsResponse>(requireContext(), "Quiz_Solutions", params.toString()) {
            @Override
            public void success(MarkedQuestionsResponse response) {
                // The list is cleared first, so a null answer or a null list leaves zero
                // questions, and the empty message shows.
                questions.clear();
                if (response != null && response.getQuestions() != null) questions.addAll(response.getQuestions());
                // A new ArrayList is stored, so later changes to questions do not reach the static
                // list.
                TestResultActivity.quizResultList = new ArrayList<>(questions);
                if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
                tvMessage.setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
                tvMessage.setText(questions.isEmpty() ? "No solutions yet" : "");
            }

            @Override
            public void onFailure(APIError error) {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(error.getMessage());
            }
        });
        return root;
    }

    final class SolutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // 12 dp is converted to pixels; at density 2.0 this gives 24 px of padding on each
            // side.
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Question q = questions.get(position);
            // An empty user answer reads as "not attempted".
            String given = q.getUserAnswer().isEmpty() ? "not attempted" : q.getUserAnswer();
            // The position is zero-based, so the item at position 2 is labelled "Q3."; the
            // solution line is left out entirely when the question has none.
            String html = "<b>Q" + (position + 1) + ".</b> " + q.getQues()
                    + "<br>Your answer: " + given + " &middot; Correct answer: " + q.getAnswer()
                    + (q.getSolution() == null ? "" : "<br>" + q.getSolution());
            ((TextView) holder.itemView).setText(CommonUtil.Companion.fromHtml(html));
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }
    }
}
