package com.valmerix.ui.activities

import android.app.Dialog
import android.app.UiModeManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.google.gson.JsonObject
import com.valmerix.R
import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.databinding.BsdChangeNamePopupBinding
import com.valmerix.databinding.DialogConfirmProfileDetailBinding
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.UserCacheManager
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

/** Saves the profile the server returns after an update and shows the new name. */
class UpdateProfileCallback(
    val activity: EditProfileActivityKot,
    val shouldShowToast: Boolean,
    val profileName: String,
    params: String
) : ResponseResolver<UserProfile>(activity, "UpdateUserProfile", params) {
    override fun success(profile: UserProfile?) {
        if (profile != null && !TextUtils.isEmpty(profile.getToken())) {
            UserCacheManager(activity).saveUser(profile)
            activity.userProfile = profile
        }
        activity.nameView?.text = profileName
        if (shouldShowToast) {
            Toast.makeText(activity, "Profile updated successfully", Toast.LENGTH_SHORT).show()
        }
    }
}

/** Opens phone verification; its result (request 8751) fills the phone field. */
class PhoneFieldClickListener(val activity: EditProfileActivityKot, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivityForResult(Intent(activity, PhoneVerifyActivity::class.java), 8751)
    }
}

/** The email field of a verified address only says that it can't be changed. */
class EmailClickListener(val activity: EditProfileActivityKot, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        Toast.makeText(activity, "Your email is verified and can't be changed", Toast.LENGTH_SHORT).show()
    }
}

/** Confirm in the profile details dialog: checks name and email, sends the update and closes the dialog. */
class ConfirmDetailsClickListener(
    val type: Int,
    val activity: EditProfileActivityKot,
    val dialogBinding: DialogConfirmProfileDetailBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        val name = dialogBinding.tvName.text.toString().trim()
        val email = dialogBinding.tvEmail.text.toString().trim()
        if (name.isEmpty()) {
            dialogBinding.tvName.error = activity.getString(R.string.please_update_name)
            return
        }
        if (activity.emailEdited && email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            dialogBinding.tvEmail.error = "Enter your valid email"
            return
        }
        activity.updateProfile(name, dialogBinding.tvPhoneNumber.text.toString().trim(), email, true)
        activity.confirmDialog?.dismiss()
    }
}

/** The phone number in the details dialog is not editable: a tap acts as the change button. */
class PhoneNumberClickListener(val dialogBinding: DialogConfirmProfileDetailBinding, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogBinding.rlChange.performClick()
    }
}

/** Change/verify phone from the details dialog; the dialog opens again once the number is verified. */
class ChangePhoneClickListener(val activity: EditProfileActivityKot, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.openConfirmDialogAfterVerify = true
        activity.confirmDialog?.dismiss()
        activity.startActivityForResult(Intent(activity, PhoneVerifyActivity::class.java), 8751)
    }
}

/** Fills the city from the location the server finds for the device's IP. */
class LocationFromIpObserver(val activity: EditProfileActivityKot) : Observer<JsonObject> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(json: JsonObject) {
        val city = json.get("city")
        if (city != null && !city.isJsonNull && city.asString.isNotEmpty()) {
            activity.binding.etCity.setText(city.asString)
        } else {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
        onComplete()
    }

    override fun onError(e: Throwable) {
        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        onComplete()
    }

    override fun onComplete() {
        activity.binding.pbLocateMe.hide()
        activity.binding.tvLocateMe.visibility = View.VISIBLE
    }
}

/** Keeps the language chosen in the sheet: 1 for Hindi, 0 for English. */
class LanguageCheckedChangeListener(val selected: Ref.IntRef) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        selected.element = if (checkedId == R.id.rbHindi) 1 else 0
    }
}

/** Saves and applies the dark mode picked in the dialog, then closes it. */
class DarkModeCheckedChangeListener(val activity: EditProfileActivityKot, val uiModeManager: UiModeManager) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val (mode, uiMode, delegateMode) = when (checkedId) {
            R.id.rbDark -> Triple("dark_mode_yes", UiModeManager.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_YES)
            R.id.rbLight -> Triple("dark_mode_no", UiModeManager.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_NO)
            else -> Triple("dark_mode_system", UiModeManager.MODE_NIGHT_AUTO, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("dark_mode", mode).apply()
        activity.alertDialog?.dismiss()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            uiModeManager.setApplicationNightMode(uiMode)
        } else {
            AppCompatDelegate.setDefaultNightMode(delegateMode)
        }
    }
}

/** Opens the app's settings page so storage permission can be granted. */
class PermissionSettingsClickListener(val activity: EditProfileActivityKot) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}

class PermissionCancelClickListener(val activity: EditProfileActivityKot) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/** Clears the email error once the user types. */
class EmailTextWatcher(val activity: EditProfileActivityKot) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        activity.binding.etEmail.error = null
    }
    override fun afterTextChanged(s: Editable) {}
}

/** Shows or hides the other options and flips the label and arrow. */
class ViewLessClickListener(val activity: EditProfileActivityKot, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = activity.binding
        activity.optionsCollapsed = !activity.optionsCollapsed
        if (activity.optionsCollapsed) {
            binding.llOthers.visibility = View.GONE
            binding.tvViewLess.text = activity.getString(R.string.view_more_options)
            binding.tvViewLess.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
        } else {
            binding.llOthers.visibility = View.VISIBLE
            binding.tvViewLess.text = activity.getString(R.string.view_less2)
            binding.tvViewLess.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
        }
    }
}

/** Confirm in the name sheet: sends the student's name entered there and closes the sheet. */
class ConfirmNameClickListener(
    val popupBinding: BsdChangeNamePopupBinding,
    val activity: EditProfileActivityKot,
    val dialog: Dialog,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val name = popupBinding.etProfileName.text.toString().trim()
        if (name.isEmpty()) {
            popupBinding.profileName.error = activity.getString(R.string.please_update_name)
            return
        }
        val binding = activity.binding
        activity.updateProfile(name, binding.etPhone.text.toString().trim(), binding.etEmail.text.toString().trim(), true)
        dialog.dismiss()
    }
}
