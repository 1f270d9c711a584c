package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for com.github.barteksc:android-pdf-viewer's OnLoadCompleteListener (not served here):
 * told the number of pages once the document is open.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
