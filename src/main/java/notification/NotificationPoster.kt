/*
 * Fills a custom notification's two images from URLs once Glide has fetched them. run builds one
 * Notification from the builder, then starts two bitmap loads. Each NotificationTarget sets its
 * bitmap into the shared RemoteViews under its view id and notifies again with notificationId, so
 * the notification updates in place as each image arrives.
 */
package notification

import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.NotificationTarget
import four4Glte.only.networkmode.forcelte.mode.five5G.R

/**
 * Runs on the main thread after the first post of a custom notification: loads the icon and the
 * feature image from their URLs into the notification's views, and each one that arrives posts the
 * notification again under the same id.
 */
class NotificationPoster(
    private val iconUrl: String,
    private val remoteViews: RemoteViews,
    private val notificationId: Int,
    private val builder: NotificationCompat.Builder,
    private val featureUrl: String
) : Runnable {
    override fun run() {
        val context = builder.mContext
        val notification = builder.build()
        // The application context keeps these loads independent of any activity's lifecycle.
        Glide.with(context.applicationContext).asBitmap().load(iconUrl)
            .into(NotificationTarget(context, R.id.iv_icon, remoteViews, notification, notificationId))
        Glide.with(context.applicationContext).asBitmap().load(featureUrl)
            .into(NotificationTarget(context, R.id.iv_feature, remoteViews, notification, notificationId))
    }
}
