package st.soundboard.loudfartsoundsprankapp.objects

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Handler
import android.os.Looper

import st.soundboard.loudfartsoundsprankapp.content.Sound

/** Хэндлер для SoundPool.
 *
 * Константы таймингов. Можно увеличить время используемого таймаута
 * Переменные для работы звука.
 * Инициализация экземпляра класса SoundPool
 * Метод загрузки звуков в экземпляр soundPool
 */
object SoundPoolHandler {

    const val TIME_PAUSE_0: Long = 0
    const val TIME_PAUSE_200: Long = 200
    const val TIME_PAUSE_300: Long = 300
    const val TIME_PAUSE_500: Long = 500
    const val TIME_PAUSE_1000: Long = 1000
    const val TIME_PAUSE_1500: Long = 1500

    //количество микшируемых, смешиваемых звуков
    const val MAX_MIX_STREAM = 20

    /**
     * Bound to the main looper in create, so load-completion runnables run on the UI thread.
     */
    var handler: Handler? = null
    //проигрывается ли звук - помечает мелодию в стек для проигрывания следом
    var soundMix = false
    //запущена ли цикличность
    var soundLoop = false

    /**
     * Accessing soundPool or calling loadSound before create throws
     * UninitializedPropertyAccessException.
     */
    lateinit var soundPool: SoundPool

    fun create() {
        handler = Handler(Looper.getMainLooper())

        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // The pool allows 50 concurrent streams, more than MAX_MIX_STREAM (20).
        soundPool = SoundPool.Builder()
            .setAudioAttributes(attrs)
            .setMaxStreams(50).build()

        // The listener is installed right after the pool is built so no load completion is missed.
        setSoundLoadListener()
    }

    //подготовка звуков
    fun loadSound(context: Context, soundRaw: Int): Int {
        // Returns the sample id the load listener later reports; callers store it as sampleId to
        // be matched on completion.
        return soundPool.load(
            /* context = */ context,
            /* resId = */ soundRaw,
            /* priority = */ 1
        )
    }

    //хэндлер загрузки звуков в пуле. В зависимости от типа вызывает runnable соответствующего актор-объекта
    private fun setSoundLoadListener() {
        // Completion is matched by sampleId against both lists; loadingComplete is set on every
        // match, but runnable is posted only when playback was requested while loading, and
        // loading is cleared first so it posts once.
        soundPool.setOnLoadCompleteListener { _, sampleId, _ ->
            for (soundObject in Content.farts) {
                //проверяем есть ли id пришедший по листнеру в списке
                if (soundObject.sampleId == sampleId) {
                    soundObject.loadingComplete = true
                    if (soundObject.loading) {
                        soundObject.loading = false
                        handler?.post(soundObject.runnable)
                        // Returning after the first pending fart match skips the burps scan for
                        // this sample id.
                        return@setOnLoadCompleteListener
                    }
                }
            }
            for (soundObject in Content.burps) {
                //проверяем есть ли id звука, пришедший по листнеру в списке
                if (soundObject.sampleId == sampleId) {
                    soundObject.loadingComplete = true
                    if (soundObject.loading) {
                        soundObject.loading = false
                        handler?.post(soundObject.runnable)
                        // Unlike the farts loop, break only ends this scan; the listener then
                        // finishes anyway.
                        break
                    }
                }
            }
        }
    }

}
