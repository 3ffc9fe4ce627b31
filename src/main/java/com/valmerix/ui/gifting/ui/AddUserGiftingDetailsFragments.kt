/*
 * Collects a gift recipient's name, email and contact number and shows live field errors while the
 * user types. A FormValidator is built from the activity once the binding is ready. Each onStart
 * fetches the activity-scoped SubscriptionViewModel, logs a view event, wires the proceed button
 * to ActionClickListener2 with code 13 and attaches three TextWatchers. onStop detaches the same
 * watcher instances, which is why they are kept in fields rather than created inline.
 */
package com.valmerix.ui.gifting.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.ActionClickListener2
import com.valmerix.databinding.LayoutGiftEnterUserDetailBinding
import com.valmerix.util.FormValidator
import com.valmerix.viewmodels.SubscriptionViewModel
import com.google.firebase.analytics.FirebaseAnalytics

class AddUserGiftingDetailsFragments : FormBindingFragment<LayoutGiftEnterUserDetailBinding>(LayoutGiftEnterUserDetailBinding::inflate) {

    private lateinit var validator: FormValidator
    /**
     * Scoped to the activity, so this fragment shares one instance with any other fragment of the
     * same activity that requests it.
     */
    lateinit var subscriptionViewModel: SubscriptionViewModel
    private lateinit var nameWatcher: TextWatcher
    private lateinit var emailWatcher: TextWatcher
    private lateinit var phoneWatcher: TextWatcher

     override fun onBindingReady(viewBinding: LayoutGiftEnterUserDetailBinding) {
        // Setup input validation
        validator = FormValidator(requireActivity())

    }

    override fun onStart() {
        super.onStart()

        subscriptionViewModel = ViewModelProvider(requireActivity()).get(SubscriptionViewModel::class.java)

        FirebaseAnalytics.getInstance(requireContext()).logEvent("Popup_gift_user_details_view", null)

        binding.tvProceedToPayment.setOnClickListener(ActionClickListener2(this, 13))

        // Added on every onStart and removed in onStop, so the field carries one watcher at a
        // time.
        nameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Errors appear only after an edit, so a field the user never touches shows none.
            // Emptying the field sets the message, and any non-empty text removes it and collapses
            // the error area.
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    binding.filledTextFieldGiftName.error = "Please enter name"
                } else {
                    binding.filledTextFieldGiftName.error = null
                    binding.filledTextFieldGiftName.isErrorEnabled = false
                }
            }

        }
        binding.etNameGift.addTextChangedListener(nameWatcher)

        emailWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    binding.filledTextFieldEmail.error = "Please enter email"
                }
                else if (!Patterns.EMAIL_ADDRESS.matcher(s.toString())
                        .matches()
                )
                    binding.filledTextFieldEmail.error = "Enter your valid email"
                else {
                    binding.filledTextFieldEmail.error = null
                    binding.filledTextFieldEmail.isErrorEnabled = false
                }
            }

        }
        binding.etEmailGift.addTextChangedListener(emailWatcher)

        phoneWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Only emptiness is checked here; any non-empty text, digits or not, clears the error.
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    binding.filledTextFieldPhone.error = "Please enter contact number"
                } else {
                    binding.filledTextFieldPhone.error = null
                    binding.filledTextFieldPhone.isErrorEnabled = false
                }
            }

        }
        binding.etPhoneGift.addTextChangedListener(phoneWatcher)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // In the normal lifecycle onStart has already assigned the lateinit watchers, so these
        // calls remove the instances added in the matching onStart.
        binding.etNameGift.removeTextChangedListener(nameWatcher)
        binding.etEmailGift.removeTextChangedListener(emailWatcher)
        binding.etPhoneGift.removeTextChangedListener(phoneWatcher)
    }
}
