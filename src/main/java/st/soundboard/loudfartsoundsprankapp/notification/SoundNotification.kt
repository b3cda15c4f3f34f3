/*
 * Builds, posts and removes the single low-priority notification that names the playing sounds and
 * offers a stop button. On Android 8 and later, createNotificationChannel must run first, because
 * showNotifications posts nothing while the channel is missing. show builds the notification,
 * getContent makes its text from Content.sounding, and the button's broadcast reaches
 * NotificationReceiver. Every post uses one id, so each replaces the last and cancel removes it.
 */
package st.soundboard.loudfartsoundsprankapp.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.objects.Content

object SoundNotification {

    /**
     * Shared by show and cancel, so only one notification exists at a time.
     */
    private const val NOTIFY_ONE_ID = 1
    private const val CHANNEL_STOP_ID = "CHANNEL_STOP_ID"

    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates the channel only if it does not exist yet, so repeated calls change nothing.
            if (NotificationManagerCompat.from(context).getNotificationChannel(CHANNEL_STOP_ID) == null) {
                val name: CharSequence = context.getString(R.string.notification_channel_name)
                val description = context.getString(R.string.notification_channel_description)
                val channel = NotificationChannel(CHANNEL_STOP_ID, name, NotificationManager.IMPORTANCE_LOW)
                channel.description = description
                channel.enableLights(true)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    fun showNotifications(context: Context, content: String) {
        val notificationManager = NotificationManagerCompat.from(context)
        // Posts nothing if the user has disabled the app's notifications or, on Android 8 and
        // later, has blocked the channel.
        if (notificationManager.areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = notificationManager.getNotificationChannel(CHANNEL_STOP_ID)
                if (notificationChannel != null) {
                    if (notificationChannel.importance != NotificationManager.IMPORTANCE_NONE) show(
                        context,
                        notificationManager,
                        content
                    )
                }
            } else {
                show(context, notificationManager, content)
            }
        }
    }

    private fun show(context: Context, notificationManager: NotificationManagerCompat, content: String) {
        val intent = Intent(context, MainActivity::class.java)
        // Main action and launcher category, so tapping the body opens MainActivity the way the
        // launcher icon would.
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.action = Intent.ACTION_MAIN
        val builder = NotificationCompat.Builder(context, CHANNEL_STOP_ID).setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(context, R.color.color_primary)).addAction(
                R.drawable.ic_button_stop, context.getString(R.string.notification_button),
                getPendingBroadcast(context, Intent(context, NotificationReceiver::class.java))
            ).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content)).setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(getPendingIntent(context, intent))
        notificationManager.notify(NOTIFY_ONE_ID, builder.build())
    }

    fun cancel(context: Context) {
        NotificationManagerCompat.from(context).cancel(NOTIFY_ONE_ID)
    }

    fun getContent(context: Context): String {
        val count = Content.sounding.size
        val builder = StringBuilder()
        // One name is shown alone; for several, each is followed by ", " and the last separator is
        // cut, e.g. names A and B give "A, B, " and then "A, B".
        if (count == 1) {
            builder.append(context.getString(Content.sounding[0].nameId))
        } else {
            for (sound in Content.sounding) {
                builder.append(context.getString(sound.nameId))
                builder.append(", ")
            }
            // StringBuilder clamps the end index past the length, so everything from the last
            // comma on is removed.
            builder.replace(builder.lastIndexOf(","), builder.length + 1, "")
        }
        return builder.toString()
    }

    private fun getPendingIntent(context: Context, intent: Intent): PendingIntent {
        // FLAG_IMMUTABLE exists from API 23; request code 0 with FLAG_UPDATE_CURRENT reuses one
        // PendingIntent for every post.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ) else PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getPendingBroadcast(context: Context, intent: Intent): PendingIntent {
        // Same flags as getPendingIntent; the broadcast targets NotificationReceiver, whose
        // onReceive calls stopAll.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ) else PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
