/*
 * Styles part of a text as an underlined link that opens the GiftDetails URL in whichever app
 * handles ACTION_VIEW.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valmerix.datamodels.GiftDetails;

public final class SubCourseLinkSpan extends ClickableSpan {
    public final SubCourseActivity__ activity;
    public final GiftDetails link;

    public SubCourseLinkSpan(SubCourseActivity__ subCourseActivity__, GiftDetails giftDetails) {
        this.activity = subCourseActivity__;
        this.link = giftDetails;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.link.getUrl())));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // super keeps the default link color and styling from the text's paint; the underline is
        // then forced on.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
