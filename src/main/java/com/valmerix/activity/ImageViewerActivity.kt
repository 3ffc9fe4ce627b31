/*
 * Builds the viewer layout in code instead of XML: a full-size image, with a close icon stacked
 * above it. The image is filled from the URL passed in.
 */
package com.valmerix.activity

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.squareup.picasso.Picasso
import com.valmerix.Course.MultiCaseClickListener

/** Shows one image (extra "imageUrl") full screen; the close button finishes the screen. */
class ImageViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The FrameLayout draws children in the order they are added, so the close icon, added
        // second, sits above the image.
        val root = FrameLayout(this)
        val image = ImageView(this)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        root.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val close = ImageView(this)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        close.setOnClickListener(MultiCaseClickListener(this, 2))
        // The close icon is anchored to the top end corner at its natural size.
        root.addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        setContentView(root)
        val url = intent.getStringExtra("imageUrl")
        // If the URL is null or empty, no request is made and the image stays blank. Otherwise
        // Picasso loads the image into the view asynchronously.
        if (!url.isNullOrEmpty()) {
            Picasso.get().load(url).into(image)
        }
    }
}
