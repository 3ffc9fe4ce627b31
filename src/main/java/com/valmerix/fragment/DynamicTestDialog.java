/*
 * A bottom sheet for building a test from chosen chapters. onCreate reads its arguments back into
 * fields, and onCreateView inflates the layout and requests the question counts per level on an IO
 * thread, handing the reply to CommonResponseObserver on the main thread. The level listeners set
 * selectedLevel and call setupLevelOptions, which limits questionCount to availableCount. The
 * increase listener moves questionCount by questionStep up to that same limit. Fields are public
 * so those separate listener and observer classes can read and change them.
 */
package com.valmerix.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.databinding.DynamicTestDialogBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Build-your-own test: the number of questions, the difficulty and practice or test mode for the
 * chosen chapters; CommonResponseObserver fills it once the question counts per level arrive.
 */
public class DynamicTestDialog extends BottomSheetDialogFragment {
    public DynamicTestDialogBinding binding;
    public SharedPreferences sharedPreferences;
    public FirebaseAnalytics analytics;
    public String name, courseId, chapterId, subCourseId;
    public boolean isTestDisabled;
    /**
     * questionCount starts at 10 and moves in steps of questionStep. selectedLevel -1 means no
     * level is chosen yet, and availableCount treats it like 0, the mixed total.
     */
    public int questionCount = 10, questionStep = 5, selectedLevel = -1;
    /**
     * These stay 0 until the per-level counts are set, so availableCount returns 0 before the
     * reply arrives.
     */
    public int easyCount, mediumCount, hardCount, totalCount;

    /** For the framework, which rebuilds the dialog from its arguments after a recreate. */
    public DynamicTestDialog() {
    }

    /**
     * Values go only into the arguments; onCreate copies them into the fields, so both
     * constructors end in the same state.
     */
    public DynamicTestDialog(String name, String courseId, String chapterId, String subCourseId, boolean isTestDisabled) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("courseId", courseId);
        args.putString("chapterId", chapterId);
        args.putString("subCourseId", subCourseId);
        args.putBoolean("isTestDisabled", isTestDisabled);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no bundle was set, so the bare constructor works only when
        // the framework restores the saved arguments.
        Bundle args = requireArguments();
        name = args.getString("name");
        courseId = args.getString("courseId");
        chapterId = args.getString("chapterId");
        subCourseId = args.getString("subCourseId");
        isTestDisabled = args.getBoolean("isTestDisabled");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before the request starts, so the observer has views to fill
        // when the reply comes.
        binding = DynamicTestDialogBinding.inflate(inflater, container);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        analytics = FirebaseAnalytics.getInstance(requireContext());
        binding.tvQuestionCount.setText(String.valueOf(questionCount));
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(requireContext()).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(courseId, "courseId");
        // A null or empty chapterId falls back to subCourseId, so exactly one of the two ids is
        // sent under subCourseIds.
        builder.add(!TextUtils.isEmpty(chapterId) ? chapterId : subCourseId, "subCourseIds");
        RestClient.getRxApiService().getQuestionCountByLevel(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonResponseObserver(this));
        return binding.getRoot();
    }

    /** The questions available at the selected level; 0 is the mixed level. */
    public int availableCount() {
        // Levels 1 to 3 map to easy, medium and hard; any other value, including 0 and the initial
        // -1, gives totalCount.
        switch (selectedLevel) {
            case 1: return easyCount;
            case 2: return mediumCount;
            case 3: return hardCount;
            default: return totalCount;
        }
    }

    /** Marks the selected level and keeps the question count within what it holds. */
    public void setupLevelOptions() {
        binding.easyOption.setSelected(selectedLevel == 1);
        binding.mediumOption.setSelected(selectedLevel == 2);
        binding.hardOption.setSelected(selectedLevel == 3);
        // Rounds down to a multiple of the step, with a floor of 5: count 20, step 5 and 17
        // available give 17 - 2 = 15; 3 available give max(5, 0) = 5.
        if (questionCount > availableCount()) questionCount = Math.max(5, availableCount() - availableCount() % questionStep);
        binding.tvQuestionCount.setText(String.valueOf(questionCount));
    }

    /** Practice mode is the default; test mode is chosen with testModeOption. */
    public void setupTestModeOptions() {
        // primaryOption is marked exactly when testModeOption is not, so one of the two modes
        // always shows as chosen.
        binding.primaryOption.setSelected(!binding.testModeOption.isSelected());
    }
}
