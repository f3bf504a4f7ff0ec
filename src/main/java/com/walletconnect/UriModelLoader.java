/*
 * Adapts models for a wrapped ModelLoader: type 0 turns a String into a Uri, and any other type
 * wraps a URL in a GlideUrl. Building the load data is then delegated to the wrapped loader.
 */
package com.walletconnect;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UriModelLoader implements ModelLoader {

    public final int type;

    public final ModelLoader loader;

    public UriModelLoader(ModelLoader loader, int type) {
        this.type = type;
        this.loader = loader;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (this.type) {
            case 0:
                String path = (String) model;
                Uri uri;
                // A null or empty string gives no Uri, so the result is null.
                if (TextUtils.isEmpty(path)) {
                    uri = null;
                } else if (path.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(path));
                } else {
                    uri = Uri.parse(path);
                    // Strings without a scheme are treated as file paths.
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(path));
                    }
                }
                // A Uri the wrapped loader does not handle also yields null, since handles below
                // accepts every model.
                return uri != null && this.loader.handles(uri) ? this.loader.buildLoadData(uri, width, height, options) : null;
            default:
                return this.loader.buildLoadData(new GlideUrl((URL) model), width, height, options);
        }
    }

    @Override
    public final boolean handles(Object model) {
        return true;
    }
}
