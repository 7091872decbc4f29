/*
 * Plays several roles through two untyped fields whose meaning is set by the constructor. Built
 * from a Context, getCacheDirectory builds a "volley" File under the app cache directory once,
 * then reuses it. Built with a WebMessageHandler and a Map, onPageLoaded sends an htmlLoaded
 * message carrying the map's id. Built with a SplitStrategy, splitIterator and splitToList split
 * text through that strategy. A method called on an instance built for another role fails with
 * ClassCastException.
 */
package ui;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ads.CacheDirectorySupplier;
import ads.MatcherStrategy;
import ads.PageLoadListener;
import ads.Payload;
import ads.SeparatorMatcher;
import ads.SplitStrategy;
import ads.TrimMatcher;
import ads.ValueConsumer;
import ads.WebMessageHandler;

public final class VolleyCacheHolder implements CacheDirectorySupplier, ValueConsumer, PageLoadListener {
    public Object state;
    public Object source;

    /**
     * source holds the strategy that splitIterator casts and calls.
     */
    public VolleyCacheHolder(SplitStrategy patriciaTrie) {
        this.state = TrimMatcher.none;
        this.source = patriciaTrie;
    }

    /**
     * onPageLoaded needs state to be a WebMessageHandler and source to be a Map.
     */
    public VolleyCacheHolder(Object state, Object source) {
        this.state = state;
        this.source = source;
    }

    public VolleyCacheHolder(Context context) {
        this.state = null;
        this.source = context;
    }

    public VolleyCacheHolder() {
        this.state = BigInteger.ONE;
        this.source = "0";
    }

    @Override
    public final File getCacheDirectory() {
        // A null state means no directory has been computed yet. The first call caches the File in
        // state, and later calls return that same object. java.io.File does not create the
        // directory on disk.
        if (this.state == null) {
            final File cacheDirectory = new File(((Context) this.source).getCacheDir(), "volley");
            this.state = cacheDirectory;
        }
        return (File) this.state;
    }

    @Override
    public final void onPageLoaded(String s, int n, String s2, boolean b) {
        WebMessageHandler handler = (WebMessageHandler) this.state;
        Map data = (Map) this.source;
        HashMap message = new HashMap<>();
        message.put("messageType", "htmlLoaded");
        // If the map has no id entry, the message is sent with a null id.
        message.put("id", (String) data.get("id"));
        handler.channel.send(message);
    }

    public static VolleyCacheHolder wrap(SeparatorMatcher innerSource) {
        // The SplitStrategy is a MatcherStrategy built over the given matcher.
        return new VolleyCacheHolder(new MatcherStrategy(innerSource, 10));
    }

    @Override
    public final void accept(Object o) {
        Payload payload = (Payload) o;
    }

    public final List splitToList(CharSequence charSequence) {
        // getClass forces a NullPointerException on null input before any splitting starts.
        charSequence.getClass();
        final Iterator splitIterator = this.splitIterator(charSequence);
        final ArrayList list = new ArrayList();
        while (splitIterator.hasNext()) {
            list.add(splitIterator.next());
        }
        // The returned list is read-only; add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }

    public final Iterator splitIterator(CharSequence charSequence) {
        // Passes this holder, along with the text, to the strategy's iterator.
        return ((SplitStrategy) this.source).iterator(this, charSequence);
    }
}
