/*
 * Acts as one general-purpose delegate whose behaviour depends on the integer kind and on the
 * object stored in target. Each constructor fixes kind and either stores a target or builds one,
 * and most methods cast target to the type their job needs. The jobs are RecyclerView item
 * animation and edge measurements, window-inset handling for a coordinator layout, a bottom-sheet
 * dialog and a toolbar decor, ContentInfo building, DASH time-offset load callbacks, menu and
 * list-item navigation, range labels, image zoom, and a file cache in the app cache directory. A
 * method called on a holder whose target has another type fails its cast, so the constructor used
 * and the methods called must match.
 */
package app.delegate

import android.content.ClipData
import android.content.Context
import android.graphics.Rect
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContentInfo
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import appcompat.ActionBarWindowHolder
import appcompat.ToolbarHolder
import audio.AudioAttributesApi29
import audio.AudioAttributesApi32
import audio.AudioConfig
import callbacks.BuilderCompat
import listeners.ItemClickListener
import androidx.core.content.ContextCompat
import com.seldetec.florafilm.R
import com.seldetec.florafilm.ui.fragments.favorites.FavoriteFilmFragment
import com.seldetec.florafilm.ui.fragments.geminiMovie.GeminiMovieFragment
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.Collection
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.ListFilmItem
import playservices.ServiceCallbacks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import dash.DashSource
import androidx.customview.widget.Openable
import app.model.CollectionEntry
import holders.ViewHolderCallback
import holders.ViewHolderFactory
import input.EditTextHelper
import androidx.core.graphics.Insets
import listeners.FocusListener
import loader.ChunkLoadInfo
import loader.LoadCallback
import com.google.android.exoplayer2.upstream.Loader.LoadErrorAction
import com.google.android.exoplayer2.upstream.Loader.Loadable
import com.google.android.exoplayer2.upstream.Loader
import lottiecache.CacheDirProvider
import lottiecache.FileExtension
import mediaload.LoadEventData
import androidx.appcompat.view.menu.MenuBuilder
import nav.NavControllerHolder
import androidx.navigation.fragment.FragmentNavigator
import nav.NavOptionsHolder
import navbinding.NavigationBinding
import navhelpers.NavLookup
import navhelpers.NavigationUiHelpers
import navstack.NavContext
import util.BundleListUtil
import com.google.android.exoplayer2.util.Util
import ranges.RangeListener
import rangeview.RangeView
import recycler.AdapterCallbacks
import recycler.DefaultItemAnimator
import recycler.ItemAnimationInfo
import app.recycler.RecyclerViewHolder
import recycler.RecyclerViewLayoutParams
import sheets.BottomSheetDialogHolder
import sheets.BottomSheetInsetsListener
import sheets.ContentInfoBuilders
import app.common.ApiUrlBuilder
import support.SharedHelpers
import ui.HomeViewModel
import viewcompat.Api29InsetsBuilder
import viewcompat.Api30InsetsBuilder
import viewcompat.BaseInsetsBuilder
import viewcompat.ContentInfoCompat
import viewcompat.InsetsBuilder
import androidx.core.view.ViewCompat
import androidx.core.view.OnApplyWindowInsetsListener
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.text.Subtitle
import viewcompat.ViewCompatApplier
import androidx.core.view.WindowInsetsCompat
import androidx.appcompat.widget.ViewUtils
import zoom.ImageZoomState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

class DelegateHolder : OnApplyWindowInsetsListener, AdapterCallbacks, BuilderCompat, Subtitle,
    FocusListener, MenuBuilder.Callback, ServiceCallbacks, ItemClickListener, RangeListener, LoadCallback {
    /**
     * Chooses the branch in the methods that switch on it (onMenuModeChange, onMenuItemSelected,
     * onItemClick, onApplyWindowInsets) and in the single-int constructor. It is set once, at
     * construction.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object this delegate works on. Its runtime type depends on the constructor and
     * kind, and it stays public and mutable for Java callers.
     */
    @JvmField
    var target: Any? = null

    /**
     * flag is ignored and target stays null, so only methods that never read target work until
     * target is assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The caller must pair kind with a target of the type that the methods used for that kind cast
     * to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Uses kind 17, with an AtomicBoolean seeded with initialValue as the target.
     */
    constructor(initialValue: Boolean) {
        kind = 17
        target = AtomicBoolean(initialValue)
    }

    /**
     * Uses kind 12 and stores a built platform AudioAttributes. Capture policy is applied only
     * from API 29 and spatialization behaviour only from API 32, because the builder offers those
     * setters only from those levels.
     */
    constructor(config: AudioConfig) {
        kind = 12
        val builder = AudioAttributes.Builder().setContentType(config.contentType).setFlags(config.flags)
            .setUsage(config.usage)
        val sdkInt = Util.SDK_INT
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, config.allowedCapturePolicy)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, config.spatializationBehavior)
        }
        target = builder.build()
    }

    /**
     * Uses kind 21, with the EditText wrapped in an EditTextHelper as the target.
     */
    constructor(text: EditText) {
        kind = 21
        target = EditTextHelper(text)
    }

    /**
     * Kind 28 gets a Handler bound to the main looper. Every other kind gets a ViewHolderCallback
     * that keeps a reference back to this holder.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            28 -> target = Handler(Looper.getMainLooper())
            else -> target = ViewHolderCallback(this)
        }
    }

    /**
     * Uses kind 8, whose target is the platform ContentInfo.Builder that setContentUri, setFlags2,
     * setExtras and build all cast to.
     */
    constructor(data: ClipData, flags: Int) {
        kind = 8
        target = ContentInfoBuilders.newBuilder(data, flags)
    }

    companion object {
        /**
         * Builds a cache file name as the "lottie_cache_" prefix, then the sanitized key, then the
         * extension, with ".temp" put before the extension for temporary files. Overlong keys are
         * replaced by their MD5 hex digest. If MD5 is unavailable, they are cut to the limit
         * instead. For example, with a 5-character extension and isTemp true, the extension grows
         * to 10 characters, so keys over 232 characters are hashed.
         */
        @JvmStatic
        fun cacheFileName(file: String, cacheType: FileExtension, isTemp: Boolean): String {
            var extension = cacheType.extension
            if (isTemp) {
                extension = ".temp" + extension
            }

            // Removes every run of characters other than letters, digits and underscore, so
            // "a/b-c.json" becomes "abcjson".
            var safeName = file.replace("\\W+".toRegex(), "")
            // Keeps the whole file name within the file-system limit
            val maxFileNameChars = 242 - extension.length
            if (safeName.length > maxFileNameChars) {
                val md = try {
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5, the name is truncated to exactly the allowed length instead of
                    // being hashed.
                    safeName = safeName.substring(0, maxFileNameChars)
                    return ApiUrlBuilder.concat("lottie_cache_", safeName, extension)
                }
                // MD5 yields 16 bytes. "%02x" formats each Byte as two unsigned hex digits, so the
                // hashed name is always 32 characters.
                val digest = md.digest(safeName.toByteArray())
                val hashCode = StringBuilder()
                for (aDigest in digest) {
                    hashCode.append(String.format("%02x", aDigest))
                }
                safeName = hashCode.toString()
            }

            return ApiUrlBuilder.concat("lottie_cache_", safeName, extension)
        }
    }

    private fun onMenuUpdate(menu: MenuBuilder?) {}

    /**
     * Recomputed on every read, as the folder "lottie_network_cache" under the app cache
     * directory. A plain file with that name is deleted first so the directory can be created, and
     * the result of mkdirs is not checked. target must be a CacheDirProvider.
     */
    val networkCacheDir: File
        get() {
            val context = (target as CacheDirProvider).context as Context
            val cacheDir = File(context.cacheDir, "lottie_network_cache")
            if (cacheDir.isFile) {
                cacheDir.delete()
            }
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            return cacheDir
        }

    /**
     * Handles no action and always reports false.
     */
    fun performContextAction(id : Int, selector : Int, args : Bundle?): Boolean {
        return false
    }

    /**
     * target must be a RecyclerView whose itemAnimator is a DefaultItemAnimator. If the pre-layout
     * position is known and differs from the new one, a move is queued. For example, pre (0,100)
     * and post (0,200) animate down by 100. Otherwise the view is reset, made fully transparent
     * and queued as an addition. When preLayoutInfo is present, info must be non-null because of
     * the !!.
     */
    fun animateAppearance(
        viewHolder: RecyclerViewHolder,
        preLayoutInfo: ItemAnimationInfo?,
        info: ItemAnimationInfo?
    ) {
        val recyclerView = target as RecyclerView
        // Keeps the holder out of the recycled pool while its animation is pending or running.
        viewHolder.setIsRecyclable(false)
        val animator = recyclerView.itemAnimator as DefaultItemAnimator
        val animationStarted: Boolean
        if (preLayoutInfo != null && (preLayoutInfo.left != info!!.left || preLayoutInfo.top != info.top)) {
            animationStarted = animator.animateMove(viewHolder, preLayoutInfo.left, preLayoutInfo.top, info.left, info.top)
        } else {
            animator.resetAnimation(viewHolder)
            viewHolder.itemView.alpha = 0.0f
            animator.mPendingAdditions.add(viewHolder)
            animationStarted = true
        }
        if (animationStarted) {
            // Pending animations are started on the next animation frame rather than inside the
            // current layout pass.
            recyclerView.postOnAnimation { animator.runPendingAnimations() }
        }
    }

    /**
     * Handles an item that stays or leaves. A view that is not removed and whose position changed
     * is moved. A removed or unmoved view is queued as a removal. When postLayoutInfo is null, the
     * view's current left and top serve as the destination.
     */
    fun animatePersistence(
        viewHolder: RecyclerViewHolder,
        preLayoutInfo: ItemAnimationInfo,
        postLayoutInfo: ItemAnimationInfo?
    ) {
        val recyclerView = target as RecyclerView
        viewHolder.setIsRecyclable(false)
        val animator = recyclerView.itemAnimator as DefaultItemAnimator
        val oldLeft = preLayoutInfo.left
        val oldTop = preLayoutInfo.top
        val itemView = viewHolder.itemView
        val newLeft = postLayoutInfo?.left ?: itemView.left
        val newTop = postLayoutInfo?.top ?: itemView.top
        val animationStarted: Boolean
        if (!viewHolder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // Lays the view out at the destination with its current size before the move is
            // queued, so its bounds already match the end position.
            itemView.layout(newLeft, newTop, itemView.width + newLeft, itemView.height + newTop)
            animationStarted = animator.animateMove(viewHolder, oldLeft, oldTop, newLeft, newTop)
        } else {
            animator.resetAnimation(viewHolder)
            animator.mPendingRemovals.add(viewHolder)
            animationStarted = true
        }
        if (animationStarted) {
            recyclerView.postOnAnimation { animator.runPendingAnimations() }
        }
    }

    /**
     * Copies the stream in 1 KiB chunks into the temp-named file in the cache directory and
     * returns that file under its temp name. Both streams are closed in finally blocks even when a
     * read or write throws, and the IOException then reaches the caller. file must be non-null.
     */
    @Throws(IOException::class)
    fun writeToCache(
        file: String?,
        inputStream: InputStream,
        cacheType: FileExtension
    ): File {
        val temp = File(networkCacheDir, cacheFileName(file!!, cacheType, true))
        try {
            val fos = FileOutputStream(temp)
            try {
                val buffer = ByteArray(1024)
                var read: Int
                // read returns -1 at end of stream. The also block stores each chunk length so
                // that only the filled part of the buffer is written.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    fos.write(buffer, 0, read)
                }
                fos.flush()
            } finally {
                fos.close()
            }
        } finally {
            inputStream.close()
        }
        return temp
    }

    /**
     * Kind 13 ignores the change. Otherwise the target is an ActionBarWindowHolder. A showing
     * overflow menu is reported to the window callback as a closed panel. If it is not showing,
     * the menu is reported as opened only when the callback agrees to prepare panel 0.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        when (kind) {
            13 -> {}
            else -> {
                val holder = target as ActionBarWindowHolder
                val callback = holder.windowCallback
                // 108 is the support action bar panel
                if (holder.decorToolbar.toolbar.isOverflowMenuShowing()) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
    }

    override fun setContentUri(uri: Uri?) {
        ContentInfoBuilders.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Builds the platform ContentInfo from the kind 8 builder and wraps it twice, in
     * ContentInfoHolder and then ContentInfoCompat.
     */
    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(ContentInfoHolder((target as ContentInfo.Builder).build()))
    }

    override fun setFlags2(flags: Int) {
        ContentInfoBuilders.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * target must be a DashSource, and the loadable's result must be a Long timestamp. The offset
     * is result minus elapsedRealtimeMs, so a result of 1000500 at elapsed time 500 gives an
     * offset of 1000000. The load is reported before the manifest is processed with the new
     * offset.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val loadInfo = loadable as ChunkLoadInfo
        val source = target as DashSource
        val eventData = LoadEventData()
        source.manifestEventDispatcher.loadCompleted(eventData, loadInfo.type)
        source.elapsedRealtimeOffsetMs = (loadInfo.result as Long) - elapsedRealtimeMs
        source.processManifest(true)
    }

    /**
     * Together with getEventTimeCount returning 1 and getEventTime returning 0, this describes a
     * subtitle with a single event at time 0 and no later event.
     */
    override fun getNextEventTimeIndex(positionUs: Long): Int {
        return -1
    }

    /**
     * Supplies no default holder, so callers get null.
     */
    fun createDefaultHolder(viewType: Int): ViewHolderFactory? {
        return null
    }

    /**
     * Subtracts the decoration inset and the left margin from the view's left edge. For example,
     * left 50, inset 8 and margin 4 give 38.
     */
    override fun getDecoratedLeft(view: View): Int {
        val lp =
            view.layoutParams as RecyclerViewLayoutParams
        return (view.left - (view.layoutParams as RecyclerViewLayoutParams).mDecorInsets.left
                - lp.leftMargin)
    }

    /**
     * A negative position, such as a click on a holder with no adapter position, does nothing.
     * Every branch puts the film id under "kinopoisk_id" and navigates to a detail destination
     * found from the clicked view.
     */
    override fun onItemClick(
        view: View?,
        position: Int
    ) {
        val arg = Bundle()
        if (position > -1) {
            when(kind) {
                22 -> {
                    // Kind 22: the target is a FavoriteFilmFragment, and the id comes from the
                    // CollectionEntry at this position of its adapter data.
                    arg.putInt(
                        "kinopoisk_id",
                        (((target as FavoriteFilmFragment).adapter.data as List<*>)[position] as CollectionEntry).kinopoiskId
                    )
                    navigation.NavigationUtil.findController(view).navigate(R.id.favoriteFilmDetailFragment, arg, null)
                }
                26 -> {
                    // Kind 26: the id comes from the collection stored in the view model's map
                    // under the fragment's selected category, so that key must be present.
                    val fragment = target as GeminiMovieFragment
                    arg.putInt(
                        "kinopoisk_id",
                        (((fragment.viewModel.collections.value as Map<*, *>)[fragment.selectedCategory] as Collection)
                            .items[position] as ListFilmItem).kinopoiskId
                    )
                    navigation.NavigationUtil.findController(view).navigate(R.id.geminiMovieFilmDetailFragment, arg, null)
                }
                else -> {
                    // Any other kind: the target is a HomeViewModel, and the id is read from its
                    // popular-series collection.
                    arg.putInt(
                        "kinopoisk_id",
                        (((target as HomeViewModel).popularSeries.value as Collection).items[position] as ListFilmItem).kinopoiskId
                    )
                    navigation.NavigationUtil.findController(view).navigate(R.id.navigation_popular_film_detail, arg, null)
                }
            }
        }
    }

    /**
     * Supplies no fixed holder, so callers get null.
     */
    fun createFixedHolder(viewType: Int): ViewHolderFactory? {
        return null
    }

    override fun getEventTime(position: Int): Long {
        return 0
    }

    /**
     * Looks for a finished, non-temp cache file for the key, trying JSON, then ZIP, then GZIP, and
     * returns the first that exists, or null if none does. Temp files written by writeToCache
     * never match, because the names here are built with isTemp false.
     */
    fun findCachedFile(
        cacheKey: String?
    ): File? {
        val jsonFile = File(networkCacheDir, cacheFileName(cacheKey!!, FileExtension.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(networkCacheDir, cacheFileName(cacheKey, FileExtension.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(networkCacheDir, cacheFileName(cacheKey, FileExtension.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    /**
     * Each branch returns the insets to pass on. Kinds 1 and 2 return them unchanged, while the
     * default branch may rebuild them.
     */
    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when(kind) {
            // Kind 1: the target is a CoordinatorLayout. Its children that fit system windows and
            // have a behavior are offered the insets in order, and the loop stops at the first
            // behavior that consumes them.
            1 -> {
                val coordinator = target as CoordinatorLayout
                // Work is done only when the insets differ from the last ones the coordinator
                // recorded.
                if (!Objects.equals(coordinator.lastWindowInsets, insets)) {
                    // A top inset of 24 turns background drawing on. With no top inset and no
                    // background, the coordinator skips drawing.
                    val drawBackground = insets.getSystemWindowInsetTop() > 0
                    coordinator.setWillNotDraw(!drawBackground && coordinator.background == null)

                    if (!insets.isConsumed()) {
                        val childCount = coordinator.childCount
                        for (i in 0 until childCount) {
                            val child = coordinator.getChildAt(i)
                            val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior
                            if (child.fitsSystemWindows && behavior != null
                                && behavior.onApplyWindowInsets(coordinator, child, insets).isConsumed()) {
                                break
                            }
                        }
                    }

                    // A layout is requested after any change in insets, whether or not a child
                    // consumed them.
                    coordinator.requestLayout()
                }
                insets
            }
            // Kind 2: the target is a BottomSheetDialogHolder. The previous edge-to-edge callback
            // is removed before a new one built from these insets is added, so only one stays
            // registered.
            2 -> {
                val topInset3 = target as BottomSheetDialogHolder
                val previousCallback = topInset3.edgeToEdgeCallback
                if (previousCallback != null) {
                    topInset3.behavior.removeBottomSheetCallback(previousCallback)
                }
                topInset3.edgeToEdgeCallback = BottomSheetInsetsListener(topInset3.bottomSheet, insets)
                topInset3.edgeToEdgeCallback.setWindow(topInset3.window)
                val behavior3: BottomSheetBehavior<*> = topInset3.behavior
                val bottomSheetCallback = topInset3.edgeToEdgeCallback
                behavior3.addBottomSheetCallback(bottomSheetCallback)
                insets
            }
            else -> {
                // Default kind: the target is a ToolbarHolder. This branch fits the action-mode
                // view under the system bars, keeps a status-guard view sized to the top inset,
                // and may pass on insets with a zero top.
                var result = insets
                val topInset = insets.getSystemWindowInsetTop()
                val topInset2 = target as ToolbarHolder
                val context = topInset2.context
                // Despite its name, this holds the top inset to pass on. It starts equal to the
                // real top inset and drops to 0 when the status guard covers that area.
                var bottomInsetForPadding = insets.getSystemWindowInsetTop()
                var drawingStatusBarBackground = false
                val actionModeView = topInset2.actionModeView
                if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val mlp = topInset2.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
                    var recalculateTopMargin = false
                    if (topInset2.actionModeView.isShown) {
                        // Both rects are allocated once and then reused on later inset passes.
                        if (topInset2.tempRect1 == null) {
                            topInset2.tempRect1 = Rect()
                            topInset2.tempRect2 = Rect()
                        }
                        val baseRect = topInset2.tempRect1
                        val outRect = topInset2.tempRect2
                        baseRect.set(
                            insets.getSystemWindowInsetLeft(),
                            insets.getSystemWindowInsetTop(),
                            insets.getSystemWindowInsetRight(),
                            insets.getSystemWindowInsetBottom()
                        )
                        val decorThread = topInset2.subDecor
                        // From API 29 ViewUtils is called directly. Below that the reflected
                        // method is used, and if it cannot be found or invoked, the failure is
                        // logged and baseRect keeps the raw system insets.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ViewUtils.computeFitSystemWindows(decorThread, baseRect, outRect)
                        } else {
                            // Looks up the hidden View method once and caches it
                            if (!SharedHelpers.fitMethodFetched) {
                                SharedHelpers.fitMethodFetched = true
                                try {
                                    SharedHelpers.fitMethod = View::class.java.getDeclaredMethod(
                                        "computeFitSystemWindows",
                                        Rect::class.java,
                                        Rect::class.java
                                    )
                                    if (!SharedHelpers.fitMethod.isAccessible) {
                                        SharedHelpers.fitMethod.isAccessible = true
                                    }
                                } catch (e: NoSuchMethodException) {
                                    Log.d(
                                        "ViewUtils",
                                        "Could not find method computeFitSystemWindows. Oh well."
                                    )
                                }
                            }
                            val fitMethod = SharedHelpers.fitMethod
                            if (fitMethod != null) {
                                try {
                                    fitMethod.invoke(decorThread, baseRect, outRect)
                                } catch (e: java.lang.Exception) {
                                    Log.d(
                                        "ViewUtils",
                                        "Could not invoke computeFitSystemWindows",
                                        e
                                    )
                                }
                            }
                        }
                        // After the fit computation, baseRect holds the insets as the decor view
                        // adjusts them.
                        val newTopInset = baseRect.top
                        val newLeftInset = baseRect.left
                        val newRightInset = baseRect.right
                        val rootInsetsCompat = topInset2.subDecor
                        // Root insets supply the guard's side margins. Both are 0 when the decor
                        // has no root insets yet.
                        val insetsCompat = ViewCompat.getRootWindowInsets(rootInsetsCompat)
                        val newLeftInset2 = insetsCompat?.getSystemWindowInsetLeft() ?: 0
                        val newRightInset2 = insetsCompat?.getSystemWindowInsetRight() ?: 0
                        // Margins are reassigned only when they differ, so the layout params are
                        // set again, at the end of this block, only on a real change.
                        if (mlp.topMargin != newTopInset || mlp.leftMargin != newLeftInset || mlp.rightMargin != newRightInset) {
                            mlp.topMargin = newTopInset
                            mlp.leftMargin = newLeftInset
                            mlp.rightMargin = newRightInset
                            recalculateTopMargin = true
                        }
                        // The guard is created once, hidden, with the top margin as its height,
                        // and pinned to the top of the decor. Later passes only resize it when its
                        // height or side margins change.
                        if (newTopInset > 0 && topInset2.statusGuard == null) {
                            topInset2.statusGuard = View(context).apply { visibility = View.GONE }
                            val lp2 = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, mlp.topMargin, Gravity.TOP or Gravity.LEFT)
                            lp2.leftMargin = newLeftInset2
                            lp2.rightMargin = newRightInset2
                            topInset2.subDecor.addView(topInset2.statusGuard, -1, lp2)
                        } else if (topInset2.statusGuard != null) {
                            val statusBarLp = topInset2.statusGuard.layoutParams as ViewGroup.MarginLayoutParams
                            if (statusBarLp.height != mlp.topMargin || statusBarLp.leftMargin != newLeftInset2 || statusBarLp.rightMargin != newRightInset2) {
                                statusBarLp.height = mlp.topMargin
                                statusBarLp.leftMargin = newLeftInset2
                                statusBarLp.rightMargin = newRightInset2
                                topInset2.statusGuard.layoutParams = statusBarLp
                            }
                        }
                        drawingStatusBarBackground = topInset2.statusGuard != null
                        if (drawingStatusBarBackground && topInset2.statusGuard.visibility != View.VISIBLE) {
                            // A light status bar gets the surface colour, and a dark one gets the
                            // blue-grey colour. The colour is applied only while the guard is not
                            // yet visible.
                            val statusBarColor =
                                if ((topInset2.statusGuard.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                                    ContextCompat.getColor(context, R.color.design_default_color_surface)
                                } else {
                                    ContextCompat.getColor(context, R.color.material_blue_grey_800)
                                }
                            topInset2.statusGuard.setBackgroundColor(statusBarColor)
                        }
                        // When the action mode does not overlay the content and the guard draws,
                        // the top inset is treated as used and 0 is passed on.
                        if (!topInset2.overlayActionMode && drawingStatusBarBackground) {
                            bottomInsetForPadding = 0
                        }
                    } else {
                        // With the action-mode view hidden, its top margin is reset to 0 and no
                        // status background is drawn.
                        if (mlp.topMargin != 0) {
                            mlp.topMargin = 0
                            recalculateTopMargin = true
                        }
                        drawingStatusBarBackground = false
                    }
                    if (recalculateTopMargin) {
                        topInset2.actionModeView.layoutParams = mlp
                    }
                }
                if (topInset2.statusGuard != null) {
                    // The guard is shown only while it draws the status background, and is
                    // otherwise gone.
                    topInset2.statusGuard.visibility = if (drawingStatusBarBackground) View.VISIBLE else View.GONE
                }
                // Runs only when the top inset was zeroed. The insets are rebuilt through the
                // API-specific builder, so a top of 24 becomes 0 while left, right and bottom are
                // kept.
                if (topInset != bottomInsetForPadding) {
                    val newLeftInset = insets.getSystemWindowInsetLeft()
                    val newRightInset = insets.getSystemWindowInsetRight()
                    val newBottomInset = insets.getSystemWindowInsetBottom()

                    val sdkInt = Build.VERSION.SDK_INT
                    val builder: InsetsBuilder = when {
                        sdkInt >= 30 -> Api30InsetsBuilder(insets)
                        sdkInt >= 29 -> Api29InsetsBuilder(insets)
                        else -> BaseInsetsBuilder(insets)
                    }

                    builder.setSystemWindowInsets(Insets.of(
                        newLeftInset,
                        bottomInsetForPadding,
                        newRightInset,
                        newBottomInset
                    ))

                    result = builder.build()
                }
                // The platform insets are handed to the view's own handling. If it returns
                // different insets, those replace the result. view must be non-null here.
                val platformInsets = result.toWindowInsets()
                if (platformInsets != null) {
                    val applied = ViewCompatApplier.onApplyWindowInsets(view!!, platformInsets)
                    if (!applied.equals(platformInsets)) {
                        result = WindowInsetsCompat.toWindowInsetsCompat(applied, view)
                    }
                }
                result
            }
        }
    }

    override fun getItemCount(): Int {
        return (target as RecyclerView.LayoutManager).paddingLeft
    }

    /**
     * Only reports the cancellation. Unlike completion and error, it does not process the manifest
     * again, and it gives no track or media times.
     */
    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        val loadInfo = loadable as ChunkLoadInfo
        val source = target as DashSource
        val eventData = LoadEventData()
        source.manifestEventDispatcher.loadCanceled(
            eventData, loadInfo.type, -1, null, 0, null,
            C.TIME_UNSET, C.TIME_UNSET
        )
    }

    /**
     * Returns the layout manager's width minus its right padding.
     */
    override fun getAvailableCount(): Int {
        val layoutManager = target as RecyclerView.LayoutManager
        return layoutManager.width - layoutManager.paddingRight
    }

    /**
     * Returns the target list for any position, so the same cues apply throughout the single
     * event.
     */
    override fun getCues(positionUs: Long): kotlin.collections.List<Cue> {
        return target as kotlin.collections.List<Cue>
    }

    /**
     * Reports and logs the failure, still processes the manifest so playback can go on without the
     * offset, and always declines to retry.
     */
    override fun onLoadError(loadable: Loadable, error: IOException, errorCount: Int): LoadErrorAction {
        val loadInfo = loadable as ChunkLoadInfo
        val source = target as DashSource
        val eventDispatcher = source.manifestEventDispatcher
        eventDispatcher.loadError(LoadEventData(), loadInfo.type, error, true)
        BundleListUtil.logWarning("DashMediaSource", "Failed to resolve time offset.", error)
        source.processManifest(true)
        return Loader.DONT_RETRY
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoBuilders.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * Forwards to the layout manager held in target.
     */
    override fun getChildAt(index: Int): View? {
        return (target as RecyclerView.LayoutManager).getChildAt(index)
    }

    /**
     * Only kind 13 navigates. Every other kind returns false without handling the item.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        var handled = false
        when (kind) {
            13 -> {
                // With no navigation listener on the NavigationView, the item is left unhandled.
                val listener = SharedHelpers.navigationListener(target as NavigationView)
                if (listener != null) {
                    val binding = listener as NavigationBinding
                    val navController = binding.navController as NavControllerHolder
                    val navigationView: View = binding.navigationView as NavigationView
                    val navigationState = navController.navigationState
                    // Requires a current destination that has a parent graph. Without either, the
                    // !! operator throws.
                    val currentDestination = navigationState.currentDestination!!
                    val parent = currentDestination.parent!!
                    val enterAnim: Int
                    val exitAnim: Int
                    val popEnterAnim: Int
                    val popExitAnim: Int
                    // One of two sets of four animation resource ids is chosen, depending on
                    // whether the item's node in the parent graph is a fragment destination.
                    if (parent.findNode(item.itemId) is FragmentNavigator.Destination) {
                        enterAnim = 2130772016
                        exitAnim = 2130772017
                        popEnterAnim = 2130772018
                        popExitAnim = 2130772019
                    } else {
                        enterAnim = 2130837538
                        exitAnim = 2130837539
                        popEnterAnim = 2130837540
                        popExitAnim = 2130837541
                    }
                    // Items outside the secondary category pop back to the start destination
                    val popUpTo: Int
                    val saveState: Boolean
                    if ((item.order and 0x30000) == 0) {
                        // For an item with order 0x10000, the mask gives a nonzero result, so the
                        // else branch applies: there is no pop target and no state is saved. An
                        // order of 0 pops to the start destination and saves its state.
                        popUpTo = SharedHelpers.findStartDestination(navigationState.graph).impl.id
                        saveState = true
                    } else {
                        popUpTo = -1
                        saveState = false
                    }
                    val options = NavOptionsHolder(
                        true, true, popUpTo, false, saveState,
                        enterAnim, exitAnim, popEnterAnim, popExitAnim
                    )
                    var navigated = false
                    // Navigation counts as done only when the new current destination matches the
                    // item's id. An id that cannot be reached from here throws
                    // IllegalArgumentException, which is logged, and the item is left unhandled.
                    try {
                        navController.navigate(item.itemId, null, options)
                        val destination = navigationState.currentDestination
                        if (destination != null && NavigationUiHelpers.matchDestination(item.itemId, destination)) {
                            navigated = true
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.i(
                            "NavigationUI",
                            ApiUrlBuilder.concatToBuilder(
                                "Ignoring onNavDestinationSelected for MenuItem ",
                                NavLookup.getDisplayName(NavContext(navController.context, 0), item.itemId),
                                " as it cannot be found from the current destination "
                            ).append(navigationState.currentDestination).toString(),
                            e
                        )
                    }
                    // After navigating, an Openable parent, which must be a DrawerLayout because
                    // of the cast, is closed. Otherwise any bottom sheet holding the view is
                    // hidden.
                    if (navigated) {
                        val parentView = navigationView.parent
                        if (parentView is Openable) {
                            (parentView as DrawerLayout).close()
                        } else {
                            val behavior = NavigationUiHelpers.findBottomSheetBehavior(navigationView)
                            behavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
                        }
                    }
                    if (navigated) {
                        handled = true
                    }
                }
                return handled
            }
            else -> return false
        }
    }

    /**
     * Shows the value as plain decimal text in the end label of the RangeView target.
     */
    override fun updateEndLabel(value: Long) {
        (target as RangeView).endLabel.text = "" + value
    }

    /**
     * Adds the decoration inset and the right margin to the view's right edge. For example, right
     * 200, inset 8 and margin 4 give 212.
     */
    override fun getDecoratedRight(view: View): Int {
        val lp =
            view.layoutParams as RecyclerViewLayoutParams
        return (view.right + (view.layoutParams as RecyclerViewLayoutParams).mDecorInsets.right
                + lp.rightMargin)
    }

    /**
     * Shows the value as plain decimal text in the start label of the RangeView target.
     */
    override fun updateStartLabel(value: Long) {
        (target as RangeView).startLabel.text = "" + value
    }

    /**
     * Zooming in is applied only while the current scale is below maxScale, while zooming out
     * (factor below 1) is always applied. At scale 3 with maxScale 3, a factor of 1.2 is ignored
     * and 0.8 is applied. Scaling happens around the focus point, and then the matrix is checked
     * and displayed.
     */
    fun zoomAt(
        scaleFactor: Float,
        focusX: Float,
        focusY: Float
    ) {
        val zoomState = target as ImageZoomState
        if (zoomState.scale < zoomState.maxScale || scaleFactor < 1.0f) {
            zoomState.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            zoomState.checkAndDisplayMatrix()
        }
    }

}
