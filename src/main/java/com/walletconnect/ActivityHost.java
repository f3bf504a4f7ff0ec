/*
 * Exposes one FragmentHostActivity to fragment-hosting code through several small interfaces. View
 * lookup, window state, the saved-state registry, the view model store, the lifecycle and listener
 * registration are all forwarded to that activity. The constructor stores the same object as host,
 * activity and context, so the three fields always refer to one instance. Listener additions write
 * straight into the activity's lists or helper, while removals go through the activity's own
 * remove methods.
 */
package com.walletconnect;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityHost extends Logger2 implements Marker2, TrimMemoryProvider, MultiWindowModeProvider, MarkerInterface2, ModelStoreOwner, DataSource, ResultRegistryOwner, SavedStateOwner, FragmentAttachListener, MenuHostProvider {
    public final ActivityFragmentBase host;
    public final Activity activity;
    public final androidx.fragment.app.e fragmentManager;
    public final Context context;
    public final Handler handler;


    public ActivityHost(FragmentHostActivity host) {

        this.host = host;
        this.activity = host;
        this.context = host;
        // The no-argument Handler binds to the looper of the constructing thread, so this object
        // has to be created on a thread that has a looper.
        this.handler = new Handler();
        // Each host gets its own new instance here; it is not taken from the activity.
        this.fragmentManager = new androidx.fragment.app.e();
    }

    @Override
    public final View findViewById(int id) {
        return this.host.findViewById(id);
    }

    @Override
    public final boolean hasDecorView() {
        // peekDecorView does not create the decor view, so this returns false both when there is
        // no window and when the window's decor has not been created yet.
        final Window w = this.host.getWindow();
        return (w != null && w.peekDecorView() != null);
    }

    @Override
    public final StateRegistry getComponentOwner() {
        return this.host.savedStateController.registry;
    }

    @Override
    public final void checkHost() {
        // Does nothing besides getClass, so the only effect is a NullPointerException when host is
        // null.
        this.host.getClass();
    }

    @Override
    public final ModelStore getViewModelStore() {
        return this.host.getViewModelStore();
    }

    @Override
    public final HostLifecycle getLifecycle() {
        return this.host.lifecycleRegistry;
    }

    public final void addOnContextAvailableListener(ContextAvailableListener listener) {
        // Unlike the other add methods, this one runs the helper's invalidateTask right after
        // adding, so the new listener is already in the list when that task runs.
        IncludedLayouts helper = this.host.menuHelper;
        ((CopyOnWriteArrayList) helper.listeners).add(listener);
        ((Runnable) helper.invalidateTask).run();
    }

    public final void addOnTrimMemoryListener(TrimMemoryCallback listener) {
        this.host.trimMemoryListeners.add(listener);
    }

    public final void addOnConfigurationChangedListener(HostEventConsumer listener) {
        this.host.configurationChangedListeners.add(listener);
    }

    public final void addOnMultiWindowModeChangedListener(HostEventConsumer listener) {
        this.host.multiWindowModeChangedListeners.add(listener);
    }

    public final void addOnPictureInPictureModeChangedListener(HostEventConsumer listener) {
        this.host.pictureInPictureModeChangedListeners.add(listener);
    }

    /**
     * Removals delegate to the activity instead of touching its lists directly.
     */
    public final void removeOnContextAvailableListener(ContextAvailableListener listener) {
        this.host.removeOnContextAvailableListener(listener);
    }

    public final void removeOnConfigurationChangedListener(HostEventConsumer listener) {
        this.host.removeOnConfigurationChangedListener(listener);
    }

    public final void removeOnMultiWindowModeChangedListener(HostEventConsumer listener) {
        this.host.removeOnMultiWindowModeChangedListener(listener);
    }

    public final void removeOnPictureInPictureModeChangedListener(HostEventConsumer listener) {
        this.host.removeOnPictureInPictureModeChangedListener(listener);
    }

    public final void removeOnTrimMemoryListener(HostEventConsumer listener) {
        this.host.removeOnTrimMemoryListener(listener);
    }

}
