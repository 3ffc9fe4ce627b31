/*
 * Binds an already inflated banner view tree, rooted at a LinearLayout, to typed fields instead of
 * inflating one itself. bind looks up thirteen child IDs in a fixed order and throws on the first
 * one missing, then passes ten found views and the root to the constructor. The constructor stores
 * nine of these a second time under alias fields: rootView, bannerCard, mainLayout, the three ad
 * texts, startText and both images. Each alias points at the same object as its original, so a
 * change made through one name shows through the other.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class InfinityBannerBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView bannerCard;
    public final ImageView bannerImage;
    public final ImageView logoImage;
    public final LinearLayout mainLayout;
    public final TextView adMainText;
    public final TextView adSubText;
    public final TextView adSubText2;
    public final TextView startText;
    public final TextView timerText;
    public final View separatorView;
    /** The same views under the names RecommendedDocFragment reads. */
    public final CardView cardView;
    /**
     * container is the root LinearLayout itself, not the llInfinityBanner layout found in bind.
     * llContent is mainLayout from llInfinityBannerMain.
     */
    public final LinearLayout llContent, container;
    /**
     * tvLabel aliases startText from tvStart. timerText and separatorView have no second name, so
     * code reading only the alias fields cannot reach them.
     */
    public final TextView tvAdText, tvSubText, tvExtraText, tvLabel;
    public final ImageView ivIcon, ivImage;

    /**
     * The constructor does no checks. When it is called other than from bind, a null argument
     * leaves both its field and any alias of it null.
     */
    public InfinityBannerBinding2(LinearLayout rootView,
                                  CardView bannerCard,
                                  ImageView bannerImage,
                                  ImageView logoImage,
                                  LinearLayout mainLayout,
                                  TextView adMainText,
                                  TextView adSubText,
                                  TextView adSubText2,
                                  TextView startText,
                                  TextView timerText,
                                  View separatorView) {
        this.rootView = rootView;
        this.bannerCard = bannerCard;
        this.bannerImage = bannerImage;
        this.logoImage = logoImage;
        this.mainLayout = mainLayout;
        this.adMainText = adMainText;
        this.adSubText = adSubText;
        this.adSubText2 = adSubText2;
        this.startText = startText;
        this.timerText = timerText;
        this.separatorView = separatorView;
        this.cardView = bannerCard;
        this.llContent = mainLayout;
        this.container = rootView;
        this.tvAdText = adMainText;
        this.tvSubText = adSubText;
        this.tvExtraText = adSubText2;
        this.ivIcon = logoImage;
        this.ivImage = bannerImage;
        this.tvLabel = startText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Unlike an inflate method, bind takes a tree inflated elsewhere, so the caller owns root and
     * decides where it is attached. root must already contain every ID checked below.
     */
    public static InfinityBannerBinding2 bind(View root) {
        // id tracks the lookup in progress so that, on a null result, the code after the nested
        // ifs can name the missing view.
        int id = ViewIds.cvInfinityBanner;
        CardView bannerCard = ViewBindings.findChildViewById(root, id);
        if (bannerCard != null) {
            id = ViewIds.ivBannerAd;
            ImageView bannerImage = ViewBindings.findChildViewById(root, id);
            if (bannerImage != null) {
                id = ViewIds.ivLogo;
                ImageView logoImage = ViewBindings.findChildViewById(root, id);
                if (logoImage != null) {
                    id = ViewIds.llInfinityBanner;
                    // bannerLayout, textLayout and priceText are found and tested like the rest,
                    // so a layout missing llInfinityBanner, llText or tvPrice fails to bind. None
                    // of them is passed to the constructor.
                    LinearLayout bannerLayout = ViewBindings.findChildViewById(root, id);
                    if (bannerLayout != null) {
                        id = ViewIds.llInfinityBannerMain;
                        LinearLayout mainLayout = ViewBindings.findChildViewById(root, id);
                        if (mainLayout != null) {
                            id = ViewIds.llText;
                            LinearLayout textLayout = ViewBindings.findChildViewById(root, id);
                            if (textLayout != null) {
                                id = ViewIds.tvAdMainText;
                                TextView adMainText = ViewBindings.findChildViewById(root, id);
                                if (adMainText != null) {
                                    id = ViewIds.tvAdSubText;
                                    TextView adSubText = ViewBindings.findChildViewById(root, id);
                                    if (adSubText != null) {
                                        id = ViewIds.tvAdSubText2;
                                        TextView adSubText2 = ViewBindings.findChildViewById(root, id);
                                        if (adSubText2 != null) {
                                            id = ViewIds.tvPrice;
                                            TextView priceText = ViewBindings.findChildViewById(root, id);
                                            if (priceText != null) {
                                                id = ViewIds.tvStart;
                                                TextView startText = ViewBindings.findChildViewById(root, id);
                                                if (startText != null) {
                                                    id = ViewIds.tvTimer;
                                                    TextView timerText = ViewBindings.findChildViewById(root, id);
                                                    if (timerText != null) {
                                                        id = ViewIds.viewSeparator1;
                                                        View separatorView = ViewBindings.findChildViewById(root, id);
                                                        if (separatorView != null) {
                                                            // The cast requires root itself to be a
                                                            // LinearLayout; another view type throws
                                                            // ClassCastException even after every child lookup
                                                            // has succeeded.
                                                            return new InfinityBannerBinding2((LinearLayout) root, bannerCard, bannerImage, logoImage, mainLayout, adMainText, adSubText, adSubText2, startText, timerText, separatorView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvPrice is absent, the checks through tvAdSubText2 pass, id becomes
        // ViewIds.tvPrice, and the lookup yields null. Control then drops out of all the ifs to
        // here, where getResourceName gives the full name used in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
