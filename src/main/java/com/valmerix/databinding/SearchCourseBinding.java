/*
 * Inflates the search screen layout and gathers its views into one binding whose root is a
 * LinearLayout. inflateSearchCourse looks up ten children by ID in a fixed order and keeps eight
 * of them. It builds the binding only when all ten are present. The first absent child ends the
 * chain and is named in a NullPointerException. The constructor just stores the views, and getRoot
 * always returns the inflated root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class SearchCourseBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootView;
    public final LinearLayout searchIconLayout;
    public final EditText searchInput;
    public final ImageView backButton;
    public final LinearLayout noDataLayout;
    public final ImageView searchIcon;
    public final RecyclerView suggestionsList;
    public final ProgressBar progressBar;
    public final RelativeLayout resultsLayout;

    /**
     * Arguments are taken in a different order from the field declarations. For example,
     * searchIconLayout is the sixth argument but the first view field, so call sites must follow
     * this signature.
     */
    public SearchCourseBinding(
            LinearLayout rootView,
            EditText searchInput, ImageView backButton,
            ImageView searchIcon, LinearLayout noDataLayout,
            LinearLayout searchIconLayout, ProgressBar progressBar,
            RelativeLayout resultsLayout, RecyclerView suggestionsList) {
        this.rootView = rootView;
        this.searchIconLayout = searchIconLayout;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.noDataLayout = noDataLayout;
        this.searchIcon = searchIcon;
        this.suggestionsList = suggestionsList;
        this.progressBar = progressBar;
        this.resultsLayout = resultsLayout;
    }

    @Override
    public final View getRoot() { return rootView; }

    public static SearchCourseBinding inflateSearchCourse(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached; the caller must place getRoot
        // into its own container.
        View root = inflater.inflate(
                LayoutIds.activity_search_course,
                null, false
        );
        // Despite its name, this local holds whichever ID is being looked up. Each step overwrites
        // it first, so when a lookup returns null it still names that view. For example, with
        // progress_wheel absent, the message reports progress_wheel.
        int etSearch = ViewIds.etSearch;
        EditText searchInput = ViewBindings.findChildViewById(root, etSearch);
        if (searchInput != null) {
            etSearch = ViewIds.ivBackButton;
            ImageView backButton = ViewBindings.findChildViewById(root, etSearch);
            if (backButton != null) {
                etSearch = ViewIds.ivSearch;
                ImageView searchIcon = ViewBindings.findChildViewById(root, etSearch);
                if (searchIcon != null) {
                    etSearch = ViewIds.llNoData;
                    LinearLayout noDataLayout = ViewBindings.findChildViewById(root, etSearch);
                    if (noDataLayout != null) {
                        etSearch = ViewIds.llSearchIcon;
                        LinearLayout searchIconLayout = ViewBindings.findChildViewById(root, etSearch);
                        if (searchIconLayout != null) {
                            etSearch = ViewIds.progress_wheel;
                            ProgressBar progressBar = ViewBindings.findChildViewById(root, etSearch);
                            if (progressBar != null) {
                                etSearch = ViewIds.rlLayout;
                                RelativeLayout resultsLayout = ViewBindings.findChildViewById(root, etSearch);
                                if (resultsLayout != null) {
                                    etSearch = ViewIds.rvSuggestions;
                                    RecyclerView suggestionsList = ViewBindings.findChildViewById(root, etSearch);
                                    if (suggestionsList != null) {
                                        // The toolbar and tvNoData must exist but are not stored
                                        // in the binding.
                                        etSearch = ViewIds.toolbar;
                                        if (((LinearLayout) ViewBindings.findChildViewById(root, etSearch)) != null) {
                                            etSearch = ViewIds.tvNoData;
                                            if (((TextView) ViewBindings.findChildViewById(root, etSearch)) != null) {
                                                // The root is cast to LinearLayout, which throws
                                                // ClassCastException if the layout root is of
                                                // another type.
                                                return new SearchCourseBinding(
                                                        (LinearLayout)root,
                                                        searchInput, backButton,
                                                        searchIcon, noDataLayout, searchIconLayout,
                                                        progressBar, resultsLayout, suggestionsList
                                                );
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
        // This is the single exit for all ten failed lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(etSearch)));
    }
}
