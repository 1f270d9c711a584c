package com.github.barteksc.pdfviewer.util;

/**
 * Stand-in for com.github.barteksc:android-pdf-viewer's FitPolicy (not served here). Only the value
 * the app uses: WIDTH, a page as wide as the view (also the default).
 */
public enum FitPolicy {
    WIDTH
}
