/*
 * Clickable text span that opens a recommended item's URL with an ACTION_VIEW intent and draws the
 * link underlined. linkType 0 expects the host to be a RecommendedDocActivity, and any other value
 * expects a RecommendedTestActivity. The cast throws when the host is not the matching type.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.datamodels.GiftDetails;

public final class RecommendedLinkSpan extends ClickableSpan {
    public final int linkType;
    public final AppCompatActivity activity;
    public final GiftDetails recommendedItem;

    public RecommendedLinkSpan(AppCompatActivity activity, GiftDetails recommendedItem, int linkType) {
        this.linkType = linkType;
        this.activity = activity;
        this.recommendedItem = recommendedItem;
    }

    @Override
    public final void onClick(View view) {
        switch (linkType) {
            case 0:
                // Both branches build the same view intent from getUrl; they differ only in the
                // activity type the host is cast to before starting it.
                String positionLink = recommendedItem.getUrl();

                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(positionLink));
                ((RecommendedDocActivity) activity).startActivity(intent);
                break;
            default:
                positionLink = recommendedItem.getUrl();

                final Intent intentTest = new Intent(Intent.ACTION_VIEW);
                intentTest.setData(Uri.parse(positionLink));
                ((RecommendedTestActivity) activity).startActivity(intentTest);
                break;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (linkType){
            case 0:
                // Both cases keep the superclass's default link styling and then force the
                // underline on.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                break;
            default:
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                break;
        }
    }
}
