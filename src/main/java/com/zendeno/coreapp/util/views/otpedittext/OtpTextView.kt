package com.zendeno.coreapp.util.views.otpedittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout

/**
 * OTP entry: a row of [OTP_LENGTH] one-digit boxes. Typing a digit moves to the next box, delete in
 * an empty box goes back to the previous one, and a pasted code is spread over the boxes from the
 * one it lands in. [otp] is the digits entered so far, in order.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val boxes: List<EditText>
    private var spreading = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        boxes = List(OTP_LENGTH) { index -> createBox(index) }
        boxes.forEach { addView(it) }
    }

    /** The digits entered so far (empty when none). */
    val otp: String
        get() = boxes.joinToString("") { it.text?.toString().orEmpty() }

    /** Colour of the digits in every box. */
    fun setEditTextTextColor(color: Int) {
        boxes.forEach { it.setTextColor(color) }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private fun createBox(index: Int): EditText {
        val box = EditText(context)
        box.layoutParams = LayoutParams(dp(40f), dp(48f)).apply {
            marginStart = dp(4f)
            marginEnd = dp(4f)
        }
        box.gravity = Gravity.CENTER
        box.inputType = InputType.TYPE_CLASS_NUMBER
        box.isSingleLine = true
        // Room for a whole code, so a paste arrives in one piece and is spread below.
        box.filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        box.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!spreading) onBoxChanged(index, s?.toString().orEmpty())
            }
        })
        box.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                box.text.isNullOrEmpty() && index > 0
            ) {
                val previous = boxes[index - 1]
                previous.text?.clear()
                previous.requestFocus()
                true
            } else {
                false
            }
        }
        return box
    }

    /** Keeps one digit per box: extra digits go on into the following boxes. */
    private fun onBoxChanged(index: Int, text: String) {
        if (text.isEmpty()) return
        spreading = true
        var last = index
        text.forEachIndexed { offset, c ->
            val target = index + offset
            if (target < boxes.size) {
                boxes[target].setText(c.toString())
                last = target
            }
        }
        spreading = false
        val next = boxes.getOrNull(last + 1) ?: boxes[last]
        next.requestFocus()
        next.setSelection(next.text?.length ?: 0)
    }

    companion object {
        /** Number of boxes: the code the server sends has six digits. */
        const val OTP_LENGTH = 6
    }
}
