/*
 * Back-press handler that moves navigation along the action from the test discussion screen to the
 * chapter-wise tests screen whenever back is pressed.
 */
package com.valmerix.ui.fragments;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.valmerix.ViewIds;

public final class BackPressCallback extends OnBackPressedCallback {
        public final NavController navController;

        public BackPressCallback(NavController navController) {
            // Passing true enables the callback at once, so the dispatcher sends back presses here
            // instead of to its default handling.
            super(true);
            this.navController = navController;
        }

        @Override
        public final void handleOnBackPressed() {
            String currentDestination = String.valueOf(navController.getCurrentDestination());
            navController.navigate(ViewIds.action_testDiscussionFragment_to_chapterWiseTestsFragment,null);
        }
}
