/*
 * Runs the soundboard's main screen: three pager tabs of sounds (farts, burps, favorites), bottom
 * buttons for random, stop, mix and loop, a navigation drawer, the notification-permission banner,
 * and the consent and ad flow. Taps flow from the fragments through onClickSound into sounding,
 * which either loads a sample, posts the sound's runnable, or pauses its stream. The companion's
 * runnablePlay then replays or ends each stream and calls notifyItem to refresh the cached
 * fragments. Playback state lives in shared objects (Content.sounding, Content.soundPause,
 * SoundPoolHandler flags), so stopping a sound means clearing its streamId, its membership in
 * sounding and its pending runnable together. Interstitial ads load after consent and are shown
 * only when nothing is playing.
 */
package st.soundboard.loudfartsoundsprankapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayoutMediator
import java.net.MalformedURLException
import java.net.URL
import st.soundboard.loudfartsoundsprankapp.adapter.ViewPager2Adapter
import st.soundboard.loudfartsoundsprankapp.ads.AdMob
import st.soundboard.loudfartsoundsprankapp.ads.AppOpenApplication
import st.soundboard.loudfartsoundsprankapp.ads.AppOpenManager
import st.soundboard.loudfartsoundsprankapp.ads.GDPR
import st.soundboard.loudfartsoundsprankapp.content.Sound
import st.soundboard.loudfartsoundsprankapp.content.Timer
import st.soundboard.loudfartsoundsprankapp.databinding.ActivityMainBinding
import st.soundboard.loudfartsoundsprankapp.dialog.DialogAdsApp
import st.soundboard.loudfartsoundsprankapp.dialog.DialogAdsLoading
import st.soundboard.loudfartsoundsprankapp.dialog.DialogNotificationPermission
import st.soundboard.loudfartsoundsprankapp.dialog.DialogRateApp
import st.soundboard.loudfartsoundsprankapp.dialog.DialogThemes
import st.soundboard.loudfartsoundsprankapp.fragment.SoundFragment
import st.soundboard.loudfartsoundsprankapp.interfaces.AdsLoadingListener
import st.soundboard.loudfartsoundsprankapp.interfaces.AllowNotificationListener
import st.soundboard.loudfartsoundsprankapp.interfaces.ContextMenuListener
import st.soundboard.loudfartsoundsprankapp.interfaces.SoundListener
import st.soundboard.loudfartsoundsprankapp.interfaces.ThemesListener
import st.soundboard.loudfartsoundsprankapp.notification.SoundNotification
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.GeneralFun
import st.soundboard.loudfartsoundsprankapp.objects.InAppReview
import st.soundboard.loudfartsoundsprankapp.objects.JSONHelper
import st.soundboard.loudfartsoundsprankapp.objects.S
import st.soundboard.loudfartsoundsprankapp.objects.SettingsApp
import st.soundboard.loudfartsoundsprankapp.objects.SoundPoolHandler

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    SoundListener, ContextMenuListener, AdsLoadingListener, View.OnClickListener, ThemesListener,
    AllowNotificationListener {

    /**
     * Companion state outlives any single activity instance, so the fragment cache is cleared in
     * onCreate and rebuilt lazily.
     */
    companion object {
        /**
         * Cached pages, indexed as the code uses them: 0 is the fart list, 1 the burp list, 2 the
         * favorites list.
         */
        var fragments =   mutableListOf<SoundFragment>()
        /**
         * Chooses whether notify refreshes this screen's lists or the countdown screen's item.
         */
        var isMainActivity = true
        /**
         * Index 0 holds the full item width in pixels; index 1 holds the width minus the inner
         * image padding. Both are filled by initItemWidth.
         */
        var itemWidth = IntArray(2)
        /**
         * isStart only matters for the countdown screen; the main lists are always refreshed with
         * the countdown flag set.
         */
        private fun notify(sound: Sound, isStart: Boolean) {
            if (isMainActivity) notifyItem(sound, true)
            else CountdownActivity.countdown?.changeItem(isStart)
        }
        /**
         * A sound is looked up in its own list (farts, or burps for any other tag) and, if it is
         * also a favorite, in fragment 2 at its favorites index. The favorites refresh never
         * passes the countdown flag.
         */
        fun notifyItem(sound: Sound, isUpdateCountdown: Boolean) {
            if (sound.tagList == S.Tag.LIST_FART)
                 fragments[0].notifyChangedItem(Content.farts.indexOf(sound), isUpdateCountdown)
            else fragments[1].notifyChangedItem(Content.burps.indexOf(sound), isUpdateCountdown)
            if (Content.favorites.isNotEmpty() && Content.favorites.contains(sound))
                fragments[2].notifyChangedItem(Content.favorites.indexOf(sound), false)
        }
        /**
         * Toggles membership, so calling it twice for the same sound leaves sounding unchanged;
         * callers rely on this to start or stop a sound with one call.
         */
        fun soundAddOrRemove(sound: Sound) {
            if (Content.sounding.contains(sound))
                Content.sounding.remove(sound)
            else Content.sounding.add(sound)
        }
        /**
         * Each call either plays the sample and reschedules itself after timeLoop, or ends
         * playback. Example with loop off: the first call sees streamId 0, plays, notifies a start
         * and reschedules. The next call sees a nonzero streamId with loop off, so it resets
         * streamId, drops the sound from sounding, cancels the runnable and notifies a stop. With
         * loop on, every call replays.
         */
        fun runnablePlay(sound: Sound, runnable: Runnable, timeLoop: Long) {
            // Captured before play overwrites streamId, so the start notification fires only on
            // the first pass of a loop.
            val isFirstPlay = sound.streamId == 0
            if (sound.streamId == 0 || SoundPoolHandler.soundLoop) {
                 // Volume 1 on both channels, priority 1, no SoundPool-level repeat and normal
                 // rate; any looping comes only from the handler reposting the runnable.
                 sound.streamId = SoundPoolHandler.soundPool.play(sound.sampleId, 1f, 1f, 1, 0, 1f)
                 if (isFirstPlay) notify(sound, true)
                 SoundPoolHandler.handler?.postDelayed(runnable, timeLoop)
            } else {
                 sound.streamId = 0
                 soundAddOrRemove(sound)
                 SoundPoolHandler.handler?.removeCallbacks(runnable)
                 notify(sound, false)
            }
        }
        /**
         * Appends without clearing, so callers use it only on an empty list (initFragmentIsEmpty)
         * or right after clear().
         */
        fun initFragment(supportFragmentManager: FragmentManager) {
            for (i in 0..2) fragments.add(getFragment(supportFragmentManager, i))
        }
        private fun getFragment(supportFragmentManager: FragmentManager, position: Int): SoundFragment {
            // Depends on the pager having already created fragments under the tags "f0" to "f2".
            // Casting a missing lookup to the non-null type throws, which is why onPageSelected
            // wraps initFragment in a try.
            return supportFragmentManager.findFragmentByTag("f$position") as SoundFragment
        }
    }
    private lateinit var binding: ActivityMainBinding
    /**
     * Starts enabled; on API 34 and up initView disables it and the drawer listener switches it on
     * only while the drawer is open.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.drawer.isDrawerOpen(GravityCompat.START))
                binding.drawer.closeDrawer(GravityCompat.START)
            else {
                // Sounds are stopped before leaving so nothing keeps playing once the screen goes
                // away.
                soundStopAll(true)
                // Disabling itself before re-dispatching lets the dispatcher fall through to the
                // default back behaviour instead of calling this handler again.
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onClickTheme(themeColor: Int) {
        // The theme is saved first so the recreated activity reads it when onCreate calls
        // setTheme.
        SettingsApp.getSharedPreferences(this)?.edit()?.putInt(S.Key.SETTINGS_THEME, themeColor)?.apply()
        SettingsApp.setMainTheme(themeColor)
        // Playback is stopped before recreate, because the new instance would not track the old
        // streams in its UI.
        soundStopAll(true)
        recreate()
    }
    override fun onAllowNotification() {
        // Opens this app's system settings page; the result arrives in activityResult, which
        // creates the channel if notifications are now enabled.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:$packageName")
        }
        activityResult.launch(intent)
    }
    /**
     * On grant, the request flag is saved as off, the banner is hidden and the channel is created.
     * On the first denial while the flag is on, only the flag is cleared and saved, so the banner
     * stays visible. A later denial hides the banner.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            saveShowRequest()
            binding.includeMainContent.postNotification.visibility = View.GONE
            SoundNotification.createNotificationChannel(this)
        } else if (SettingsApp.isShowRequestPermissionNotification) {
            SettingsApp.isShowRequestPermissionNotification = false
            saveShowRequest()
        } else binding.includeMainContent.postNotification.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and inflation, or the views would inflate
        // with the previous theme.
        GeneralFun.requestedOrientation(this)
        // Item widths are computed before any fragment is created, so list items can size
        // themselves from itemWidth.
        initItemWidth()
        Content.create(this)
        setTheme(SettingsApp.theme)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, callback)
        // Drops fragment references left in the companion by a previous instance; they are rebuilt
        // from this instance's fragment manager on first use.
        crutchFragmentsIsNotEmpty()
        initView()
        gdpr()
        // 100 is the length of each scale pass; the listener later turns it into a
        // shrink-and-return.
        scaleAnimation.duration = 100
        scaleAnimation.setAnimationListener(animationListener)
        postNotification()
        InAppReview.create(this)
    }
    private fun initViewPostNotification() {
        val includeMainContent = binding.includeMainContent
        includeMainContent.postNotification.visibility = View.VISIBLE
        includeMainContent.buttonAllow.setOnClickListener {
            // Only reached on API 33 and up, since postNotification shows the banner only there.
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        includeMainContent.buttonSkip.setOnClickListener {
            includeMainContent.postNotification.visibility = View.GONE
            SettingsApp.isShowRequestPermissionNotification = false
            saveShowRequest()
        }
    }
    private fun initView() {
        binding.nav.setNavigationItemSelectedListener(this)
        disableNavigationViewScrollbars()
        // Reveals the notification menu item only when notifications are off at creation time.
        visibleNavigationItemNotification()

        // On API 34 and up, back with the drawer closed bypasses the callback entirely; the
        // callback is enabled only while the drawer is open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            callback.isEnabled = false
            binding.drawer.addDrawerListener(drawerListener)
        }

        val includeMainContent = binding.includeMainContent
        includeMainContent.viewPager2.registerOnPageChangeCallback(viewPager2Callback)
        // A limit of 2 keeps all three pages alive, which the fragment cache at indices 0 to 2
        // depends on.
        includeMainContent.viewPager2.offscreenPageLimit =  2
        includeMainContent.viewPager2.adapter = ViewPager2Adapter(this)
        val fragNames = resources.getTextArray(R.array.tabs)
        // Tab titles come from the tabs array by position, so that array must list at least as
        // many entries as the pager has pages.
        TabLayoutMediator(includeMainContent.tabs, includeMainContent.viewPager2) { tabs, position ->
            tabs.text = fragNames[position]
        }.attach()
        includeMainContent.buttonMenu.setOnClickListener(this)
        includeMainContent.buttonRandom.setOnClickListener(this)
        includeMainContent.buttonStop.setOnClickListener(this)
        includeMainContent.buttonMix.setOnClickListener(this)
        includeMainContent.buttonLoop.setOnClickListener(this)

        // Mix state is painted once here; loop state is repainted in every onStart.
        setButtonBackground(includeMainContent.buttonMix.id)
    }
    override fun onRestart() {
        super.onRestart()
        // The callback disables itself on the final back press. Re-enabling it on API 31 to 33
        // means back handling works again if the activity returns after that press.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.S..Build.VERSION_CODES.TIRAMISU) callback.isEnabled = true
    }
    override fun onStart() {
        super.onStart()
        setButtonBackground(binding.includeMainContent.buttonLoop.id)
    }
    override fun onResume() {
        super.onResume()
        // Once the app has run for timeAppWorking (in GeneralFun.nowTime units) past its first
        // open, an interstitial is loaded if none is cached, and an app-open ad is fetched on
        // every resume.
        if (SettingsApp.timeFirstOpenApp + timeAppWorking < GeneralFun.nowTime()) {
            // App has been working for some time
            if (mInterstitialAd == null) {
                GeneralFun.timeForShowAds()
                loadInterstitialAd()
            }
            AppOpenApplication.appOpenManager?.fetchAd()
        }
    }
    override fun onStop() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START))
            binding.drawer.closeDrawer(GravityCompat.START)
        // Paused streams are fully stopped when the screen is hidden, releasing them in SoundPool.
        soundPauseClear()
        super.onStop()
    }
    override fun onDestroy() {
        // The ad-load runnable sits on the shared SoundPoolHandler handler, so it is removed here
        // to stop it from running against a destroyed activity.
        SoundPoolHandler.handler?.removeCallbacks(runnableLoadADS)
        binding.includeMainContent.viewPager2.unregisterOnPageChangeCallback(viewPager2Callback)
        if (Content.sounding.isNotEmpty()) {
            SoundNotification.cancel(this)
            // Uses the variant that skips fragment refreshes, since the UI is being torn down.
            Content.sounding.forEach { sound ->
                soundStopOnDestroy(sound)
            }
            Content.sounding.clear()
        }
        super.onDestroy()
    }
    private fun saveShowRequest() {
        // Writes false regardless of the in-memory flag, so the prompt is not offered again after
        // the next start.
        SettingsApp.getSharedPreferences(this)?.edit()
            ?.putBoolean(S.Key.SETTINGS_SHOW_REQUEST_PERMISSION_NOTIFICATION, false)
            ?.apply()
    }
    /**
     * Example with width 1080, root padding 8, item padding 4, inner padding 6 and spanCount 3.
     * Root padding is 16 and item padding on both sides is 4*6=24, giving a full width of
     * (1080-16-24)/3=346. The inner padding is 6*6=36, giving an inner width of
     * (1080-16-24-36)/3=334 under integer division.
     */
    private fun initItemWidth() {
        val dm = DisplayMetrics()
        // Uses the full display width in pixels, not the window width.
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val paddingRoot = resources.getDimensionPixelOffset(R.dimen.padding_item_recycler_root) * 2
        val paddingItem = resources.getDimensionPixelOffset(R.dimen.padding_item_recycler_secondary)
        val spanCount = GeneralFun.spanCount(this)
        val paddingItemTwoSide = paddingItem * (spanCount * 2)
        val paddingItemInnerImage = resources.getDimensionPixelOffset(R.dimen.padding_6dp) * (spanCount * 2)
        val itemWidthFull = (width - paddingRoot - paddingItemTwoSide) / spanCount
        val itemWidthInner = (width - paddingRoot - paddingItemTwoSide - paddingItemInnerImage) / spanCount
        itemWidth[0] = itemWidthFull
        itemWidth[1] = itemWidthInner
    }

    /**
     * On API 33 and up, POST_NOTIFICATIONS is a runtime permission: the channel is created only
     * once it is granted, and the banner appears otherwise unless the user skipped it. Below 33,
     * the channel is created directly.
     */
    private fun postNotification() {
        // API >= 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if ((checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                        PackageManager.PERMISSION_GRANTED)
            ) SoundNotification.createNotificationChannel(this)
            else if (SettingsApp.isShowRequestPermissionNotification) initViewPostNotification()
        } else SoundNotification.createNotificationChannel(this)
        // API < 33
    }
    private fun disableNavigationViewScrollbars() {
        binding.nav.getChildAt(0)?.isVerticalScrollBarEnabled = false
    }
    private fun visibleNavigationItemNotification() {
        val isNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (!isNotificationsEnabled) {
            // Relies on the menu order putting the notification item at index 6.
            binding.nav.menu.getItem(6).isVisible = true
        }
    }
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The countdown from the menu always starts with the first fart.
            R.id.nav_countdown -> { countdownStart(Content.farts[0]) }
            R.id.nav_themes -> { DialogThemes().show(supportFragmentManager, "") }
            R.id.nav_allow_notification -> {
                val isNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
                if (!isNotificationsEnabled) DialogNotificationPermission().show(supportFragmentManager, "")
                else Toast.makeText(this, R.string.post_notification_toast, Toast.LENGTH_SHORT).show()
            }
            R.id.nav_ads_app_sirens -> DialogAdsApp().show(supportFragmentManager, getString(R.string.ads_app_package_sirens))
            R.id.nav_share_app -> GeneralFun.shareApp(this)
            R.id.nav_feedback -> GeneralFun.sendMail(this, getString(R.string.mail_feedback_name), "")
            R.id.nav_rate_app -> DialogRateApp().show(supportFragmentManager, "")
            R.id.nav_privacy_policy -> activityStart(Intent(this, PrivacyPolicyActivity::class.java))
            else -> return false
        }
        return true
    }
    /**
     * A RESULT_OK return tries an interstitial on the direct path without the loading dialog. Any
     * other result instead rechecks notifications, covering a return from the settings page opened
     * by onAllowNotification.
     */
    private val activityResult =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) checkShowInterstitialAd(S.Tag.LOG)
            // It is necessary to check the release of permissions in the channels
            else if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    SoundNotification.createNotificationChannel(this)
            }
        }
    /**
     * Every screen opened from here stops all sounds and cancels the notification first.
     */
    private fun activityStart(intent: Intent) {
        soundStopAll(true)
        activityResult.launch(intent)
    }
    /**
     * Paints the loop or mix button from its current global flag; any other id does nothing.
     */
    private fun setButtonBackground(idButton: Int) {
        val includeMainContent = binding.includeMainContent
        when(idButton) {
            R.id.button_loop -> {
                if (SoundPoolHandler.soundLoop) {
                    includeMainContent.buttonLoop.background = ContextCompat.getDrawable(this, R.drawable.button_background_on)
                    includeMainContent.buttonLoop.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_button_loop_true))
                } else {
                    includeMainContent.buttonLoop.background = ContextCompat.getDrawable(this, R.drawable.button_background_off)
                    includeMainContent.buttonLoop.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_button_loop))
                }
            }
            R.id.button_mix -> {
                if (SoundPoolHandler.soundMix) {
                    includeMainContent.buttonMix.background = ContextCompat.getDrawable(this, R.drawable.button_background_on)
                    includeMainContent.buttonMix.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_button_mix_true))
                } else {
                    includeMainContent.buttonMix.background = ContextCompat.getDrawable(this, R.drawable.button_background_off)
                    includeMainContent.buttonMix.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_button_mix))
                }
            }
        }
    }

    /**
     * The caller has already toggled the sound in sounding. With streamId 0, the sample is loaded
     * if it has none. A tap during loading clears the loading flag. A loaded sound gets its
     * runnable posted, which plays it through runnablePlay. Otherwise the sound is marked loading.
     * With a nonzero streamId, the stream is paused and kept for soundPauseClear.
     */
    private fun sounding(sound: Sound) {
        // The fragment cache may be empty after recreation, and notifyItem below indexes it
        // directly.
        initFragmentIsEmpty(supportFragmentManager)
        if (sound.streamId == 0) {
            if (sound.sampleId == 0) {
                crutchIllegalStateException(sound)
                sound.loading = true
                sound.sampleId = SoundPoolHandler.loadSound(this, sound.rawId)
            } else if (sound.loading) sound.loading = false
            else if (sound.loadingComplete) {
                crutchIllegalStateException(sound)
                SoundPoolHandler.handler?.post(sound.runnable)
            } else sound.loading = true
        } else {
            SoundPoolHandler.handler?.removeCallbacks(sound.runnable)
            SoundPoolHandler.soundPool.pause(sound.streamId)
            // The paused stream id is remembered so soundPauseClear can stop it later.
            Content.soundPause.add(sound.streamId)
            sound.streamId = 0
            notifyItem(sound, true)
        }
    }
    private fun soundRandom() {
        // Picks from the list matching the visible tab; the favorites tab may be empty, which
        // yields null.
        val random: Sound? = when (binding.includeMainContent.viewPager2.currentItem) {
            0 -> getRandomSound(Content.farts)
            1 -> getRandomSound(Content.burps)
            2 -> getRandomSound(Content.favorites)
            else -> null
        }
        if (random != null) {
            // In mix mode, a new random sound is refused once sounding reaches MAX_MIX_STREAM.
            if (SoundPoolHandler.soundMix && Content.sounding.size >= SoundPoolHandler.MAX_MIX_STREAM) {
                GeneralFun.snackBarShow(binding.includeMainContent.panelBottom,
                    getString(R.string.toast_max_mix), Gravity.TOP)
                return
            }
            GeneralFun.snackBarShow(binding.includeMainContent.panelBottom,
                getString(random.nameId), Gravity.TOP)
            // Without mix, only one sound plays at a time, so the rest are stopped; the
            // notification is kept because a new sound is starting.
            if (!SoundPoolHandler.soundMix) soundStopAll(false)
            soundAddOrRemove(random)
            sounding(random)
        } else GeneralFun.snackBarShow(binding.includeMainContent.panelBottom,
            getString(R.string.toast_random_error), Gravity.TOP)
    }
    /**
     * Stops every stream paused by sounding or soundStop, then forgets them. Called when the page
     * changes and in onStop.
     */
    private fun soundPauseClear() {
        if(Content.soundPause.isNotEmpty()) {
            Content.soundPause.forEach {
                SoundPoolHandler.soundPool.stop(it)
            }
            Content.soundPause.clear()
        }
    }
    /**
     * Only idle sounds are eligible (no live stream and not loading), so a random pick never
     * toggles a sound that is already active.
     */
    private fun getRandomSound(listSound: List<Sound>): Sound? {
        val list = ArrayList<Sound>()
        listSound.forEach { sound ->
            if (sound.streamId == 0 && !sound.loading)
                list.add(sound)
        }
        // Each eligible index is equally likely; an empty eligible list returns null.
        return if (list.isNotEmpty()) list[(0 until list.size).random()]
               else null
    }
    /**
     * Fragment references are checked against the first sounding sound before soundStop calls
     * notifyItem on them. sounding is cleared afterwards in one step, since soundStop does not
     * touch the list.
     */
    private fun soundStopAll(cancelNotification: Boolean) {
        if (Content.sounding.isNotEmpty()) {
            initFragmentIsEmpty(supportFragmentManager)
            crutchIllegalStateException(Content.sounding[0])
            Content.sounding.forEach { sound ->
                soundStop(sound)
            }
            Content.sounding.clear()
            // False when a new sound is about to start, so its notification is not dropped.
            if (cancelNotification) SoundNotification.cancel(this)
        }
    }
    private fun soundStop(sound: Sound) {
        // A loading sound only has its flag cleared, since it has no stream to pause; a sound
        // neither loading nor loaded is skipped.
        if (sound.loading) {
            sound.loading = false
            notifyItem(sound, false)
        } else if (sound.loadingComplete) {
            SoundPoolHandler.handler?.removeCallbacks(sound.runnable)
            SoundPoolHandler.soundPool.pause(sound.streamId)
            Content.soundPause.add(sound.streamId)
            sound.streamId = 0
            notifyItem(sound, false)
        }
    }
    /**
     * Same stop steps as soundStop but without notifyItem, because the fragments are going away.
     */
    private fun soundStopOnDestroy(sound: Sound) {
        if (sound.loading) sound.loading = false
        else if (sound.loadingComplete) {
            SoundPoolHandler.handler?.removeCallbacks(sound.runnable)
            SoundPoolHandler.soundPool.pause(sound.streamId)
            Content.soundPause.add(sound.streamId)
            sound.streamId = 0
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_random -> {
                v?.startAnimation(scaleAnimation)
                soundRandom()
            }
            R.id.button_stop -> {
                v?.startAnimation(scaleAnimation)
                soundStopAll(true)
                // Stop is one of the two paths that try an interstitial; it goes through the
                // loading dialog and only shows if nothing is playing.
                checkShowInterstitialAd(S.Tag.DIALOG)
            }
            R.id.button_menu -> { binding.drawer.open() }
            R.id.button_mix -> {
                SoundPoolHandler.soundMix = !SoundPoolHandler.soundMix
                v?.startAnimation(scaleAnimation)
                setButtonBackground(R.id.button_mix)
            }
            R.id.button_loop -> {
                SoundPoolHandler.soundLoop = !SoundPoolHandler.soundLoop
                v?.startAnimation(scaleAnimation)
                setButtonBackground(R.id.button_loop)
            }
        }
    }
    /**
     * The mix cap only blocks starting a sound with no stream, so a playing sound can always be
     * tapped to stop it.
     */
    override fun onClickSound(sound: Sound) {
        if (SoundPoolHandler.soundMix && sound.streamId == 0 && Content.sounding.size >= SoundPoolHandler.MAX_MIX_STREAM) {
            GeneralFun.snackBarShow(binding.includeMainContent.panelBottom,
                getString(R.string.toast_max_mix), Gravity.TOP)
            return
        }
        // Example without mix: A plays and A is tapped, so stopAll is skipped, A is removed and
        // sounding pauses it. If B is tapped instead, A is stopped, B is added and sounding starts
        // B.
        if (!SoundPoolHandler.soundMix && !Content.sounding.contains(sound)) soundStopAll(false)
        soundAddOrRemove(sound)
        sounding(sound)
    }
    /**
     * Only the fart and burp lists are searched, since every sound belongs to one of them; a
     * favorite resolves to its index in its source list.
     */
    private fun getPositionSound(sound: Sound): Int {
        return if (sound.tagList == S.Tag.LIST_FART) Content.farts.indexOf(sound)
               else Content.burps.indexOf(sound)
    }
    override fun onClickCountdown(sound: Sound) { countdownStart(sound) }
    override fun onClickFavorites(sound: Sound) {
        initFragmentIsEmpty(supportFragmentManager)
        crutchIllegalStateException(sound)
        val isRemove = Content.favorites.contains(sound)
        if (isRemove) {
            sound.favorites = false
            // The index is taken before removal so fragment 2 can be told which row disappeared.
            val i = Content.favorites.indexOf(sound)
            Content.favorites.remove(sound)
            fragments[2].notifyRemovedItem(i)
            // The removal snackbar is skipped on the favorites tab, where the row vanishing
            // already shows it.
            if (binding.includeMainContent.tabs.selectedTabPosition != 2) {
                GeneralFun.snackBarShow(binding.includeMainContent.panelBottom,
                    getString(R.string.toast_favorites_remove), Gravity.TOP)
            }
        } else {
            sound.favorites = true
            Content.favorites.add(sound)
            fragments[2].notifyInsertedItem()
            GeneralFun.snackBarShow(binding.includeMainContent.panelBottom,
                getString(R.string.toast_favorites_add), Gravity.TOP)
        }
        // Favorites are persisted after every change.
        JSONHelper.save(this)
    }

    private var animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) { }
        // The first run shrinks the button without returning. After it, the animation repeats once
        // in reverse, so later taps shrink to 0.8 and grow back.
        override fun onAnimationEnd(animation: Animation) {
            animation.repeatMode = Animation.REVERSE
            animation.repeatCount = 1
        }
        override fun onAnimationRepeat(animation: Animation) { }
    }
    private val scaleAnimation = ScaleAnimation(1f, 0.8f, 1f, 0.8f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    /**
     * Time after the first open before interstitials may show, in GeneralFun.nowTime units.
     */
    private val timePauseShowAds = 30000
    /**
     * Time after the first open before onResume starts loading ads, in the same units.
     */
    private val timeAppWorking = 900000
    private fun countdownStart(sound: Sound) {
        Timer.loadDuration(this)
        val intent = Intent(this, CountdownActivity::class.java)
        // The list tag and the position within that list let the countdown screen find the sound.
        intent.putExtra(S.Key.TAG, sound.tagList)
        intent.putExtra(S.Key.POSITION, getPositionSound(sound))
        activityStart(intent)
    }
    private fun gdpr() {
        // Consent is requested only while GDPR.consentStatus is unset, and initADS sets it. Later
        // instances in the same process go straight to loading ads.
        if (GDPR.consentStatus == null) {
            ConsentInformation.getInstance(this).requestConsentInfoUpdate(arrayOf("pub-0000000000000000"), object : ConsentInfoUpdateListener {
                    override fun onConsentInfoUpdated(status: ConsentStatus) {
                        when (status) {
                            // Either recorded choice lets ads start without showing a form.
                            ConsentStatus.NON_PERSONALIZED,
                            ConsentStatus.PERSONALIZED -> {
                                // The user has given their consent
                                initADS(status)
                            }
                            ConsentStatus.UNKNOWN -> {
                                // User's consent is not received
                                if (ConsentInformation.getInstance(this@MainActivity).isRequestLocationInEeaOrUnknown) {
                                    // The user is in the EEA or the location is not defined
                                    var privacyUrl: URL? = null
                                    try {
                                        privacyUrl = URL("https://policy.example/privacy_policy_sounds_fart/")
                                    } catch (e: MalformedURLException) {
                                        e.printStackTrace()
                                    }
                                    // The form is declared first so onConsentFormLoaded can
                                    // reference it to show it.
                                    var form: ConsentForm? = null
                                    form = ConsentForm.Builder(this@MainActivity, privacyUrl)
                                        .withListener(object : ConsentFormListener() {
                                            override fun onConsentFormLoaded() {
                                                // The form is shown only if the activity is still
                                                // alive when loading finishes.
                                                if (!this@MainActivity.isFinishing && !this@MainActivity.isDestroyed) form?.show()
                                            }
                                            override fun onConsentFormOpened() {}
                                            override fun onConsentFormClosed(statusSelect: ConsentStatus, userPrefersAdFree: Boolean) {
                                                // The user's choice from the form becomes the stored
                                                // status.
                                                initADS(statusSelect)
                                            }
                                            override fun onConsentFormError(errorDescription: String) {}
                                        })
                                        .withPersonalizedAdsOption()
                                        .withNonPersonalizedAdsOption()
                                        .build()
                                    form?.load()
                                } else {
                                    // The user is outside the EEA
                                    initADS(status)
                                }
                            }
                        }
                    }
                    // On failure, ads are neither initialized nor loaded on this path.
                    override fun onFailedToUpdateConsentInfo(errorDescription: String) {}
                })
        } else { loadADS() }
    }

    /**
     * Stores the status so later creations skip the consent request, initializes the ads SDK and
     * schedules the first ad loads.
     */
    fun initADS(status: ConsentStatus?) {
        GDPR.consentStatus = status
        MobileAds.initialize(this) { }
        loadADS()
    }
    private fun loadADS() {
        // Loading is delayed by 2000 ms on the shared handler; onDestroy removes this runnable.
        SoundPoolHandler.handler?.postDelayed(runnableLoadADS, 2000)
    }
    private val runnableLoadADS: Runnable = object : Runnable {
        override fun run() {
            AppOpenApplication.appOpenManager?.fetchAd()
            loadInterstitialAd()
        }
    }
    private var mInterstitialAd: InterstitialAd? = null
    private fun loadInterstitialAd() {
        // A failed load clears the cached ad, so the show paths treat it as unavailable.
        InterstitialAd.load(this, getString(R.string.AD_MOB_INTERSTITIAL_ID), AdMob.adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
            }
        })
    }
    /**
     * Shows only with a cached ad, no sound playing and timePauseShowAds passed since the first
     * open. The DIALOG tag opens DialogAdsLoading, at most one at a time and only while resumed.
     * Any other tag shows at once. The isShowInterstitialAd flag is set before either path.
     */
    private fun checkShowInterstitialAd(tag: String) {
        if (mInterstitialAd != null &&
            Content.sounding.isEmpty() &&
            SettingsApp.timeFirstOpenApp + timePauseShowAds < GeneralFun.nowTime()) {
            if (tag == S.Tag.DIALOG) {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (dialogAdsLoading == null) {
                        AppOpenManager.isShowInterstitialAd = true
                        dialogAdsLoading = DialogAdsLoading()
                        dialogAdsLoading!!.show(supportFragmentManager, "")
                    }
                }
            } else {
                AppOpenManager.isShowInterstitialAd = true
                adsShow()
            }
        }
    }
    private var dialogAdsLoading: DialogAdsLoading? = null
    /**
     * Entry point from AdsLoadingListener; it shows the cached interstitial.
     */
    override fun adsShow() { showInterstitialAd() }
    private fun showInterstitialAd() {
        if (mInterstitialAd != null) {
            // Each outcome clears isShowInterstitialAd and dismisses the loading dialog. Once
            // shown, the dialog is dismissed after TIME_PAUSE_300 if the activity is still only
            // STARTED, meaning the ad covers it.
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    AppOpenManager.isShowInterstitialAd = false
                    dialogAdsLoadingDismiss()
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    AppOpenManager.isShowInterstitialAd = false
                    dialogAdsLoadingDismiss()
                }
                override fun onAdShowedFullScreenContent() {
                    SoundPoolHandler.handler?.postDelayed({
                        if (this@MainActivity.lifecycle.currentState == Lifecycle.State.STARTED)
                            dialogAdsLoadingDismiss()
                    }, SoundPoolHandler.TIME_PAUSE_300)
                    GeneralFun.timeForShowAds()
                    // An interstitial can be shown only once, so the reference is dropped and a
                    // new one must be loaded.
                    mInterstitialAd = null
                }
            }
            mInterstitialAd!!.show(this)
        } else {
            // With no ad, the flag and dialog are reset, so the dialog is not left open.
            AppOpenManager.isShowInterstitialAd = false
            dialogAdsLoadingDismiss()
        }
    }
    private fun dialogAdsLoadingDismiss() {
        if (dialogAdsLoading != null) {
            dialogAdsLoading!!.dismiss()
            // Resetting to null lets checkShowInterstitialAd open a new dialog later.
            dialogAdsLoading = null
        }
    }
    private fun initFragmentIsEmpty(supportFragmentManager: FragmentManager) {
        if (fragments.isEmpty()) initFragment(supportFragmentManager)
    }
    private fun crutchFragmentsIsNotEmpty() {
        if (fragments.isNotEmpty()) fragments.clear()
    }
    /**
     * Only the fragment for the sound's own list is probed: fragment 0 for farts, fragment 1 for
     * anything else.
     */
    private fun crutchIllegalStateException(sound: Sound) {
        // Rebuilds the cached fragment list when the cached fragment is no longer attached
        try {
            // requireActivity throws IllegalStateException when the fragment is detached, which
            // triggers a rebuild of the whole cache.
            if (sound.tagList == S.Tag.LIST_FART) fragments[0].requireActivity()
            else fragments[1].requireActivity()
        } catch (e: IllegalStateException) {
            fragments.clear()
            initFragment(supportFragmentManager)
        }
    }
    private val viewPager2Callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Switching tabs stops paused streams and tries an interstitial through the
                // loading dialog.
                soundPauseClear()
                checkShowInterstitialAd(S.Tag.DIALOG)
                // Fills the cache on the first page change if it is still empty; a missing tag is
                // logged and retried on the next page change.
                if (fragments.isEmpty()) {
                    try {
                        initFragment(supportFragmentManager)
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    /**
     * Used only on API 34 and up, where the back callback is active only while the drawer is open.
     */
    private val drawerListener = object: DrawerLayout.DrawerListener {
        override fun onDrawerOpened(drawerView: View) { callback.isEnabled = true }
        override fun onDrawerClosed(drawerView: View) { callback.isEnabled = false }
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        override fun onDrawerStateChanged(newState: Int) {}
    }
}
