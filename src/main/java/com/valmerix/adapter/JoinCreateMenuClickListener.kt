/*
 * Shows a two-item popup anchored to the tapped view and handles the selection. "Join" builds a
 * fresh invite-link dialog. It confirms that each child view it needs is present, wraps the views
 * it uses in PairLayoutBinding, and wires submit and cancel before showing it. "Create" and the
 * dialog's submit both check CommonUtil.isLoggedIn first and stop early for logged-out users. All
 * inner classes use adapter.activity, so that activity must still be usable whenever a menu item
 * or dialog button is tapped.
 */
package com.valmerix.adapter

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.viewbinding.ViewBindings
import com.valmerix.LayoutIds
import com.valmerix.MenuRes
import com.valmerix.ViewIds
import com.valmerix.databinding.PairLayoutBinding
import com.valmerix.util.CommonUtil
import com.valmerix.util.FormValidator
import com.google.firebase.analytics.FirebaseAnalytics

/** Opens the "Join / Create Group" popup menu.
 * Two items: "Join" opens a dialog where users paste a group invite link
 * (validated and forwarded via [CommonUtil.openUrl]) and "Create" delegates
 * to the adapter's listener. */
class JoinCreateMenuClickListener(val adapter: FeedAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val popup = PopupMenu(adapter.activity, view)
        popup.menuInflater.inflate(MenuRes.menu_join_create_group, popup.menu)
        // Each popup gets its own item listener instance.
        popup.setOnMenuItemClickListener(JoinCreateMenuItemListener())
        popup.show()
    }

    inner class JoinCreateMenuItemListener : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            if (item.itemId == ViewIds.action_join) {
                // Each "Join" pick creates a new Dialog, and only the listeners attached below
                // keep a reference to it.
                val dialog = Dialog(adapter.activity)
                dialog.setCancelable(true)
                // Inflated with a null parent, so the dialog becomes the layout's host only when
                // setContentView runs.
                val view: View = adapter.activity.layoutInflater.inflate(
                    LayoutIds.dialog_join_class_group,
                    null, false
                )
                // Id of the view that is checked; reported if it is missing
                var missingId = ViewIds.etInviteLink
                // The lookups run in a fixed order, and missingId is moved to the next id before
                // each one, so a failed lookup leaves it holding the first absent view. For
                // example, if tvCancel is absent, control falls out of the nesting with missingId
                // equal to ViewIds.tvCancel.
                val etInviteLink = ViewBindings.findChildViewById<EditText>(view, missingId)
                if (etInviteLink != null) {
                    missingId = ViewIds.llButtonLayout
                    // llButtonLayout and tvContentTitle are only checked for presence and are not
                    // used afterwards.
                    if ((ViewBindings.findChildViewById<LinearLayout>(view, missingId)) != null) {
                        missingId = ViewIds.tvCancel
                        val tvCancel = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (tvCancel != null) {
                            missingId = ViewIds.tvContentTitle
                            if ((ViewBindings.findChildViewById<TextView>(view, missingId)) != null) {
                                missingId = ViewIds.tvSubmit
                                val tvSubmit = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (tvSubmit != null) {
                                    // The root view must be a RelativeLayout; any other root type
                                    // throws ClassCastException here.
                                    val containerLayout = view as RelativeLayout
                                    val bindingViews = PairLayoutBinding(etInviteLink, containerLayout, tvCancel, tvSubmit)
                                    dialog.setContentView(containerLayout)
                                    // Fully transparent, so only the layout's own background
                                    // shows around the content.
                                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    // The submit listener reads the link field through the binding
                                    // rather than through etInviteLink directly.
                                    tvSubmit.setOnClickListener(DiscussLinkClickListener(bindingViews))
                                    tvCancel.setOnClickListener(com.valmerix.activity.DismissSheetClickListener(dialog))
                                    // The dialog is not shown when the activity is finishing or
                                    // destroyed, and any exception from show is caught. In both
                                    // cases the item still counts as handled.
                                    try {
                                        if (!adapter.activity.isFinishing && !adapter.activity.isDestroyed)
                                            dialog.show()
                                    } catch (e: Exception) {
                                    }
                                    // Returning true tells PopupMenu that the item was consumed.
                                    return true
                                }
                            }
                        }
                    }
                }
                // This is reached only when one of the lookups returned null. getResourceName
                // turns the stored id into a readable resource name for the exception message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            if (item.itemId == ViewIds.action_create) {
                // Logged-out users are handled by j.E, and the item still reports as consumed
                // without reaching the adapter's listener.
                if (!CommonUtil.isLoggedIn(adapter.activity)) {
                    androidx.appcompat.widget.j.E(adapter.activity)
                    return true
                }
                adapter.listener.onCreateClassClick()
                return true
            }
            // Any other item id is reported as unhandled.
            return false
        }

        /**
         * binding.secondary is the invite-link EditText that was passed to PairLayoutBinding when
         * the dialog was built.
         */
        inner class DiscussLinkClickListener(val binding: PairLayoutBinding) : View.OnClickListener {
            override fun onClick(view: View) {
                if (!CommonUtil.isLoggedIn(adapter.activity)) {
                    androidx.appcompat.widget.j.E(adapter.activity)
                    return
                }
                FirebaseAnalytics.getInstance(adapter.activity)
                val grouplink = androidx.activity.b.trimmedText(binding.secondary as EditText)
                // Both checks must pass: the form validator on the field and URLUtil.isValidUrl on
                // the trimmed text. If either fails, the tap does nothing.
                if (FormValidator.isValid(binding.secondary as EditText) && URLUtil.isValidUrl(grouplink)) {
                    CommonUtil.openUrl(
                        Uri.parse(grouplink),
                        adapter.activity, "Discuss Tab"
                    )
                }
            }
        }
    }
}
