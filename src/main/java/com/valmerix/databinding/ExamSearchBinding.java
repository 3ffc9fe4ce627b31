/*
 * Holds the views of an exam-search screen in one binding type shared by three layouts whose
 * children differ in widget class. For that reason most fields are typed View, and layoutType
 * records which constructor ran. The three constructors set layoutType to 2, 0 and 1, and getRoot
 * reads it to cast rootLayout back. bind only looks up the variant with an EditText search field
 * and a ConstraintLayout root, which reaches the layoutType 0 constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ExamSearchBinding implements ViewBinding {

    // Selects which layout's root type this shared binding wraps.
    public final int layoutType;

    @NonNull
    public final ViewGroup rootLayout;

    /**
     * Typed View because the three constructors store a ProgressBar, an EditText or a
     * RoundedImageView here, so callers must cast according to layoutType.
     */
    @NonNull
    public final View searchInput;

    @NonNull
    public final View noDataLayout;

    @NonNull
    public final View noItemIcon;

    @NonNull
    public final View searchIcon;

    /**
     * goBackText, noResultText and backButton keep concrete types because every constructor
     * receives them as TextView or ImageView.
     */
    @NonNull
    public final TextView goBackText;

    @NonNull
    public final TextView noResultText;

    /**
     * Holds a RecyclerView in the first two constructors and any View in the third.
     */
    @NonNull
    public final View examSearchList;

    @NonNull
    public final ImageView backButton;

    /**
     * Sets layoutType 2. In this variant, the fields named for icons and for the no-data area hold
     * TextViews.
     */
    public ExamSearchBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull RecyclerView examSearchList,
                             @NonNull ImageView backButton,
                             @NonNull ProgressBar searchInput,
                             @NonNull TextView goBackText,
                             @NonNull TextView noResultText,
                             @NonNull TextView noItemIcon,
                             @NonNull TextView searchIcon,
                             @NonNull TextView noDataLayout) {
        this.layoutType = 2;
        this.rootLayout = rootLayout;
        this.examSearchList = examSearchList;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.goBackText = goBackText;
        this.noResultText = noResultText;
        this.noItemIcon = noItemIcon;
        this.searchIcon = searchIcon;
        this.noDataLayout = noDataLayout;
    }

    /**
     * Has the same parameter count as the other two constructors, so Java picks among them by the
     * arguments' static types. A ConstraintLayout root followed by an EditText selects this one
     * and layoutType 0.
     */
    public ExamSearchBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull EditText searchInput,
                             @NonNull ImageView backButton,
                             @NonNull ImageView noItemIcon,
                             @NonNull ImageView searchIcon,
                             @NonNull RelativeLayout noDataLayout,
                             @NonNull RecyclerView examSearchList,
                             @NonNull TextView goBackText,
                             @NonNull TextView noResultText) {
        this.layoutType = 0;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.noItemIcon = noItemIcon;
        this.searchIcon = searchIcon;
        this.noDataLayout = noDataLayout;
        this.examSearchList = examSearchList;
        this.goBackText = goBackText;
        this.noResultText = noResultText;
    }

    /**
     * Sets layoutType 1 for a LinearLayout root. Here noItemIcon holds a LinearLayout and
     * searchIcon holds a CardView.
     */
    public ExamSearchBinding(@NonNull LinearLayout rootLayout,
                             @NonNull ImageView backButton,
                             @NonNull RoundedImageView searchInput,
                             @NonNull RelativeLayout noDataLayout,
                             @NonNull LinearLayout noItemIcon,
                             @NonNull CardView searchIcon,
                             @NonNull TextView goBackText,
                             @NonNull TextView noResultText,
                             @NonNull View examSearchList) {
        this.layoutType = 1;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.noDataLayout = noDataLayout;
        this.noItemIcon = noItemIcon;
        this.searchIcon = searchIcon;
        this.goBackText = goBackText;
        this.noResultText = noResultText;
        this.examSearchList = examSearchList;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A value of 1 casts to LinearLayout, while 0, 2 and any other value cast to
        // ConstraintLayout. A layoutType that disagrees with the root's real class throws
        // ClassCastException here.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootLayout;
            case 1:
                return (LinearLayout) rootLayout;
            default:
                return (ConstraintLayout) rootLayout;
        }
    }

    /**
     * Binds an already inflated tree instead of inflating one, so the caller owns inflation and
     * the root's parent. The root must be a ConstraintLayout.
     */
    @NonNull
    public static ExamSearchBinding bind(@NonNull View root) {
        // id is rewritten before every lookup, so the failure message after the nesting names the
        // first child that was not found.
        int id = ViewIds.etSearch;
        EditText searchInput = ViewBindings.findChildViewById(root, id);
        if (searchInput != null) {
            id = ViewIds.ivBackButton;
            ImageView backButton = ViewBindings.findChildViewById(root, id);
            if (backButton != null) {
                id = ViewIds.ivNoItem;
                ImageView noItemIcon = ViewBindings.findChildViewById(root, id);
                if (noItemIcon != null) {
                    id = ViewIds.ivSearch;
                    ImageView searchIcon = ViewBindings.findChildViewById(root, id);
                    if (searchIcon != null) {
                        id = ViewIds.rlNoData;
                        RelativeLayout noDataLayout = ViewBindings.findChildViewById(root, id);
                        if (noDataLayout != null) {
                            id = ViewIds.rvExamSearch;
                            RecyclerView examSearchList = ViewBindings.findChildViewById(root, id);
                            if (examSearchList != null) {
                                // toolbar must exist but is discarded after the null check, so the
                                // binding has no toolbar field.
                                id = ViewIds.toolbar;
                                if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                    id = ViewIds.tvGoBackExplore;
                                    TextView goBackText = ViewBindings.findChildViewById(root, id);
                                    if (goBackText != null) {
                                        id = ViewIds.tvNoResult;
                                        TextView noResultText = ViewBindings.findChildViewById(root, id);
                                        if (noResultText != null) {
                                            // The static argument types match only the EditText
                                            // constructor, so every instance from bind has
                                            // layoutType 0 and getRoot casts it to
                                            // ConstraintLayout.
                                            return new ExamSearchBinding((ConstraintLayout) root,
                                                    searchInput, backButton, noItemIcon, searchIcon,
                                                    noDataLayout, examSearchList, goBackText, noResultText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The numeric id becomes a readable resource
        // name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
