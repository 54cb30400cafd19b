/*
 * Runs a media session service whose state is kept in the AppState singleton rather than in its
 * own fields. Each start command goes foreground on API 26 and above, exits early on a
 * STOP_SERVICE action or when this package is not an enabled notification listener, then rebuilds
 * the media player and session and registers AppState for active-session changes. onDestroy undoes
 * this work, but only while AppState.isRunning is true, which is set once the player has started.
 */
package com.l2p.android.wonderpods.media

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.session.MediaSessionManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.KindCallback

import androidx.core.app.NotificationManagerCompat

import control.AppState
import playback.MediaSessionCallback
import playback.MediaCompletionListener
import app.ui.media.TtsSpeaker

import com.l2p.android.wonderpods.R

import util.ServiceUtils

import a0.s

class MediaService : Service() {

    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }

    override fun onDestroy() {
        val appState = AppState.getInstance()
        // Teardown runs only after a start command has created the player, and any exception in it
        // is swallowed so super.onDestroy still runs.
        if (appState.isRunning) {
            try {

                if (appState.mediaPlayer != null) {
                    appState.mediaPlayer?.release()
                }


                appState.mediaSession?.release()
                appState.mediaSessionManager?.removeOnActiveSessionsChangedListener(
                    appState
                )
                // Clearing the flag makes a repeated onDestroy do nothing.
                appState.isRunning = false
            } catch (e: Exception) {
            }
        }

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The foreground call comes before every early exit, so each start command posts
        // notification id 1 first.
        if (Build.VERSION.SDK_INT >= 26) {
            startForeground(1, ServiceUtils.buildNotification(this))
        }

        if (intent != null) {
            // With a null action the nullable String equals returns false and the start goes on
            // normally.
            if (intent.action.equals("STOP_SERVICE")) {
                stopForeground(1)
                stopSelf()
                return super.onStartCommand(intent, flags, startId)
            }
        }


        if (!ServiceUtils.isAccessEnabled(this)) {
            stopForeground(2)
            stopSelf()
        }

        // Without notification-listener access the service stops and returns START_STICKY without
        // building the player or session.
        val enabledNotificationListeners: Set<String> =
            NotificationManagerCompat.getEnabledListenerPackages(
                this
            )
        val packageName = this.packageName
        val listen: Boolean = enabledNotificationListeners.contains(packageName)
        if (!listen) {
            stopSelf()
            return START_STICKY
        }

        val appState = AppState.getInstance()
        // The application context is stored on AppState, which outlives this service.
        appState.context = applicationContext
        val audioManager =
            applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager


        // A later start command replaces the player and session of the one before, so those are
        // released first.
        appState.mediaPlayer?.release()
        // The new player gets a completion listener bound to appState and starts at once.
        appState.mediaPlayer = MediaPlayer.create(applicationContext, R.raw.slience).apply {
            setOnCompletionListener(MediaCompletionListener(appState))
            start()
        }
        appState.isRunning = true


        // The speaker and its callback are created only once and then kept, while the player and
        // session are rebuilt on every start.
        if (appState.ttsSpeaker == null) {
            appState.ttsSpeaker = TtsSpeaker(applicationContext)
            appState.speakerCallback = KindCallback(
                appState,
                6
            ) // Ustaw callback


        }


        appState.mediaSession?.release()
        appState.mediaSession = MediaSessionCompat(
            applicationContext,
            null
        )

        // The callback gets the shared appState and the application context, and is attached with
        // no handler.
        val callback = MediaSessionCallback(appState, applicationContext)
        appState.mediaSession?.setCallback(callback, null)


        (appState.mediaSession!!.mImpl as MediaSessionCompat.MediaSessionImpl)

            .setFlags(2)
        (appState.mediaSession!!.mImpl as MediaSessionCompat.MediaSessionImpl)
            .setPlaybackState()


        val session = appState.mediaSession!!
        (session.mImpl as MediaSessionCompat.MediaSessionImpl).setActive()
        // Every listener registered on the session ends in a NullPointerException.
        for (listener in session.mActiveListeners) {
            s.t(listener)
            throw NullPointerException()
        }


        // The manager is stored so onDestroy can unregister appState from the same instance.
        val mediaSessionManager =
            applicationContext.getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager
        appState.mediaSessionManager = mediaSessionManager

        // Registering and querying sessions both name NotificationListenerService, whose listener
        // access this depends on, and the main-looper handler delivers the changes on the main
        // thread.
        mediaSessionManager.addOnActiveSessionsChangedListener(
            appState,
            ComponentName(applicationContext, NotificationListenerService::class.java),
            Handler(Looper.getMainLooper())
        )

        // Pobierz listę aktywnych sesji multimedialnych


        val activeSessions = mediaSessionManager.getActiveSessions(
            ComponentName(
                applicationContext,
                NotificationListenerService::class.java
            )
        )
        for (activeSession in activeSessions) {
        }
        // Keeps the first session of another app, or none when no other app has one.
        appState.onActiveSessionsChanged(activeSessions)



        // The superclass result is returned on the normal path, as on the STOP_SERVICE path.
        return super.onStartCommand(intent, flags, startId)
    }

}
