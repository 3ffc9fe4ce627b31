package com.valmerix.adapter;

import android.view.View;

public final class ExpandItemClickListener implements View.OnClickListener {
	public final ContentAdapter4 owner;
	public final ContentAdapter4.ItemHolder holder;

	public ExpandItemClickListener(ContentAdapter4 contentAdapter4, ContentAdapter4.ItemHolder itemHolder) {
		this.owner = contentAdapter4;
		this.holder = itemHolder;
	}

	@Override
	public void onClick(View view) {
		// The first click after firstClick is set reports position 0 and clears the flag. Later
		// clicks report the holder's position.
		if (owner.firstClick) {
			owner.clickCallback.onItemClick(0, view);
			owner.firstClick = false;
		}
		else {
			owner.clickCallback.onItemClick(holder.getBindingAdapterPosition(), view);
		}
	}
}
