package com.valmerix.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.valmerix.Course.MultiCaseClickListener
import com.valmerix.databinding.FragmentUpiPaymentBinding

/**
 * Pays by UPI id: the id and the "amount" argument go to a UPI app through a upi://pay intent. The
 * help icon shows how to find a UPI id.
 */
class UpiPaymentFragment : Fragment() {
    private var binding: FragmentUpiPaymentBinding? = null

    /**
     * The !! throws a NullPointerException if getBinding is called before onCreateView assigns
     * binding.
     */
    fun getBinding(): FragmentUpiPaymentBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentUpiPaymentBinding.inflate(inflater)
        binding = b
        b.ivUpiHelp.setOnClickListener(MultiCaseClickListener(this, 11))
        b.btnUpiPay.setOnClickListener {
            // Trimming makes an id of only spaces count as empty, which shows the field error
            // instead of launching anything.
            val upiId = b.etUpiId.text.toString().trim()
            if (upiId.isEmpty()) {
                b.etUpiId.error = "Enter UPI ID"
                return@setOnClickListener
            }
            val uri = Uri.Builder().scheme("upi").authority("pay").appendQueryParameter("pa", upiId)
                .appendQueryParameter("am", arguments?.getString("amount") ?: "").build()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // resolveActivity returns null when no installed app handles the URI. In that case no
            // chooser opens, and a toast says no UPI app was found.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(Intent.createChooser(intent, "Pay with"))
            } else {
                Toast.makeText(requireContext(), "No UPI app found", Toast.LENGTH_SHORT).show()
            }
        }
        return b.root
    }
}
