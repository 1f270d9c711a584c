package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for com.github.barteksc:android-pdf-viewer's OnPageErrorListener (not served here):
 * told the zero-based page that could not be rendered and why.
 */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
