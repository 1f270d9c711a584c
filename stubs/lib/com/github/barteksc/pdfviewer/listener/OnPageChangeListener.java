package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for com.github.barteksc:android-pdf-viewer's OnPageChangeListener (not served here):
 * told the zero-based page now shown and the number of pages.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
