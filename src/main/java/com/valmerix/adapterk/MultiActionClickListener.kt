/*
 * Dispatches one of two unrelated click behaviours from a single listener type, choosing by kind
 * and unpacking four untyped slots by cast. For kind 0 the slots hold a FlashCardAdapter, a
 * nullable position, its question holder and the slide record. The click then toggles option D. It
 * is either a plain toggle that updates the adapter's answer set, or a one-shot answer that resets
 * the other options, marks D right or wrong, locks every option and shows the explanation. For any
 * other kind the slots hold a boxed language choice, the profile activity, the language sheet and
 * preferences, and the click sets the locale and restarts from the splash screen. A slot of the
 * wrong type makes its cast throw ClassCastException.
 */
package com.valmerix.adapterk

import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.activity.SplashActivity
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.ContextLocaleWrapper
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

// Shared click listener: kind 0 toggles flash card option D, any other kind applies the picked language.
class MultiActionClickListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = first as FlashCardAdapter
                // Null or any value other than 1 takes the toggle path below; only 1 takes the
                // lock-in path.
                val position = second as Int?
                val holder = third as FlashCardAdapter.QuestionViewHolder
                val item = fourth as FlashCardSlidesRecord
                adapter.analytics.logEvent("FlashCard_answer_option_click", null)

                val ultimaBold = adapter.boldTypeface
                val ultimaDefault = adapter.defaultTypeface
                val binding = holder.binding

                // Toggle path: flips D's selected state and mirrors it in userAnswers, so a second
                // click undoes the first; the listener is told of the page in both directions.
                if (position != 1) {
                    if (binding.optionDContainer.isSelected) {
                        adapter.listener?.onPageSelected(holder.bindingAdapterPosition)
                        binding.optionDText.typeface =
                            FlashCardAdapter.pickOptionTypeface(adapter, item.optionD)
                        binding.optionDLabel.typeface = ultimaDefault
                        binding.optionDLabel.setTextColor(ContextCompat.getColor(adapter.context, ColorRes.gray))
                        binding.optionDContainer.isSelected = false
                        // userAnswers is nullable; when it is null the selection still changes on
                        // screen but nothing is recorded.
                        adapter.userAnswers?.remove("d")
                    } else {
                        adapter.listener?.onPageSelected(holder.bindingAdapterPosition)
                        binding.optionDText.typeface =
                            FlashCardAdapter.pickQuestionTypeface(adapter, item.optionD)
                        binding.optionDLabel.typeface = ultimaBold
                        binding.optionDLabel.setTextColor(ContextCompat.getColor(adapter.context, ColorRes.pure_black))
                        binding.optionDContainer.isSelected = true
                        adapter.userAnswers?.add("d")
                    }
                    return
                } else {
                    // Lock-in path: every other option is reset to its unselected look first, so D
                    // is the only option left shown as chosen when the result appears.
                    binding.optionAText.typeface =
                        FlashCardAdapter.pickOptionTypeface(adapter, item.optionA)
                    binding.optionALabel.typeface = ultimaDefault
                    binding.optionAContainer.isSelected = false
                    binding.optionBText.typeface =
                        FlashCardAdapter.pickOptionTypeface(adapter, item.optionB)
                    binding.optionBLabel.typeface = ultimaDefault
                    binding.optionBContainer.isSelected = false
                    binding.optionCText.typeface =
                        FlashCardAdapter.pickOptionTypeface(adapter, item.optionC)
                    binding.optionCLabel.typeface = ultimaDefault
                    binding.optionCContainer.isSelected = false
                    binding.optionEText.typeface =
                        FlashCardAdapter.pickOptionTypeface(adapter, item.optionE)
                    binding.optionELabel.typeface = ultimaDefault
                    binding.optionEContainer.isSelected = false

                    binding.optionALabel.setTextColor(ContextCompat.getColor(adapter.context, ColorRes.gray))
                    binding.optionCLabel.setTextColor(ContextCompat.getColor(adapter.context, ColorRes.gray))
                    binding.optionBLabel.setTextColor(ContextCompat.getColor(adapter.context, ColorRes.gray))
                    binding.optionELabel.setTextColor(ContextCompat.getColor(adapter.context, ColorRes.gray))

                    // If D was already selected, this click only clears its selection and typeface
                    // and returns without marking or locking anything.
                    if (binding.optionDContainer.isSelected) {
                        adapter.listener?.onPageSelected(holder.bindingAdapterPosition)
                        binding.optionDText.typeface =
                            FlashCardAdapter.pickOptionTypeface(adapter, item.optionD)
                        binding.optionDLabel.typeface = ultimaDefault
                        binding.optionDContainer.isSelected = false
                    } else {
                        adapter.listener?.onPageSelected(holder.bindingAdapterPosition)
                        binding.optionDText.typeface =
                            FlashCardAdapter.pickQuestionTypeface(adapter, item.optionD)
                        binding.optionDLabel.typeface = ultimaBold
                        binding.optionDLabel.setTextColor(ContextCompat.getColor(adapter.context, ColorRes.pure_black))
                        binding.optionDContainer.isSelected = true
                        // The check compares against the literal "d", so correctAnswer must hold a
                        // lowercase letter for the correct branch to be taken.
                        if (item.correctAnswer == "d") {
                            binding.optionDContainer.background =
                                ResourcesCompat.getDrawable(adapter.context.resources, DrawableRes.green_border_new, null)
                            binding.optionDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_tickrightoption, 0)
                            FlashCardAdapter.hideUnselectedOptions(binding, "d", "d")
                        } else {
                            binding.optionDText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_tickwrongoption, 0)
                            binding.optionDContainer.background = ResourcesCompat.getDrawable(
                                adapter.context.resources,
                                DrawableRes.button_rounded_corner_red_new,
                                null
                            )
                            // On a wrong pick the holder highlights the real answer, and
                            // hideUnselectedOptions is given "d" as the picked letter plus the
                            // correct letter, whereas the correct branch passes "d" twice.
                            holder.highlightCorrectOption(item.correctAnswer)
                            FlashCardAdapter.hideUnselectedOptions(binding, "d", item.correctAnswer.toString())
                        }

                        // Clearing all five listeners locks the card after one answer, so later
                        // taps on these options do nothing.
                        binding.optionAContainer.setOnClickListener(null)
                        binding.optionBContainer.setOnClickListener(null)
                        binding.optionCContainer.setOnClickListener(null)
                        binding.optionDContainer.setOnClickListener(null)
                        binding.optionEContainer.setOnClickListener(null)
                        // TextUtils.isEmpty treats null and an empty string alike, so either one
                        // hides the explanation panel.
                        if (!TextUtils.isEmpty(item.explanation)) {
                            binding.answerLayout.visibility = View.VISIBLE
                            binding.llAnswer.visibility = View.VISIBLE
                            binding.correctAnswerText.text = item.correctAnswer
                            // Image tags get an inline max-width of 100% so pictures scale to the
                            // WebView width, then the HTML is wrapped by wrapHtmlDarkMode before
                            // loading.
                            val answer = FlashCardAdapter.wrapHtmlDarkMode(
                                adapter,
                                item.explanation?.replace("<img ", "<img style=\"max-width: 100%\" ")
                                    ?.replace(Regex("\""), "\"")
                            )
                            // Loaded as inline UTF-8 HTML with an empty base URL and an empty
                            // history URL.
                            binding.answerWebView.loadDataWithBaseURL(
                                "",
                                answer,
                                "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )
                        } else {
                            binding.answerLayout.visibility = View.GONE
                        }
                        return
                    }
                }
            }
            else -> {
                // Ref.IntRef is Kotlin's mutable int box, so element holds the choice as it stands
                // at click time, not when the listener was built.
                val checkIdSelect = first as Ref.IntRef
                val activity = second as EditProfileActivityKot
                val dgBtmChangeLanguage = third as BottomSheetDialog
                val pref = fourth as SharedPreferences
                // 0 picks English and 1 Hindi; any other value skips setLocale but still dismisses
                // the sheet, restarts and lowers the counter below.
                when(checkIdSelect.element) {
                    0->{
                        ContextLocaleWrapper.setLocale(
                            activity,
                            "en"
                        )
                    }
                    1->{
                        ContextLocaleWrapper.setLocale(
                            activity,
                            "hi"
                        )
                    }
                }
                dgBtmChangeLanguage.dismiss();
                // SplashActivity is started before this activity finishes, so the app comes back
                // through the splash screen under the new locale.
                activity.startActivity(
                    Intent(
                        activity,
                        SplashActivity::class.java
                    )
                );
                // launch_count defaults to 0, so with no stored value the decrement writes -1.
                var prevCount = pref.getLong(
                    "launch_count",
                    0
                )
                // commit writes synchronously, so the lowered count is stored before finish runs.
                prevCount--
                pref.edit().putLong(
                    "launch_count",
                    prevCount
                ).commit()
                activity.finish();
            }
        }
    }
}
