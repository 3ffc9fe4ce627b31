/*
 * Click listener that opens OfflineContentActivity from ContentPageActivity_Depricated with a
 * plain intent carrying no extras, without finishing the current activity.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

public final class OfflineContentClickListener implements View.OnClickListener {		public OfflineContentClickListener(ContentPageActivity_Depricated activity) {			this.activity = activity;		}		public final ContentPageActivity_Depricated activity;		@Override		public void onClick(View v) {			activity.startActivity(new Intent(activity, OfflineContentActivity.class));		}	}
