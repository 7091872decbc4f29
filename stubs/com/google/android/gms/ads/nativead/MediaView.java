// A plain stand-in for the Google Mobile Ads SDK's MediaView, not the SDK: the stand-in ad has no media to play.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The content is ignored here, while the SDK shows the given media in this view.
     */
    public void setMediaContent(MediaContent mediaContent) {}
}
