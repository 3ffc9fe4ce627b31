/*
 * Holds direct references to views of an inflated layout, so callers can reach them without doing
 * their own lookups. The five-argument constructor stores any root and child views with a variant
 * number the caller chooses. The four-argument constructor fixes the variant at 3, and inflate
 * builds a variant-2 instance for the group-chat contact row. getRoot casts the stored root
 * according to the variant, so the variant and the root's real class must agree.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding shared by several layouts; {@link #inflate} builds it for {@code item_group_chat_contact_list}.
 */
public final class GroupChatContactBinding implements ViewBinding {
    /**
     * Selects the cast in getRoot: 0, 2 and 3 mean LinearLayout, 1 means RelativeLayout, and any
     * other value means ConstraintLayout.
     */
    public final int variant;
    /**
     * Typed Object, so readers must cast it; inflate stores the tvGroupAdmin TextView here.
     */
    public final Object vStubBorder;
    public final View llMain;
    public final View lvChatContacts;
    public final ViewGroup root;

    public GroupChatContactBinding(int variant, View llMain, View lvChatContacts, ViewGroup routerHelper, Object vStubBorder) {
        this.variant = variant;
        this.root = routerHelper;
        this.llMain = llMain;
        this.vStubBorder = vStubBorder;
        this.lvChatContacts = lvChatContacts;
    }

    public GroupChatContactBinding(LinearLayout routerHelper, LinearLayout llMain, RoundedImageView lvChatContacts, TextView vStubBorder) {
        this.variant = 3;
        this.root = routerHelper;
        this.llMain = llMain;
        this.lvChatContacts = lvChatContacts;
        this.vStubBorder = vStubBorder;
    }

    /**
     * The RecyclerView is passed only so the root gets its layout parameters; attachToRoot is
     * false, so nothing is added to it. The lookups run in the order ivUserImage, tvGroupAdmin,
     * tvUserName, and the first one that comes back null stops the chain. The image goes into
     * llMain, the user-name text into lvChatContacts and the admin text into vStubBorder.
     */
    public static GroupChatContactBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View root = layoutInflater.inflate(LayoutIds.item_group_chat_contact_list, recyclerView, false);

        int id = ViewIds.ivUserImage;
        ImageView ivUserImage = ViewBindings.findChildViewById(root, id);
        if (ivUserImage != null) {
            id = ViewIds.tvGroupAdmin;
            TextView tvGroupAdmin = ViewBindings.findChildViewById(root, id);
            if (tvGroupAdmin != null) {
                id = ViewIds.tvUserName;
                TextView tvUserName = ViewBindings.findChildViewById(root, id);
                if (tvUserName != null) {
                    return new GroupChatContactBinding(
                            2,
                            ivUserImage,
                            tvUserName,
                            (LinearLayout) root,
                            tvGroupAdmin
                    );
                }
            }
        }

        // Example: if only tvUserName is absent, id was set to ViewIds.tvUserName just before its
        // lookup, so the message names that resource in package:type/entry form.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The casts are checked at run time: a root of another class under a given variant throws
     * ClassCastException.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            case 2:
                return (LinearLayout) this.root;
            case 3:
                return (LinearLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
