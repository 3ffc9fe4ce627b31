/*
 * Binds notification records to RecyclerView rows, giving each row a date, a title built from the
 * record's type code, users and name, a click listener and an avatar loaded with Picasso.
 * onCreateViewHolder looks up the row's views once and stores them in the holder, and
 * onBindViewHolder reads them back for every position. Type 42 is shown as plain text with no
 * click handler. Every other type goes through a switch that assembles markup with b and br tags,
 * which is passed to CommonUtil.Companion.formatHtml. Rows are recycled, so each bind resets the
 * visibilities it changes before applying the record.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.NotificationItem;
import com.valmerix.util.CommonUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the context for CommonUtil.Companion.formatName when composing user names.
     */
    public final Activity activity;

    /**
     * Held by reference, as passed in; a null list is reported as zero items.
     */
    public final ArrayList<NotificationItem> notifications;

    /**
     * Plain holder whose view fields start null and are filled by onCreateViewHolder right after
     * construction; binding relies on that order.
     */
    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout notificationContainer, notificationLayout;
        public TextView titleView, dateView;
        public ImageView userImage;
        public ImageView userImageSecondary;
        public ConstraintLayout whatsNewLayout;

        public NotificationViewHolder(View itemView1) {
            super(itemView1);
        }
    }


    public NotificationAdapter(Activity activity, ArrayList<NotificationItem> notifications) {
        this.activity = activity;
        this.notifications = notifications;
    }

    @Override
    public int getItemCount() {
        return (notifications == null) ? 0 : notifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        // The cast holds because onCreateViewHolder only creates NotificationViewHolder.
        NotificationViewHolder holder = (NotificationViewHolder) holder1;
        NotificationItem notificationDetail = notifications.get(position);

        // Defaults to the normal layout first so that a recycled row which last showed the
        // what's-new panel is switched back; names containing App_updated swap the two.
        holder.whatsNewLayout.setVisibility(View.GONE);
        holder.notificationLayout.setVisibility(View.VISIBLE);
        if (notificationDetail.getName() != null && notificationDetail.getName().contains("App_updated")) {
            holder.notificationLayout.setVisibility(View.GONE);
            holder.whatsNewLayout.setVisibility(View.VISIBLE);
        }

        // An empty or null date hides the date view instead of leaving a stale date from a
        // recycled row.
        if (!TextUtils.isEmpty(notificationDetail.getDate())) {
            holder.dateView.setText(notificationDetail.getDate());
            holder.dateView.setVisibility(View.VISIBLE);
        } else {
            holder.dateView.setVisibility(View.GONE);
        }

        String val = "";

        // Type 42 shows the name in quotes, a newline, then the users string, with at most four
        // lines. For example, name Quiz and users A,B give "Quiz" on one line and A,B on the next.
        // The click listener is removed, so the row does nothing when tapped.
        if (notificationDetail.getType() == 42) {
            String name = notificationDetail.getName() != null ? notificationDetail.getName() : "";
            val = "\"" + name + "\"" + "\n" + notificationDetail.getUsers();
            holder.titleView.setText(val);
            holder.titleView.setMaxLines(4);
            holder.notificationContainer.setOnClickListener(null);
        } else {
            // Builds the bold actor prefix from the comma-separated users string. A single name is
            // bolded as is. Two names are each formatted, bolded and joined with &. With more, the
            // first two are shown and the rest are counted, e.g. "a,b,c,d" splits into 4 parts and
            // gives the formatted a and b in bold followed by "& 2 others". A string such as "a,"
            // splits into one part, because split drops trailing empties, so it matches neither
            // branch and stays unbolded. Empty users leave val as "".
            if (!TextUtils.isEmpty(notificationDetail.getUsers())) {
                val = notificationDetail.getUsers();
                if (val.contains(",")) {
                    String[] usersArray = val.split(",");
                    if (usersArray.length == 2) {
                        val = "<b>" + CommonUtil.Companion.formatName(activity, usersArray[0]) + "</b>"
                                + " & " + "<b>" + CommonUtil.Companion.formatName(activity, usersArray[1]) + "</b>";
                    } else if (usersArray.length > 2) {
                        // Exactly three users leave one extra, which takes the singular "1 other".
                        if (usersArray.length - 2 == 1) {
                            val = "<b>" + CommonUtil.Companion.formatName(activity, usersArray[0]) + "</b>, "
                                    + "<b>" + CommonUtil.Companion.formatName(activity, usersArray[1]) + "</b>"
                                    + " & " + " 1 other";
                        } else {
                            val = "<b>" + CommonUtil.Companion.formatName(activity, usersArray[0]) + "</b>, "
                                    + "<b>" + CommonUtil.Companion.formatName(activity, usersArray[1]) + "</b>"
                                    + " & " + (usersArray.length - 2) + " others";
                        }
                    }
                } else {
                    val = "<b>" + val + "</b>";
                }
            }
            // Content type defaults to "t" when the record has none, so ratings and uploads
            // without a type read as documents.
            String cType = ("t");
            if (!TextUtils.isEmpty(notificationDetail.getContentType())) {
                cType = notificationDetail.getContentType();
            }
            // Most types append an action phrase to the actor prefix, then the quoted name if
            // there is one. Types 43, 44, 45 and 65 replace the prefix with a bold heading. Types
            // 75 and 77 to 80 replace it with fixed text containing the name. Types 2, 3, 5, 6, 8,
            // 16, 17 and 76 keep only the prefix.
            switch (notificationDetail.getType()) {
                case 1: {
                    // Only codes c, v, p and t add a phrase; any other content type leaves just
                    // the users followed by the quoted name.
                    switch (cType) {
                        case "c":
                        case "v":
                            val = val + " rated this video";
                            break;
                        case "p":
                        case "t":
                            val = val + " rated this document";
                            break;
                        default:
                            break;
                    }
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                }
                case 4:
                    val = val + " started following you";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 7:
                case 9:
                case 11:
                    val = val + " enrolled for this course";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 10:
                    val = val + " enrolled for this test";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 12:
                    val = val + " attempted this test";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 13:
                    val = val + " uploaded";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 15:
                    val = val + " published new course";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 18:
                    val = val + " asked a question";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 19:
                    val = val + " raised a request for content";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 20:
                    val = val + " answered your question";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 21:
                    val = val + " replied to your answer";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 22:
                    val = val + " upvoted your answer";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 23:
                    val = val + " downvoted your answer";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 47:
                    val = val + " replied on";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 65:
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = "<b>Can you answer this question?</b><br>" + " " + "\"" + notificationDetail.getName() + "\"";
                    } else {
                        val = "<b>Can you answer this question?</b><br>";
                    }
                    break;
                case 49:
                    val = val + " upvoted this answer";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 50:
                    val = val + " asked this question";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 51:
                    // Unlike the other cases, the action itself is bold and the name goes on a new
                    // line without quotes.
                    val = val + " <b>answered this question</b>";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + "<br>" + notificationDetail.getName();
                    }
                    break;
                case 2:
                case 3:
                case 5:
                case 6:
                case 8:
                case 16:
                case 17:
                    break;
                case 45:
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = "<b>Recommended for you</b><br>" + " " + "\"" + notificationDetail.getName() + "\"";
                    } else {
                        val = "<b>Recommended for you</b><br>";
                    }
                    break;
                case 43:
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = "<b>Trending Question</b><br>" + " " + "\"" + notificationDetail.getName() + "\"";
                    } else {
                        val = "<b>Trending Question</b><br>";
                    }
                    break;
                case 44:
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = "<b>Test yourself</b><br>" + " " + "\"" + notificationDetail.getName() + "\"";
                    } else {
                        val = "<b>Test yourself</b><br>";
                    }
                    break;
                case 53:
                    //attempted test
                    val = val + " attempted this test";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 54:
                    //uploaded doc/ video
                    switch (cType) {
                        case "c":
                        case "v":
                            val = val + " uploaded this video";
                            break;
                        case "p":
                        case "t":
                            val = val + " uploaded this document";
                            break;
                        default:
                            break;
                    }
                    break;
                case 55:
                    val = val + " has challenged you in";
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = val + " \"" + notificationDetail.getName() + "\"";
                    }
                    break;
                case 76:
                    break;
                //test goals
                case 77:
                    // The name field carries the amount here, inserted after the INR prefix, e.g.
                    // a name of 50 yields text starting "INR 50 ".
                    val = "INR " + notificationDetail.getName() + " Learnly Money received for completing 5 Tests! *Validity expires in 7 days";
                    break;
                case 78:
                    val = "INR " + notificationDetail.getName() + " Learnly Money received for completing 10 Tests! *Validity expires in 7 days";
                    break;
                //content goals
                case 79:
                    val = "INR " + notificationDetail.getName() + " Learnly Money received for viewing 10 Docs and Videos! *Validity expires in 7 days";
                    break;
                case 80:
                    val = "INR " + notificationDetail.getName() + " Learnly Money received for viewing 20 Docs and Videos! *Validity expires in 7 days";
                    break;
                case 75:
                    // The name is inserted in parentheses inside fixed coupon text, and the users
                    // prefix is dropped.
                    val = "We considered your request and are sharing an exclusive coupon of INR 250 (" + notificationDetail.getName() + ") if you purchase by today or tomorrow. Hope this helps your case. - Team Learnly ";
                    break;
                default:
                    // Unlisted types show the name in bold, with the message on the next line when
                    // both exist. With no name, the message is appended to the users prefix, e.g.
                    // users "a" and message "hi" give the bold a followed by hi.
                    if (!TextUtils.isEmpty(notificationDetail.getName())) {
                        val = "<b>" + notificationDetail.getName() + "</b>";
                        if (!TextUtils.isEmpty(notificationDetail.getMessage())) {
                            val = val + "<br>" + notificationDetail.getMessage();
                        }
                    } else {
                        val = val + notificationDetail.getMessage();
                    }
                    break;
            }

            // The max-lines value is set on every bind because a recycled row may have been given
            // a different limit.
            holder.titleView.setText(CommonUtil.Companion.formatHtml(val));
            // Names containing either of the two fixed phrases are shown with no line limit; all
            // others are capped at four lines.
            if (!TextUtils.isEmpty(notificationDetail.getName())
                    && (notificationDetail.getName().contains("What is Learnly Infinity?")
                    || notificationDetail.getName().contains("Welcome to Learnly!")))
                holder.titleView.setMaxLines(Integer.MAX_VALUE);
            else
                holder.titleView.setMaxLines(4);

            // A fresh listener per bind captures this adapter, the holder and the resolved content
            // type, replacing whatever listener the recycled row had.
            NotificationClickListener l = new NotificationClickListener(this, holder, cType);
            holder.notificationContainer.setOnClickListener(l);
        }

        // Rewrites every http: in the URL to https: before loading.
        String url = notificationDetail.getImageUrl().replace("http:", "https:");
        // The secondary image is hidden and the primary shown on each bind, whatever the image
        // type.
        holder.userImageSecondary.setVisibility(View.GONE);
        holder.userImage.setVisibility(View.VISIBLE);
        // A nonzero image type loads the URL with spaces turned into plus signs and shows the app
        // icon as a placeholder while loading. When the URL is blank after trimming, the icon
        // itself is loaded instead.
        if (notificationDetail.getImageType() != 0) {

            if (!TextUtils.isEmpty(url.trim())) {
                RequestCreator rc = Picasso.get().load(url.replace(" ", "+"));
                rc.placeholder(R.drawable.ic_edure_icon_new);
                rc.into(holder.userImage, null);
            } else {
                RequestCreator rc = Picasso.get().load(R.drawable.ic_edure_icon_new);
                rc.noFade();
                rc.placeholder(R.drawable.ic_edure_icon_new);
                rc.into(holder.userImage, null);
            }
        } else {
            // For image type 0, an empty URL cancels any pending Picasso load into this view, so a
            // slow request from the row's previous record cannot overwrite the icon set next. A
            // localhost URL is not fetched, and the icon is loaded in its place.
            if (!TextUtils.isEmpty(notificationDetail.getImageUrl())) {
                if(notificationDetail.getImageUrl().startsWith("http://localhost")){
                    RequestCreator rc = Picasso.get().load(R.drawable.ic_edure_icon_new);
                    rc.noFade();
                    rc.placeholder(R.drawable.ic_edure_icon_new);
                    rc.into(holder.userImage, null);
                }
                else{
                // The localhost test uses the raw URL. Other URLs load the rewritten form, with
                // https: and plus signs, without a fade.
                RequestCreator rc = Picasso.get().load(url.replace(" ", "+"));
                rc.noFade();
                rc.placeholder(R.drawable.ic_edure_icon_new);
                rc.into(holder.userImage, null);
                }
            } else {
                Picasso.get().cancelRequest(holder.userImage);
                holder.userImage.setImageResource(R.drawable.ic_edure_icon_new);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Only one view type exists, so viewType is ignored. Views are looked up once here and
        // cached in the holder, so binding avoids repeated findViewById calls.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_notification, parent, false);
        NotificationViewHolder viewHolder = new NotificationViewHolder(itemView);
        viewHolder.titleView = itemView.findViewById(R.id.tvNameAndAction);
        viewHolder.dateView = itemView.findViewById(R.id.tvDate);
        viewHolder.notificationContainer = itemView.findViewById(R.id.llNotification);
        viewHolder.notificationLayout = itemView.findViewById(R.id.notification);
        viewHolder.whatsNewLayout = itemView.findViewById(R.id.clWhatsNew);
        viewHolder.userImage = itemView.findViewById(R.id.ivUserImage);
        viewHolder.userImageSecondary = itemView.findViewById(R.id.ivUserImage1);

        return viewHolder;
    }
}
