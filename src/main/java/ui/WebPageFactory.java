/*
 * Creates a future for a web page load. create builds a new web view from the stored context,
 * config, request handler, client source, size provider and listener, and wraps it in a
 * PageLoadFuture. It then hooks a LoadCallback holding that future into the view client and starts
 * loading the initial URL. The two-argument constructor fills the other collaborators with
 * defaults and PageUrls.defaultUrl. Anything create throws is rethrown as is.
 */
package ui;

import android.content.Context;

import ads.AdWebViewHolder;
import ads.DefaultRequestHandler;
import ads.EmptySource;
import ads.FutureFactory;
import ads.HostContext;
import ads.LoadCallback;
import ads.PageConfig;
import ads.PageListener;
import ads.PageLoadFuture;
import ads.PageUrls;
import ads.SizeProvider;
import ads.SizeSpec;
import ads.ViewOptions;
import ads.WebConfig;
import ads.WebViewFactory;

import client.ClientSource;

import concurrent.PendingFuture;

import listener.SimpleListener;

import request.RequestHandler;

import runtime.AdsRuntime;

public final class WebPageFactory implements FutureFactory {
    public final Object context;
    public final Object adConfig;
    public final Object requestHandler;
    public final Object clientSource;
    public final Object sizeProvider;
    public final Object adListener;
    public final Object initialUrl;

    public WebPageFactory(HostContext context, PageConfig adConfig) {
        this(
                context,
                adConfig,
                new DefaultRequestHandler(),
                new EmptySource(),
                new EmptySource(),
                new SimpleListener(0),
                PageUrls.defaultUrl
        );
    }

    /**
     * Everything is stored as Object, and create casts each value to its expected type. A
     * mismatched argument surfaces there as a ClassCastException, rethrown unchanged.
     */
    public WebPageFactory(
            Object context,
            Object adConfig,
            Object requestHandler,
            Object clientSource,
            Object sizeProvider,
            Object adListener,
            Object initialUrl
    ) {
        this.context = context;
        this.adConfig = adConfig;
        this.requestHandler = requestHandler;
        this.clientSource = clientSource;
        this.sizeProvider = sizeProvider;
        this.adListener = adListener;
        this.initialUrl = initialUrl;
    }

    @Override
    public final PendingFuture create() {
        try {
            WebViewFactory factory = AdsRuntime.instance.webViewFactory;
            Context parentContext = (Context) context;
            // The web view is given a SizeSpec of all zeros, fresh ViewOptions and an empty string
            // argument.
            SizeSpec adSize = new SizeSpec(0, 0, 0);
            WebConfig config = (WebConfig) adConfig;
            SizeProvider sizes = (SizeProvider) sizeProvider;
            ClientSource client = (ClientSource) clientSource;
            RequestHandler handler = (RequestHandler) requestHandler;
            PageListener listener = (PageListener) adListener;
            AdWebViewHolder holder = WebViewFactory.newWebView(parentContext, handler, client, null, config, new ViewOptions(), null, adSize, sizes, null, null, listener, "", false, false);
            PageLoadFuture future = new PageLoadFuture(holder);
            // The callback is set before loadUrl, so it is in place when the page's load events
            // arrive.
            holder.getViewClient().loadCallback = new LoadCallback(future, 5);
            holder.webView.loadUrl((String) initialUrl);
            return future;
        } catch (Throwable thrown) {
            // The throwable escapes unwrapped, checked or not. The throw here is never reached
            // normally, because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs, and checked exceptions pass through without
        // being declared.
        throw (T) thrown;
    }
}
