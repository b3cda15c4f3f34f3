/*
 * Shows a countdown screen for one sound taken from Content.farts or Content.burps, chosen from
 * the fragment arguments or from a sound-select dialog result. From this screen the user can start
 * or stop a countdown, play the sound, toggle looping, and choose whether the sound plays during
 * the countdown or when it ends. Countdown state is shared through the static
 * CountdownActivity.isCountdown and Timer.duration. onCreate stores this instance in
 * CountdownActivity.countdown, and the public countdownTick and countdownFinish step that shared
 * state. Playback goes through sounding(), which toggles the sound's stream, while changeItem
 * refreshes the play icon and the notification.
 */
package st.soundboard.loudfartsoundsprankapp.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import st.soundboard.loudfartsoundsprankapp.CountdownActivity
import st.soundboard.loudfartsoundsprankapp.MainActivity
import st.soundboard.loudfartsoundsprankapp.R
import st.soundboard.loudfartsoundsprankapp.content.Sound
import st.soundboard.loudfartsoundsprankapp.content.Timer
import st.soundboard.loudfartsoundsprankapp.databinding.FragmentCountdownBinding
import st.soundboard.loudfartsoundsprankapp.dialog.DialogSoundSelect
import st.soundboard.loudfartsoundsprankapp.interfaces.CountdownRunnableListener
import st.soundboard.loudfartsoundsprankapp.notification.SoundNotification
import st.soundboard.loudfartsoundsprankapp.objects.Content
import st.soundboard.loudfartsoundsprankapp.objects.GeneralFun
import st.soundboard.loudfartsoundsprankapp.objects.S
import st.soundboard.loudfartsoundsprankapp.objects.SoundPoolHandler

class CountdownFragment : Fragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroy, while
     * _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentCountdownBinding? = null

    private lateinit var sound: Sound
    private lateinit var listener: CountdownRunnableListener

    /**
     * Mirrors the checkbox: true means the sound plays while the countdown runs, false means it
     * plays when the countdown finishes.
     */
    private var switchCountdown = false
    /**
     * After the first run ends, this sets REVERSE with one repeat, so every later start of the
     * shared animation shrinks the button and then grows it back.
     */
    private var animationListener: Animation.AnimationListener = object : Animation.AnimationListener{
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            animation?.repeatMode = Animation.REVERSE
            animation?.repeatCount = 1
        }
    }
    /**
     * Scales from full size to 80% around the view's centre; onCreateView sets its duration to 100
     * ms.
     */
    private val scaleAnimation = ScaleAnimation(1.0F, 0.8F, 1.0F, 0.8F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F)

    /**
     * Built in onViewCreated, so it is null until the view exists, hence the safe calls below.
     */
    var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentResultListener()
        CountdownActivity.countdown = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCountdownBinding.inflate(inflater, container, false)
        // Picks the sound from the tag and position arguments; without arguments, sound stays
        // uninitialised and initView would fail.
        arguments?.let {
            initSound(it.getInt(S.Key.TAG), it.getInt(S.Key.POSITION))
        }
        scaleAnimation.duration = 100
        scaleAnimation.setAnimationListener(animationListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs the inflated binding, so it cannot be created earlier.
        timer = Timer(binding)
        initView()
    }

    override fun onDestroy() {
        // The binding is cleared in onDestroy rather than onDestroyView.
        _binding = null
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Rethrows a failed cast with a message naming the context, so a host activity must
            // implement the interface.
            listener = context as CountdownRunnableListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement CountdownRunnableListener")
        }
    }

    // Fragment Result Listener
    private fun fragmentResultListener(){
        // The dialog is shown on childFragmentManager, so the result is listened for there. The
        // result carries a list tag and the sound name's string resource id, and any tag other
        // than LIST_FART is looked up in Content.burps.
        childFragmentManager.setFragmentResultListener(S.Key.REQUEST, this) { _, result ->
            val tagList = result.getInt(S.Key.TAG)
            val nameSound = result.getInt(S.Key.NAME_ID)
            val position = if (tagList == S.Tag.LIST_FART) {
                getPositionSound(Content.farts, nameSound)
            } else {
                getPositionSound(Content.burps, nameSound)
            }
            binding.buttonSoundSelect.text = getString(nameSound)
            initSound(tagList, position)
            // Rewriting the arguments lets onCreateView restore the chosen sound when the view is
            // recreated.
            arguments = bundleOf(S.Key.TAG to tagList, S.Key.POSITION to position)
        }
    }

    /**
     * Linear search for the first sound whose nameId matches. An id that is not found gives 0, so
     * the first sound of the list is selected.
     */
    private fun getPositionSound(list: List<Sound>, id: Int): Int{
        list.forEachIndexed { index, sound ->
            if (sound.nameId == id){
                return index
            }
        }
        return 0
    }

    // Click & SwitchChangeListener
    private fun initView(){
        setIconPlay()
        setButtonLoopBackground()
        setButtonStartBackground()
        binding.apply {
            checkboxCountdown.setOnCheckedChangeListener(this@CountdownFragment)
            timer.setOnClickListener(this@CountdownFragment)
            buttonStart.setOnClickListener(this@CountdownFragment)
            buttonPlay.setOnClickListener(this@CountdownFragment)
            buttonLoop.setOnClickListener(this@CountdownFragment)
            buttonSoundSelect.setOnClickListener(this@CountdownFragment)
            buttonSoundSelect.text = getString(sound.nameId)
            // On API 24 and above, the bottom panel is hidden while the activity is in
            // multi-window mode.
            isInMultiWindowMode(panelBottom)
        }
    }

    private fun isInMultiWindowMode(panelBottom: View){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            if (requireActivity().isInMultiWindowMode){
                panelBottom.visibility = View.GONE
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Checking the box during a running countdown starts the sound; every other change stops
        // it.
        if (CountdownActivity.isCountdown && isChecked) {
            sounding()
        } else {
            stopSound()
        }
        switchCountdown = isChecked
        binding.apply {
            // The play button is only touched here when no countdown runs. While counting, onClick
            // owns its state.
            if (!CountdownActivity.isCountdown) disableButton(isChecked, buttonPlay)
            disableButton(isChecked, buttonLoop)
        }
        // Any change of the checkbox forces looping back on and refreshes the loop button.
        if (!SoundPoolHandler.soundLoop){
            SoundPoolHandler.soundLoop = true
            setButtonLoopBackground()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id){

            R.id.button_start, R.id.timer -> {
                binding.buttonStart.startAnimation(scaleAnimation)
                // A zero duration means no timer is set, so a snackbar asks for one instead of
                // toggling.
                if (Timer.duration != 0L) {
                    CountdownActivity.isCountdown = !CountdownActivity.isCountdown
                    setButtonStartBackground()
                    if (CountdownActivity.isCountdown){
                        if (!switchCountdown) disableButton(true, binding.buttonPlay)
                        listener.onClickCountdown(true)
                        timer?.setMaxAndProgressIndicator()
                        // The progress maximum comes from the duration in seconds, and the
                        // duration is saved before any sound starts.
                        timer?.indicatorMax = Timer.secondFromDuration()
                        Timer.saveDuration(requireContext())
                        // Stopping first means that, with the switch on, sounding() below starts
                        // the sound fresh instead of toggling it off.
                        stopSound()
                        if (switchCountdown) sounding() // If switchPlaySound on, start timer and playSound
                    } else {
                        if (!switchCountdown) disableButton(false, binding.buttonPlay)
                        listener.onClickCountdown(false)
                        timer?.setProgressIndicator(0)
                        if (switchCountdown) stopSound()
                    }
                } else GeneralFun.snackBarShow(binding.panelBottom, getString(R.string.toast_set_timer), Gravity.TOP)
            }

            R.id.button_play -> {
                sounding()
                v.startAnimation(scaleAnimation)
            }

            R.id.button_loop -> {
                // Flips the shared loop flag that SoundPoolHandler holds; the button artwork
                // follows it.
                SoundPoolHandler.soundLoop = !SoundPoolHandler.soundLoop
                v.startAnimation(scaleAnimation)
                setButtonLoopBackground()
            }

            R.id.button_sound_select -> {
                // The current sound's nameId is passed as the dialog tag. The pick comes back
                // through the S.Key.REQUEST fragment result.
                DialogSoundSelect().show(childFragmentManager, sound.nameId.toString())
                // Choosing a new sound stops the current one and cancels a running countdown, with
                // the same steps as stopping through the start button.
                stopSound()
                if (CountdownActivity.isCountdown) {
                    CountdownActivity.isCountdown = false
                    setButtonStartBackground()
                    if (!switchCountdown) disableButton(false, binding.buttonPlay)
                    listener.onClickCountdown(false)
                    timer?.setProgressIndicator(0)
                }
            }
        }
    }

    /**
     * A disabled button is drawn at 40% alpha and ignores clicks; enabling restores full alpha and
     * clickability.
     */
    private fun disableButton(disable: Boolean, button: View){
        if (disable){
            button.alpha = 0.4F
            button.isClickable = false
        } else {
            button.alpha = 1F
            button.isClickable = true
        }
    }

    private fun setButtonLoopBackground(){
        binding.buttonLoop.apply {
            if (SoundPoolHandler.soundLoop){
                background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_on)
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_button_loop_true))
            } else {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_off)
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_button_loop))
            }
        }
    }

    private fun setButtonStartBackground(){
        binding.buttonStart.apply {
            // The "on" background is shown while the countdown flag is set.
            if (CountdownActivity.isCountdown){
                background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_on)
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_button_countdown_start))
            } else {
                background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_off)
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_button_countdown_stop))
            }
        }
    }

    // Countdown Finish
    fun countdownTick(){
        // Takes one second off the shared duration, for example 5000 ms to 4000 ms, then redraws
        // the time and progress from the timer's durationSeconds.
        Timer.duration -= 1000
        timer?.let {
            it.setTime()
            it.setProgressIndicator(it.durationSeconds)
        }
    }

    fun countdownFinish(){
        // Clears the running flag before redrawing. Any stream is stopped first so that sounding()
        // below starts the sound instead of toggling it off.
        CountdownActivity.isCountdown = false
        setButtonStartBackground()
        stopSound()
        if (!switchCountdown) sounding() // If switchPlaySound off, play the sound when the countdown finishes
    }

    // SoundPool
    fun sounding() {
        // A streamId of 0 means not playing. The sound only starts once its sample has loaded;
        // before that, nothing happens.
        if (sound.streamId == 0) {
            if (sound.loadingComplete){
                SoundPoolHandler.handler?.post(sound.runnable)
                MainActivity.soundAddOrRemove(sound) // Add to sound list {MainActivity}
            }
        } else {
            // The pending runnable is removed before pausing so it cannot start the stream again.
            // The paused stream id is recorded in Content.soundPause and streamId is reset to 0.
            SoundPoolHandler.handler?.removeCallbacks(sound.runnable)
            SoundPoolHandler.soundPool.pause(sound.streamId)
            Content.soundPause.add(sound.streamId)
            sound.streamId = 0
            MainActivity.soundAddOrRemove(sound) // Remove from sound list {MainActivity}
            changeItem(false) // Change stop icon to play
        }
    }

    fun stopSound(){
        // Because sounding() toggles, calling it only while this sound has a stream turns playback
        // off. Without one, calling it would start the sound instead.
        if (sound.streamId != 0) sounding()
    }

    private fun initSound(tagList: Int, position: Int){
        // The position must be a valid index in the chosen list.
        sound = if (tagList == S.Tag.LIST_FART) Content.farts[position]
        else Content.burps[position]
        // A sampleId of 0 means the sample is not loaded yet; once loaded, its id is kept and
        // reused.
        if (sound.sampleId == 0) sound.sampleId = SoundPoolHandler.loadSound(requireContext(), sound.rawId)
    }

    fun changeItem(play: Boolean) {
        val buttonPlay = binding.buttonPlay
        // The play icon only follows playback when the sound is not tied to the countdown, but the
        // notification is refreshed in every case.
        if (!switchCountdown) {
            if (play) {
                buttonPlay.setImageResource(R.drawable.ic_button_stop)
                disableButton(false, binding.buttonPlay)
            } else {
                buttonPlay.setImageResource(R.drawable.ic_button_random)
            }
        }
        notification()
    }

    private fun notification(){
        // A notification is shown while Content.sounding has entries and cancelled once it is
        // empty.
        if (Content.sounding.size != 0) SoundNotification.showNotifications(requireContext(), SoundNotification.getContent(requireContext()))
        else SoundNotification.cancel(requireContext())
    }

    private fun setIconPlay(){
        val buttonPlay = binding.buttonPlay
        // Sets the initial icon from whether this sound already has a stream when the view is
        // created.
        if (sound.streamId == 0) {
            buttonPlay.setImageResource(R.drawable.ic_button_random)
        } else {
            buttonPlay.setImageResource(R.drawable.ic_button_stop)
        }
    }

    companion object{
        /**
         * Stores the list tag and position as arguments, which onCreateView reads back.
         */
        fun newInstance(tagList: Int, position: Int) = CountdownFragment().apply {
            arguments = bundleOf(S.Key.TAG to tagList, S.Key.POSITION to position)
        }
    }
}
