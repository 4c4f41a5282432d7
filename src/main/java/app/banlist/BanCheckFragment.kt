/*
 * Decides whether the film currently held by an activity-scoped MovieViewModel is on a locally
 * cached ban list, and otherwise starts up to two asynchronous lookups for it. onCreateView binds
 * the layout, reads a letter suffix from the app's version name, and unless that suffix is "nt"
 * reads a serialized map from the app's private files; a film id found among its keys posts a
 * delayed task. When not banned, two preference flags (both default true) each decide whether to
 * enqueue an OkHttp request. The two public readiness flags drive updateVisibility, which shows
 * the content frame and animation only when both are true.
 */
package app.banlist

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.api.ApiClientConfig
import callbacks.ResultCallback
import com.airbnb.lottie.LottieAnimationView
import common.InstructionLayoutBinding
import app.film.feature.FilmComponentHolder
import fragment.BaseFragment
import common.LogSink
import listeners.ResponseListener
import movie.MovieViewModel
import app.common.ApiUrlBuilder
import app.common.RequestHolder
import okhttp3.OkHttpClient
import okhttp3.Request
import app.player.dispatch.MessageRouter
import requests.RequestGETBody
import app.ui.tasks.RunnableTask
import utils.AccessibilityUtils
import androidx.viewbinding.ViewBindings
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.nio.file.Files
import java.util.regex.Matcher
import java.util.regex.Pattern

class BanCheckFragment : BaseFragment() {
    var _binding: InstructionLayoutBinding? = null

    /**
     * Assigned in onCreateView before any other member reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InstructionLayoutBinding
    lateinit var viewModel: MovieViewModel
    lateinit var contentFrame: FrameLayout
    lateinit var animationView: LottieAnimationView
    /**
     * Public so code outside onCreateView can set it; updateVisibility needs both this and
     * animationReady to show the content.
     */
    @JvmField var contentReady = false
    @JvmField var animationReady = false
    // Подавляем стандартное меню
    override fun onCreateOptionsMenu(menu: Menu) {
        // Clearing the menu passed in removes items already added for this screen, so none appear
        // while it is shown.
        menu.clear()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(2131558486, container, false)
        // Проверяем обязательные вьюхи разметки, запоминая id первой отсутствующей
        var missingId = 2131362198
        var newBinding: InstructionLayoutBinding? = null
        val linearLayout = ViewBindings.findChildViewById(view, 2131362198) as LinearLayout?
        if (linearLayout != null) {
            // missingId is advanced just before each lookup, so when a lookup fails it still holds
            // the id of the first missing view.
            missingId = 2131362216
            val lottieView = ViewBindings.findChildViewById(view, 2131362216) as LottieAnimationView?
            if (lottieView != null) {
                missingId = 2131362379
                val frameLayout = ViewBindings.findChildViewById(view, 2131362379) as FrameLayout?
                if (frameLayout != null) {
                    missingId = 2131362508
                    if ((ViewBindings.findChildViewById(view, 2131362508) as TextView?) != null) {
                        // The root is cast to ScrollView, and binding.root is later returned as
                        // that type.
                        newBinding = InstructionLayoutBinding(
                            view as ScrollView,
                            linearLayout,
                            lottieView,
                            frameLayout,
                            12
                        )
                    }
                }
            }
        }
        // Failing here, with the resource name, is clearer than a bare error later from reading
        // binding.
        binding = newBinding ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        val owner = requireActivity()
        val store = owner.viewModelStore
        val factory = owner.defaultViewModelProviderFactory
        val provider = InstructionLayoutBinding(store, factory)
        val modelClass = MovieViewModel::class
        // A null qualified name means a local or anonymous class, which cannot be used to build
        // the key below.
        val className = AccessibilityUtils.qualifiedNameOf(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This key has the same form as the default key androidx ViewModelProvider uses, so every
        // caller asking the activity's store for MovieViewModel without a key gets this same
        // instance.
        viewModel = provider.get(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className"
        ) as MovieViewModel
        contentFrame = binding.frameLayout as FrameLayout
        animationView = binding.lottieView as LottieAnimationView
        val context = requireContext()
        val banHost = FilmComponentHolder(context)
        // Read once here for the ban check; the request branches below read it again.
        val filmId = viewModel.filmId()
        var ban = false

        // Получаем версию приложения
        var appVersion: String = try {
            val packageName: String = context.packageName
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "N/A"
        }
        // Извлекаем буквы после подчёркивания в версии, используя регулярное выражение
        val pattern: Pattern = Pattern.compile("(?<=\\_)[a-zA-Z]+")
        val matcher: Matcher = pattern.matcher(appVersion)
        var extractedLetter = appVersion

        if (matcher.find()) {
            extractedLetter = matcher.group()
        }
        Log.d("BanCheker", "Версия приложения: $extractedLetter")

        // A suffix of exactly "nt" skips the whole cache check, so ban stays false and the network
        // branch runs.
        if (extractedLetter != "nt") {

            // Создаем объект для доступа к приватной папке приложения
            val privateDir =
                File(context.filesDir, "banlist")

            // Создаем файл для хранения кэша в приватной папке
            val cacheFile = File(privateDir, "list.txt")

            // Если файл кэша существует, загружаем данные из него
            @Suppress("UNCHECKED_CAST")
            val arr: Map<Any?, Any?>? = if (!cacheFile.exists()) {
                Log.d("BanCheker", "Файл кэша бан листа не найден.")
                null
            } else {
                try {
                    // Создаем поток ввода для чтения данных из файла
                    ObjectInputStream(Files.newInputStream(cacheFile.toPath())).use { inputStream ->
                        val cachedObject = inputStream.readObject()
                        Log.d("BanCheker", "Кэш бан листа успешно загружен из " + cacheFile.absolutePath)
                        cachedObject as Map<Any?, Any?>
                    }
                } catch (e: IOException) {
                    // Обрабатываем ошибки чтения данных из файла
                    Log.e("BanCheker", "Ошибка при загрузке кэша бан листа ", e)
                    // The unreadable file is deleted, so the next check finds no file and does not
                    // fail the same way again.
                    cacheFile.delete()
                    null
                } catch (e: ClassNotFoundException) {
                    // Обрабатываем ошибку, если класс сохранённых данных не найден
                    Log.e("BanCheker", "Ошибка при загрузке кэша бан листа ", e)
                    cacheFile.delete()
                    null
                }
            }
            if (arr != null) {
                // Проверяем наличие id фильма в бане
                ban = arr.containsKey(filmId)
                if (ban) {
                    // Handler() binds to the current thread's looper, here the main thread, and
                    // runs the task 100 ms later.
                    Handler().postDelayed(RunnableTask(banHost, 0), 100)
                }
            }

        }

        // Обращаемся к сервисам только при отсутствии бана
        if (!ban) {
            // Each source has its own flag; both default to true, so with no saved settings both
            // requests are sent.
            if (requireContext()
                    .getSharedPreferences(
                        "KEY_SETTINGS_NAME_PREFERENCES",
                        Context.MODE_PRIVATE
                    )
                    .getBoolean("KEY_SEARCH_MODE_SERIAL_1x00000", true)
            ) {
                val token = resources.getString(2132017185)
                val apiClientConfig = ApiClientConfig()
                // извлекаем id
                val mId = viewModel.filmId()
                val host = FilmComponentHolder(this@BanCheckFragment)
                apiClientConfig.callback = host
                // Заголовки
                val headersTab: HashMap<String, String> = ApiClientConfig.headers
                headersTab["accept"] = "application/json"
                headersTab["Authorization"] = token
                headersTab["X-CSRF-TOKEN"] = ""
                // Built on the main thread with MessageRouter as its callback, so messages sent to
                // this handler are handled there.
                val handler = Handler(MessageRouter(3, apiClientConfig, host))
                val fullUrl = ApiUrlBuilder.build(
                    mId,
                    "https://vibix.org/api/v1/publisher/videos/kp/"
                )
                OkHttpClient().newCall(
                    Request.Builder().apply {
                        // Each entry of the shared map becomes a request header; the !! holds
                        // because every key comes from the same map.
                        for (key in headersTab.keys) {
                            val value: String = headersTab[key]!!
                            addHeader(key, value)
                        }
                    }.url(fullUrl).build()
                ).enqueue(ResultCallback(handler, 1))
            }

            if (requireContext()
                    .getSharedPreferences(
                        "KEY_SETTINGS_NAME_PREFERENCES",
                        Context.MODE_PRIVATE
                    )
                    .getBoolean("KEY_SEARCH_MODE_SERIAL_2x00000", true)
            ) {
                val token = resources.getString(2132017182)
                val requestGETBody = RequestGETBody()
                // filmId is cleared and the static prepare step is run before the real id is set.
                requestGETBody.filmId = 0
                RequestGETBody.prepare()
                val mId = viewModel.filmId()
                val listener = ResponseListener(this@BanCheckFragment, 25)
                requestGETBody.filmId = mId
                // This source takes both the film id and the token as query parameters rather than
                // as headers.
                val fullUrl = "https://apivb.com/api/videos.json?id_kp=$mId&token=$token"
                OkHttpClient().newCall(
                    Request.Builder().apply {
                        val headersTab: HashMap<String, String> = RequestGETBody.headers
                        for (key in headersTab.keys) {
                            val value: String = headersTab[key]!!
                            addHeader(key, value)
                        }
                    }.url(fullUrl).build()
                ).enqueue(RequestHolder(requestGETBody, listener, 5, false))
            }
        } else {
            // A banned film marks both parts ready at once, so the call below shows the content
            // frame right away.
            contentReady = true
            animationReady = true
        }
        // When not banned, both flags are still false here, so the frame stays hidden until
        // something sets both and calls updateVisibility again.
        updateVisibility()
        return binding.root as ScrollView
    }

    // Обработка нажатий на кнопки меню
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false reports that no item was consumed, leaving the selection to other
        // handlers.
        return false
    }

    override fun onResume() {
        called = true
        // Visibility is applied again on every resume, so flag changes made while paused take
        // effect.
        updateVisibility()
    }

    /**
     * Shows and animates only when both flags are true; any other combination hides the frame and
     * stops the animation, so calling it repeatedly is harmless.
     */
    fun updateVisibility() {
        if (contentReady && animationReady) {
            contentFrame.visibility = View.VISIBLE
            animationView.setAnimation(2131951624)
            // The animation is loaded either way but played only when AccessibilityUtils.isEnabled
            // returns true.
            if (AccessibilityUtils.isEnabled(requireContext())) {
                animationView.playAnimation()
            }
        } else {
            contentFrame.visibility = View.GONE
            animationView.cancelAnimation()
        }
    }

    companion object {
        /**
         * Static, so one value is shared by every instance; it stays null until something assigns
         * it.
         */
        @JvmField
        var sharedCache: LogSink? = null
    }
}
