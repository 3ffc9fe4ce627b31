/*
 * Shows a list of countries in a RecyclerView, each row with a name, an optional flag image and a
 * tick on the selected one. onCreateViewHolder builds the row binding, onBindViewHolder fills it,
 * and each row's tap goes to an ItemCallbackClickListener that holds this adapter and the holder.
 * The public fields activity, countries, listener and selectedCountry are set from outside.
 * activity must be non-null before rows are created or bound. During each bind, selectedCountry
 * marks the matching countries as selected.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.GroupChatContactBinding;
import com.valmerix.datamodels.Country;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class CountryAdapter  extends RecyclerView.Adapter {
    public Activity activity;

    public ArrayList<Country> countries;

    public ItemClickCallback listener;
    /**
     * A country code compared, ignoring case, with each Country.getCode(); null or empty leaves
     * every selection flag as it is.
     */
    public String selectedCountry;

   public static final class ItemCallbackViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled in by onCreateViewHolder right after construction; null until then.
         */
        public GroupChatContactBinding binding;
        public ItemCallbackViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<Country> list = this.countries;
        // A null list counts as zero rows, so onBindViewHolder, which reads the list without a
        // check, is only reached while it is non-null.
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        Typeface quicksandBold;Typeface quicksandNormal;
        ItemCallbackViewHolder holder = (ItemCallbackViewHolder)vh;
        ArrayList<Country> countryList = this.countries;
        Country obj = countryList.get(position);

        // Both typefaces are created from assets again on every bind.
        quicksandBold = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_black.ttf");
        quicksandNormal = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");

        // Scans the whole list on every bind and only ever sets flags to true, never clearing one.
        // Example: with selectedCountry "in", the country whose code is "IN" is flagged.
        if (!TextUtils.isEmpty(selectedCountry)) {
            for (int i = 0; i < countryList.size(); i++) {
                if (countryList.get(i).getCode().equalsIgnoreCase(selectedCountry)) {
                    countryList.get(i).setSelected(true);
                }
            }
        }

        // Both branches set the font and the end drawable, so a recycled row never keeps the tick
        // of the country it showed before.
        if (obj.isSelected()) {
            ((TextView)holder.binding.vStubBorder).setTypeface(quicksandBold);
            ((TextView)holder.binding.vStubBorder).setCompoundDrawablesWithIntrinsicBounds(0,0,
                    DrawableRes2.ic_green_tick_20dp,0);
        } else {
            ((TextView)holder.binding.vStubBorder).setTypeface(quicksandNormal);
            ((TextView)holder.binding.vStubBorder).setCompoundDrawablesWithIntrinsicBounds(0,0,
                    0,0);
        }

        ((TextView)holder.binding.vStubBorder).setText(obj.getName());

        if (!TextUtils.isEmpty(obj.getFlagUrl())) {
            RequestCreator requestCreator = Picasso.get().load(obj.getFlagUrl());
            // noFade skips the fade-in, and fit() sizes the image to the view's measured bounds,
            // which defers the load until the view is laid out.
            requestCreator.noFade();

            (requestCreator).fit();

            requestCreator.into((RoundedImageView)holder.binding.lvChatContacts,null);
        } else {
            // Cancelling first stops a pending load from an earlier bind of this recycled view
            // from later filling in a stale flag.
            Picasso.get().cancelRequest((RoundedImageView)holder.binding.lvChatContacts);
            ((RoundedImageView)holder.binding.lvChatContacts).setImageDrawable(null);
        }

        ((LinearLayout)holder.binding.llMain).setOnClickListener(new ItemCallbackClickListener(this, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity)
                .inflate(LayoutIds.item_view_country, parent, false);
        // id always holds the view being looked up, so the exception below names the first one
        // that is missing.
        int id = ViewIds.ivCountry;
        RoundedImageView ivCountry = ViewBindings.findChildViewById(inflate, id);
        if (ivCountry != null) {
            id = ViewIds.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(inflate, id);
            if (tvCountry != null) {
                // The root LinearLayout fills two binding slots, followed by the flag and name
                // views; onBindViewHolder casts those fields back to exactly these types.
                GroupChatContactBinding itemBinding = new GroupChatContactBinding((LinearLayout)inflate,
                        (LinearLayout)inflate, ivCountry, tvCountry);

                ItemCallbackViewHolder viewHolder = new ItemCallbackViewHolder((LinearLayout) inflate);
                viewHolder.binding = itemBinding;

                return viewHolder;
            }
        }

        String st = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(st));
    }

}
