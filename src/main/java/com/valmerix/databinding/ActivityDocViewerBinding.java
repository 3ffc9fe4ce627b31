/*
 * Wraps the activity_doc_viewer tree, whose root is a RelativeLayout, and groups some sub-trees
 * into nested holder classes. The private constructor looks up the top-level views by id. For four
 * containers it finds the container first and passes it to a holder, whose constructor searches
 * only inside that container. inflate is the only way to build an instance, and all references are
 * fixed when it runs.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Binding of activity_doc_viewer: the document screen's frame around its content stub. */
public final class ActivityDocViewerBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    @NonNull public final FrameLayout contentLayout;
    /**
     * Once the stub is inflated, the framework replaces it in the hierarchy, so this reference no
     * longer points at a view on screen.
     */
    @NonNull public final ViewStub simpleViewStub;
    @NonNull public final WebView docWebView;
    @NonNull public final Placeholder placeholderLayout;
    @NonNull public final ProgressBar progressView;
    @NonNull public final LinearLayout loadingView;
    @NonNull public final TextView emptyText;
    @NonNull public final CardView ttsCard;
    @NonNull public final ImageView playTtsIcon;
    @NonNull public final Limit limitBinding;
    @NonNull public final Feedback feedbackLayout;
    @NonNull public final UnlockAd unlockAdBinding;

    private ActivityDocViewerBinding(@NonNull RelativeLayout root) {
        rootView = root;
        contentLayout = root.findViewById(R.id.contentLayout);
        simpleViewStub = root.findViewById(R.id.simpleViewStub);
        docWebView = root.findViewById(R.id.docWebView);
        // Placeholder only stores its container and does no lookups of its own.
        placeholderLayout = new Placeholder(root.findViewById(R.id.placeholderContainer));
        progressView = root.findViewById(R.id.progressView);
        loadingView = root.findViewById(R.id.loadingView);
        emptyText = root.findViewById(R.id.emptyText);
        ttsCard = root.findViewById(R.id.ttsCard);
        playTtsIcon = root.findViewById(R.id.playTtsIcon);
        // Limit, Feedback and UnlockAd look up their children inside the container passed in, so
        // those ids must sit under limitLayout, feedbackContainer and clUnlockAd respectively. If
        // a container is not found, that holder's constructor throws NullPointerException and this
        // constructor fails with it.
        limitBinding = new Limit(root.findViewById(R.id.limitLayout));
        feedbackLayout = new Feedback(root.findViewById(R.id.feedbackContainer));
        unlockAdBinding = new UnlockAd(root.findViewById(R.id.clUnlockAd));
    }

    @NonNull
    public static ActivityDocViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout's root must be a RelativeLayout for this cast to succeed; with a null parent
        // the root is left unattached.
        return new ActivityDocViewerBinding((RelativeLayout) inflater.inflate(R.layout.activity_doc_viewer, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static final class Placeholder {
        @NonNull public final FrameLayout container;

        Placeholder(FrameLayout container) {
            this.container = container;
        }
    }

    /** The daily content limit notice. */
    public static final class Limit {
        @NonNull public final LinearLayout root;
        @NonNull public final TextView limitText;
        @NonNull public final TextView limitMessageText;
        @NonNull public final ImageView learnMoreIcon;
        @NonNull public final CardView learnMoreCard;

        /**
         * Searches from root, so these four ids are matched within the limit layout only, not
         * across the whole screen.
         */
        Limit(LinearLayout root) {
            this.root = root;
            limitText = root.findViewById(R.id.limitText);
            limitMessageText = root.findViewById(R.id.limitMessageText);
            learnMoreIcon = root.findViewById(R.id.learnMoreIcon);
            learnMoreCard = root.findViewById(R.id.learnMoreCard);
        }
    }

    public static final class Feedback {
        @NonNull public final LinearLayout feedbackContainer;
        @NonNull public final TextView feedbackPrompt;
        @NonNull public final EditText etFeedback;

        /**
         * The prompt and the input field are found by searching only this container.
         */
        Feedback(LinearLayout container) {
            feedbackContainer = container;
            feedbackPrompt = container.findViewById(R.id.feedbackPrompt);
            etFeedback = container.findViewById(R.id.etFeedback);
        }
    }

    public static final class UnlockAd {
        @NonNull public final LinearLayout clUnlockAd;
        @NonNull public final TextView tvAdText;

        /**
         * tvAdText is searched for inside the given container only.
         */
        UnlockAd(LinearLayout container) {
            clUnlockAd = container;
            tvAdText = container.findViewById(R.id.tvAdText);
        }
    }
}
