package com.github.barteksc.pdfviewer.link;

/**
 * Stand-in for com.github.barteksc:android-pdf-viewer's LinkHandler (not served here). The app only
 * passes null to Configurator.linkHandler; pages are drawn with Android's PdfRenderer, which
 * exposes no links, so no link event is ever raised and the type has no members.
 */
public interface LinkHandler {
}
