/*
 * Reads the FeedItem list stored in an intent under the LIST extra key, returning null when the
 * extra is absent.
 */
package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.datamodels.FeedItem;

import java.util.ArrayList;

public final class ParcelableListExtras {
    public static ArrayList getParcelableList(Intent intent) {
        return intent.getParcelableArrayListExtra("LIST", FeedItem.class);
    }
}
