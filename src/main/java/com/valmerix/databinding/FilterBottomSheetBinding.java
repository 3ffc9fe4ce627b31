/*
 * Inflates the filter bottom sheet layout without a parent and binds its list and title views.
 * inflate finds the two required children, throws a NullPointerException naming the first one
 * missing, and builds the binding with bindingType 1. getRoot then uses bindingType to pick the
 * cast applied to the stored root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class FilterBottomSheetBinding implements ViewBinding {
   /**
    * Selects the root's class in getRoot: 0 means RelativeLayout and any other value LinearLayout;
    * inflate always passes 1.
    */
   public final int bindingType;
   public final ViewGroup rootView;
   /**
    * listView and titleText are typed loosely as View and Object, so callers cast them back;
    * inflate stores a ListView and a TextView.
    */
   public final View listView;
   public final Object titleText;

   public FilterBottomSheetBinding(ViewGroup rootView, View listView, Object titleText, int bindingType) {
      this.bindingType = bindingType;
      this.rootView = rootView;
      this.listView = listView;
      this.titleText = titleText;
   }

   @NonNull
   public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent with attach false means the root gets no layout params from a container and
      // is not added to any view; the caller must place it.
      View root = inflater.inflate(R.layout.layout_filter_bottom_sheet, (ViewGroup)null, false);
      // Each required child is looked up in turn; the first missing one breaks out to the error below.
      int id;
      missingId: {
         ListView listView;
         TextView titleText;
         id = R.id.lvList;
         listView = (ListView) ViewBindings.findChildViewById(root, id);
         if (listView == null) {
            break missingId;
         }

         id = R.id.tvTitle;
         titleText = (TextView) ViewBindings.findChildViewById(root, id);
         if (titleText == null) {
            break missingId;
         }

         // The cast requires the inflated root to be a LinearLayout, which matches bindingType 1
         // in getRoot.
         return new FilterBottomSheetBinding((LinearLayout) root, listView, titleText, 1);
      }

      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public View getRoot() {
      switch (this.bindingType) {
         case 0:
            return (RelativeLayout) this.rootView;
         default:
            return (LinearLayout) this.rootView;
      }
   }
}
