// Stand-in for android-pdf-viewer's page listener (shrunk name, not served by Maven Central).
package com.github.barteksc.pdfviewer.listener;

public interface e {
    void b(int page);
}
