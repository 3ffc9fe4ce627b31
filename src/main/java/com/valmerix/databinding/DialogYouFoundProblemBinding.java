/*
 * Inflates the problem-report dialog layout and resolves its message input, image, cancel, help
 * and report views in a fixed order, throwing a NullPointerException that names the first required
 * id it cannot find. The inflated NestedScrollView becomes the root returned by getRoot.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DialogYouFoundProblemBinding implements ViewBinding {

   public final NestedScrollView rootView;

   public final EditText etProblemMessage;

   public final ImageView ivSearchError;

   public final TextView tvCancel;

   public final TextView tvHelpUsCorrect;

   public final TextView tvReport;

   public DialogYouFoundProblemBinding(NestedScrollView rootView, EditText etProblemMessage, ImageView ivSearchError, TextView tvCancel, TextView tvHelpUsCorrect, TextView tvReport) {
      this.rootView = rootView;
      this.etProblemMessage = etProblemMessage;
      this.ivSearchError = ivSearchError;
      this.tvCancel = tvCancel;
      this.tvHelpUsCorrect = tvHelpUsCorrect;
      this.tvReport = tvReport;
   }

   public static DialogYouFoundProblemBinding inflate(LayoutInflater inflater) {
      // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
      // ignores the root's layout_ attributes from XML; the caller must place getRoot() into a
      // dialog or window itself.
      View view = inflater.inflate(LayoutIds.dialog_you_found_problem, null, false);
      int id = ViewIds.etProblemMessage;
      EditText etProblemMessage = ViewBindings.findChildViewById(view, id);
      if (etProblemMessage != null) {
         id = ViewIds.ivSearchError;
         ImageView ivSearchError = ViewBindings.findChildViewById(view, id);
         if (ivSearchError != null) {
            id = ViewIds.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(view, id);
            if (tvCancel != null) {
               // tvFoundProblem must exist but is not kept in a field, so removing it from the
               // layout makes inflate throw even though nothing reads it.
               id = ViewIds.tvFoundProblem;
               if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                  id = ViewIds.tvHelpUsCorrect;
                  TextView tvHelpUsCorrect = ViewBindings.findChildViewById(view, id);
                  if (tvHelpUsCorrect != null) {
                     id = ViewIds.tvReport;
                     TextView tvReport = ViewBindings.findChildViewById(view, id);
                     if (tvReport != null) {
                        // The layout root must be a NestedScrollView, otherwise this cast throws
                        // ClassCastException after all lookups have succeeded.
                        return new DialogYouFoundProblemBinding((NestedScrollView)view, etProblemMessage, ivSearchError, tvCancel, tvHelpUsCorrect, tvReport);
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; id still holds that lookup's id, e.g.
      // ViewIds.tvHelpUsCorrect when the four views before it were found. getResourceName throws
      // Resources.NotFoundException if the id has no resource entry.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
