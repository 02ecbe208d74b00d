package com.caltenor.ai.mdisdk.componenets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import com.caltenor.ai.mdisdk.MobileIntelligence
import com.caltenor.ai.mdisdk.R
import mdi.sdk.SdkLogger

/**
 * The SardineEditText class is a subclass of EditText, which is a UI component provided by the Android SDK.
 * It provides a convenient way to integrate the Sardine SDK into your app for tracking user interaction with the text field.
 *
 * The field_name attribute is added to the SardineEditText XML tag and identifies which text field the input is tracked for.
 *
 * Example usage:
 *
 * SardineEditText sardineEditText = new SardineEditText(context)
 *
 */
class SardineEditText : EditText {
    constructor(context: Context) : super(context) {
        // This constructor receives no XML attributes, so fieldName stays empty and nothing is
        // tracked until setFieldName is called.
        addSardineBbTracking()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        readAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Without attributes there is nothing to read, but the listeners are still attached so
        // every constructor installs them exactly once.
        if (attrs == null) {
            addSardineBbTracking()
            return
        }
        try {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SardineEditText, defStyleAttr, defStyleRes)
            try {
                fieldName = typedArray.getString(R.styleable.SardineEditText_field_name) ?: ""
            } finally {
                // Recycled in finally so the TypedArray is released even when reading the
                // attribute throws.
                typedArray.recycle()
            }
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }

        // Runs whether or not reading the attributes failed.
        addSardineBbTracking()
    }

    /**
     * The fieldName property identifies which text field the input is tracked for
     * and can be set using XML attribute 'field_name' or programmatically using setFieldName(String fieldName).
     *
     *
     * Example usage:
     * XML:
     * <com.caltenor.ai.mdisdk.componenets.SardineEditText
     * android:id="@id/editText3"
     * android:layout_width="wrap_content"
     * android:layout_height="wrap_content"
     * android:ems="10"
     * android:inputType="textPersonName"
     * field_name="textField"
     * android:text="Name"/>
     *
     * Programmatically:
     * SardineEditText sardineEditText = new SardineEditText(context)
     * sardineEditText.setFieldName("setByCode")
     * layout.addView(sardineEditText)
     *
     */
    internal var fieldName: String = ""

    fun setFieldName(name: String) {
        fieldName = name
    }

    fun addSardineBbTracking() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Checked on every event, so a name set after construction still takes effect.
                if (fieldName.isNullOrEmpty()) {
                    SdkLogger.error("field_name is not set. Please set field_name in xml layout or programmatically using setFieldName(String fieldName).")
                    return
                }

                // Sends the whole current text, not only the changed range.
                MobileIntelligence.trackTextChange(viewId = fieldName, text = s.toString())
            }
        })

        // A view holds a single focus listener, so a later setOnFocusChangeListener call replaces
        // this one and stops focus tracking.
        this.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (fieldName.isEmpty()) {
                SdkLogger.error("field_name is not set. Please set field_name in xml layout or programmatically using setFieldName(String fieldName).")
                return@OnFocusChangeListener
            }

            MobileIntelligence.trackFocusChange(viewId = fieldName, isFocus = hasFocus)
        }
    }
}
