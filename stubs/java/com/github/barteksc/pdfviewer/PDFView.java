// Stand-in for barteksc android-pdf-viewer's PDFView (not served by Maven Central): a plain view showing the document's name.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.d;
import com.github.barteksc.pdfviewer.listener.e;
import com.github.barteksc.pdfviewer.listener.g;

import java.io.File;

public class PDFView extends FrameLayout {
    private final TextView label;
    private String source;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        addView(label);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file.getName());
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(String.valueOf(uri.getLastPathSegment()));
    }

    /** No PDF is parsed here, so there is no document metadata. */
    public Object getDocumentMeta() {
        return null;
    }

    public String getSource() {
        return source;
    }

    public class Configurator {
        private final String name;
        private d onLoad;
        private g onRender;
        private e onPageChange;

        Configurator(String name) {
            this.name = name;
        }

        public Configurator onLoad(d listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onRender(g listener) {
            onRender = listener;
            return this;
        }

        public Configurator onPageChange(e listener) {
            onPageChange = listener;
            return this;
        }

        /** Shows the document's name as one page, then reports it loaded, rendered and on page 0. */
        public void load() {
            source = name;
            label.setText(name);
            if (onLoad != null) onLoad.a();
            if (onRender != null) onRender.a();
            if (onPageChange != null) onPageChange.b(0);
        }
    }
}
