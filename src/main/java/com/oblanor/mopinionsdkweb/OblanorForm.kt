package com.oblanor.mopinionsdkweb

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import nl.jalsatra.miljoenenspel.R

class OblanorForm : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come first, because form_layout is looked up below and the cast fails if it is
        // missing.
        setContentView(R.layout.oblanor_form)

        //creating the new text view
        val textView = TextView(this)
        // The float overload uses scaled pixels, so 20 follows the user's font scale.
        textView.setTextSize(20f)

        //text view text
        textView.text = "Dit is een test!"

        //find the LinearLayout and add the textView to the layout
        val layout = findViewById<View>(R.id.form_layout) as LinearLayout
        layout.addView(textView)

    }
}
