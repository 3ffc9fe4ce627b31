// Stand-in for android-pdf-viewer's load-complete listener (shrunk name, not served by Maven Central).
package com.github.barteksc.pdfviewer.listener;

public interface d {
    void a();
}
