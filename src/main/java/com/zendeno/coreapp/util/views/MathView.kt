package com.zendeno.coreapp.util.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that shows a question, option or solution text. The texts are HTML fragments (with
 * tags such as `</br>`), so [setDisplayText] puts the text into a small HTML page that fits the
 * view's width. Math written as TeX in the text is shown as written: no typesetting script is
 * shipped with the app.
 */
class MathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /** Shows [text] (HTML); null shows an empty page. */
    fun setDisplayText(text: String?) {
        val page = "<!DOCTYPE html><html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;padding:4px;word-wrap:break-word;}" +
            "img{max-width:100%;height:auto;}table{max-width:100%;}</style>" +
            "</head><body>" + (text ?: "") + "</body></html>"
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }
}
