/*
 * Lifecycle-aware contract for a target that takes data, placeholder, loading and error drawables,
 * a LoadRequest, and size listeners.
 */
package com.walletconnect;

import android.graphics.drawable.Drawable;

public interface DrawableTarget extends LifecycleCallbacks {

    LoadRequest getImage();

    void setData(Object data);

    void setPlaceholder(Drawable drawable);

    void setLoading(Drawable drawable);

    void setError(Drawable drawable);

    void setImage(LoadRequest request);

    void addSizeListener(SizeReadyListener listener);

    void removeSizeListener(SizeReadyListener listener);
}
