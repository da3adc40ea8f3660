// Stand-in for dexmaker's ProxyBuilder (org.droidparts.dexmaker.stock.ProxyBuilder). The real one
// generates a dex subclass at run time, which a JVM can't load; this one builds, for the classes the
// code proxies (the two print result callbacks), a subclass whose methods all go to the handler.
// Any other class fails with an IOException, as a failed dex generation would.
package org.droidparts.dexmaker.stock;

import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;

public class ProxyBuilder<T> {
    private final Class<T> baseClass;
    private InvocationHandler handler;

    private ProxyBuilder(Class<T> baseClass) {
        this.baseClass = baseClass;
    }

    public static <T> ProxyBuilder<T> forClass(Class<T> clazz) {
        return new ProxyBuilder<>(clazz);
    }

    /** The stand-in generates no code, so the cache folder is not used. */
    public ProxyBuilder<T> dexCache(File dexCacheParent) {
        return this;
    }

    public ProxyBuilder<T> handler(InvocationHandler handler) {
        this.handler = handler;
        return this;
    }

    public T build() throws IOException {
        if (handler == null) {
            throw new IllegalArgumentException("handler == null");
        }
        Object proxy;
        if (baseClass == PrintDocumentAdapter.LayoutResultCallback.class) {
            proxy = new PrintDocumentAdapter.LayoutResultCallback() {
                @Override
                public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                    call(this, "onLayoutFinished", new Class<?>[]{PrintDocumentInfo.class, boolean.class}, info, changed);
                }

                @Override
                public void onLayoutFailed(CharSequence error) {
                    call(this, "onLayoutFailed", new Class<?>[]{CharSequence.class}, error);
                }

                @Override
                public void onLayoutCancelled() {
                    call(this, "onLayoutCancelled", new Class<?>[0]);
                }
            };
        } else if (baseClass == PrintDocumentAdapter.WriteResultCallback.class) {
            proxy = new PrintDocumentAdapter.WriteResultCallback() {
                @Override
                public void onWriteFinished(PageRange[] pages) {
                    call(this, "onWriteFinished", new Class<?>[]{PageRange[].class}, (Object) pages);
                }

                @Override
                public void onWriteFailed(CharSequence error) {
                    call(this, "onWriteFailed", new Class<?>[]{CharSequence.class}, error);
                }

                @Override
                public void onWriteCancelled() {
                    call(this, "onWriteCancelled", new Class<?>[0]);
                }
            };
        } else {
            throw new IOException("no proxy can be built for " + baseClass.getName() + " on this JVM");
        }
        return baseClass.cast(proxy);
    }

    private void call(Object proxy, String name, Class<?>[] types, Object... args) {
        try {
            handler.invoke(proxy, baseClass.getMethod(name, types), args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
