/*
 * Declares the group chat screen's two icons, list, overlay, prompt text and nested retry-state
 * binding as final fields for a data-binding subclass to supply. The protected constructor passes
 * the root to ViewDataBinding and stores the given views. Being abstract, the class is only
 * instantiated through a subclass.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of the group chat layout that the data binding keeps. */
public abstract class BaseGroupChatBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView ivBackButton2;
    public final ImageView ivSearch2;
    public final RetryStateBinding placeHolder;
    public final RecyclerView rvGroupChat;
    public final View transOverlay;
    public final TextView tvSearchPrompt;

    protected BaseGroupChatBinding(View root, ImageView ivBackButton2, ImageView ivSearch2, RetryStateBinding placeHolder,
                                   RecyclerView rvGroupChat, View transOverlay, TextView tvSearchPrompt) {
        super(root);
        this.ivBackButton2 = ivBackButton2;
        this.ivSearch2 = ivSearch2;
        this.placeHolder = placeHolder;
        this.rvGroupChat = rvGroupChat;
        this.transOverlay = transOverlay;
        this.tvSearchPrompt = tvSearchPrompt;
    }
}
