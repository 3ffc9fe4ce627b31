/*
 * Click listener that dispatches on an action code and casts target and extra to the types that
 * code expects. The codes cover lowering document text size, closing a related-question sheet,
 * dismissing a home sheet, sharing plain text, forwarding adapter item clicks, opening a
 * purchase's details and starting Google sign-in. Each caller must pass the matching pair of
 * objects for its code, because a mismatch only fails at the cast when the click fires.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.valmerix.StringIds
import com.valmerix.adapter.ItemClickAdapter
import com.valmerix.customViews.LoadingDialog
import com.valmerix.databinding.DialogRelatedQuestionBinding
import com.valmerix.databinding.SeekBarBinding
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.GoogleSignInHelper
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class SwitchClickListener2(
    private val action: Int,
    private val target: Any,
    private val extra: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val doc = target as DocViewerActivity
                val binding = extra as SeekBarBinding
                // Steps down by 25 only while the size is above 50: 75 becomes 50, and a further
                // click does nothing. The seek bar moves back one notch alongside, and the web
                // view is set up again to apply the size.
                if (doc.textSize > 50) {
                    doc.textSize = doc.textSize - 25
                    binding.seekBar.progress -= 1
                    doc.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_dec", null)
                    doc.setupWebView()
                }
            }
            1 -> {
                // The dialog arrives wrapped in a Kotlin ObjectRef holder, so its element is
                // unwrapped before cancelling; the related-question layout is then hidden.
                val bottomSheetDialog = target as Ref.ObjectRef<*>
                val dialogRelatedQuestionBinding = extra as DialogRelatedQuestionBinding
                (bottomSheetDialog.element as BottomSheetDialog).cancel()
                dialogRelatedQuestionBinding.rootLayout.visibility = View.GONE
            }
            2 -> {
                if (!(target as HomeActivity).isFinishing) {
                    (extra as BottomSheetDialog).dismiss()
                }
            }
            3 -> {
                val context: Context = target as SubscriptionPaymentBaseClass
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, extra as String)
                // Checks that some app can handle the send intent before showing the chooser;
                // otherwise a long error toast is shown.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(context, context.getString(StringIds.something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
            4 -> {
                val context: Context = target as UnAttemptedTestActivity
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, extra as String)
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    // Passes the string resource id directly, which Toast resolves itself.
                    Toast.makeText(context, StringIds.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
            5 -> {
                val adapter = target as ItemClickAdapter
                val position = (extra as ItemClickAdapter.ViewHolder).bindingAdapterPosition
                // bindingAdapterPosition is -1 (NO_POSITION) when the holder is no longer bound,
                // so such clicks are dropped.
                if (position > -1) {
                    adapter.itemClickListener.onItemClick(position, view)
                }
            }
            6 -> {
                val activity = target as MyPurchasesActivityK
                val myPurchaseNew = extra as MyPurchaseNew
                val id = myPurchaseNew.id
                val title = myPurchaseNew.title
                // Only the first purchase entry's id is passed on; purchasesData must be non-null
                // and non-empty, or this throws.
                val purchasesData = myPurchaseNew.purchasesData!!
                MyPurchasesActivityK.openPurchaseDetails(activity, 0, id, title, purchasesData[0].id)
            }
            else -> {
                val activity = target as Activity
                val mGoogleSignInClient = extra as GoogleSignInClient
                // Sign-in goes ahead only when canSignIn allows it. A loading dialog is shown
                // first, and any exception while launching is printed rather than rethrown.
                GoogleSignInHelper.currentActivity = activity
                if (GoogleSignInHelper.canSignIn()) {
                    try {
                        LoadingDialog.show(activity)
                        val signInIntent = mGoogleSignInClient.signInIntent
                        // Request code for the Google sign-in result
                        activity.startActivityForResult(signInIntent, 810)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
