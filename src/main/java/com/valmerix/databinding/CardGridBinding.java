/*
 * Holds a fixed set of views for one card-grid screen: a RelativeLayout root, five CardViews,
 * three TextViews and a nested ToolbarBinding for the header. No inflate or bind factory is
 * defined, so the constructor is the only way the fields get set, and it stores each argument as
 * given with no lookup or null check; the caller must already hold every view.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardGridBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final CardView fourthCard;
    public final ToolbarBinding header;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView detailText;
    public final CardView fifthCard;

    public CardGridBinding(RelativeLayout rootView,
                           CardView firstCard,
                           CardView secondCard,
                           CardView thirdCard,
                           CardView fourthCard,
                           ToolbarBinding header,
                           TextView titleText,
                           TextView messageText,
                           TextView detailText,
                           CardView fifthCard) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.header = header;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.fifthCard = fifthCard;
    }

    /**
     * Satisfies ViewBinding by handing back the RelativeLayout passed as rootView, which is the
     * view a caller attaches to a window or parent.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
