// Stand-in for android-pdf-viewer's render listener (shrunk name, not served by Maven Central).
package com.github.barteksc.pdfviewer.listener;

public interface g {
    void a();
}
