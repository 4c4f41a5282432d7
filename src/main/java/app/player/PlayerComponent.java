/*
 * Packs many unrelated helpers into one class. Each constructor fixes kind and fills first and
 * second with the state one variant needs, and each method casts those fields to the types it
 * expects, so a method only works on an instance built by the constructor that stores those types.
 * The media source and DRM callbacks share one path: resolvePeriodId maps the child's window index
 * and period id, events for periods that are no longer active are dropped, and the rest are posted
 * to the host's event handler. Other variants create codec adapters, search program streams by
 * timestamp, read transport stream program tables, pad bottom sheets for insets, forward action
 * mode callbacks, span emoji, serialize event messages and build JSON name matchers.
 */
package app.player;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.os.HandlerThread;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.seldetec.florafilm.ui.activities.PlayerExoActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import sheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import actionmode.CallbackWrapper;
import appdelegate.DelegateImpl;
import appdelegate.FadeOutListener;
import bits.BitParser;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import codec.CodecAdapterFactory;
import codec.CodecConfiguration;
import codec.CodecThreadSupplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import collection.SimpleMap;
import drm.DrmEvents;
import drm.DrmSessionImpl;
import emoji.EmojiGlyphInfo;
import emoji.EmojiGlyphSpan;
import emoji.EmojiProcessCallback;
import emoji.EmojiSpannable;
import emojiinput.EmojiEditableFactory;
import emojiinput.EmojiTextWatcher;
import events.DrmAcquiredDispatch;
import extractor.ContainerExtractor;
import extractor.InputReader;
import extractor.OutputSink;
import extractor.SearchResult;
import extractor.TimestampSeeker;
import frames.FrameInfo;
import androidx.core.graphics.Insets;
import json.JsonEscaping;
import layout.ViewLayoutUtils;
import loading.LoadData;
import markup.SpanStyle;
import mediacodec.AsyncCodecAdapter;
import mediacodec.CodecComponent;
import mediacodec.CodecComponentFactory;
import mediacodec.DefaultCodecComponent;
import menu.MenuAdapter;
import menu.MenuModel;
import metadata.EventMessageData;
import modes.ActionModeAdapter;
import modes.ActionModeBase;
import peek.PeekUtil;
import playlist.SourceListHost;
import pmt.PmtSectionReader;
import render.CallbackValue;
import selection.SelectorFactory;
import sheet.SheetInsetsState;
import source.LoadInfo;
import source.MediaSourceEvents;
import source.PeriodId;
import support.ConstructorSupplier;
import support.EventMoment;
import tasks.PendingTaskRegistry;
import messaging.MessengerUtils;
import com.google.android.exoplayer2.C;
import ts.ScrParser;
import ts.SectionPayloadReader;
import ts.SectionReader;
import ts.TrackIdGenerator;
import ts.TsStreamExtractor;
import util.BundleListUtil;
import util.ByteParser;
import util.FlagBits;
import util.ThreadHandler;
import util.TimeAdjuster;
import util.Utils;
import androidx.core.view.WindowInsetsCompat;
import viewsupport.PropertyAnimator;
import androidx.core.view.OnApplyWindowInsetsListener;
import viewsupport.ViewInsetsApi;
import viewsupport.ViewStateHelper;

/**
 * Shared implementation whose behaviour is selected by {@link #kind}; {@link #first} and
 * {@link #second} hold the state of the selected variant.
 */
public class PlayerComponent implements MediaSourceEvents, DrmEvents, CodecComponentFactory, OnApplyWindowInsetsListener, TimestampSeeker, SectionReader, OnCompleteListener, CodecAdapterFactory, EmojiProcessCallback {

    /**
     * Fixed by the constructor. Only toString reads it, so every other method relies on the caller
     * pairing it with the right constructor.
     */
    public final int kind;
    /**
     * Main state of the variant. handleEmoji fills it lazily; every other method only casts and
     * reads it.
     */
    public Object first;
    /**
     * Secondary state. getUnmodifiableMap fills it lazily and notifyError sets it to null; every
     * other method only casts and reads it.
     */
    public Object second;

    /**
     * Kind 18 keeps the top controls frame in first and the play/pause button in second.
     */
    public PlayerComponent(FrameLayout topControls, Button btnPlayPause, LottieAnimationView btnSubTrack) {
        this.kind = 18;
        this.first = topControls;
        this.second = btnPlayPause;
    }

    /**
     * The kind comes from i1, and the byte argument is not read. Kinds 6, 14, 15 and 27 get their
     * own containers; any other kind gets an empty HashMap in first, which getUnmodifiableMap
     * later snapshots.
     */
    public PlayerComponent(int i1, byte b) {
        this.kind=i1;
        switch (i1) {
            case 6:
                this.first = new HashSet<>();
                break;
            case 14: {
                SpanStyle defaultStyle = SpanStyle.DEFAULT;
                this.first = new SparseIntArray();
                this.second = defaultStyle;
                break;
            }
            case 15:
                this.first = new FrameInfo(0);
                this.second = null;
                break;
            // Kind 27 writes through the DataOutputStream in second into the byte buffer in first,
            // which starts at 512 bytes and grows as needed. serialize relies on this pairing to
            // reset and read the same buffer.
            case 27: {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.first = byteArrayOutputStream;
                this.second = new DataOutputStream(byteArrayOutputStream);
                break;
            }
            default:
                this.first = new HashMap<>();
        }
    }

    /**
     * Kind 12 collects entries through addParam, and toString prints them after the simple class
     * name of obj.
     */
    public PlayerComponent(Object obj) {
        this.kind = 12;
        this.second = obj;
        this.first = new ArrayList<>();
    }

    /**
     * Kind 29 wraps either an Animator, kept in second, or an Animation, kept in first (next
     * constructor). The unused field stays null, so whichever field is non-null shows which of the
     * two is held.
     */
    public PlayerComponent(Animator animator) {
        this.kind = 29;
        this.first = null;
        this.second = animator;
    }

    public PlayerComponent(Animation animation) {
        this.kind = 29;
        this.first = animation;
        this.second = null;
    }

    /**
     * Keeps the application context rather than the activity itself, plus the selector factory
     * that createComponent calls build on each time.
     */
    public PlayerComponent(PlayerExoActivity activity) {
        this.kind = 1;
        SelectorFactory selectorFactory = new SelectorFactory();
        this.first = activity.getApplicationContext();
        this.second = selectorFactory;
    }

    /**
     * Both suppliers get the same i1 and differ only in their second argument. createAdapter takes
     * the callback thread from first and the queueing thread from second.
     */
    public PlayerComponent(int i1) {
        this.kind = 25;
        CodecThreadSupplier callbackThreadSupplier = new CodecThreadSupplier(i1, 0);
        CodecThreadSupplier queueingThreadSupplier = new CodecThreadSupplier(i1, 1);
        this.first = callbackThreadSupplier;
        this.second = queueingThreadSupplier;

    }

    /**
     * Kind 20 pairs the time adjuster that converts SCR values with the scratch parser that
     * searchForTimestamp fills and onSeekFinished empties.
     */
    public PlayerComponent(TimeAdjuster c) {
        this.kind = 20;
        this.first = c;
        this.second = new ByteParser();
    }

    public PlayerComponent(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 5;
        this.first = cryptoInfo;

        this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * The flag starts false and turns true the first time the supplier throws
     * ClassNotFoundException. createExtractor also uses it as its lock.
     */
    public PlayerComponent(ConstructorSupplier _first) {
        kind = 7;
        first = _first;
        second = new AtomicBoolean(false);
    }

    /**
     * A null context throws before any field is set. The package name comes from a fixed resource
     * id, so getString looks names up in the package that owns that resource.
     */
    public PlayerComponent(Context context) {
        kind = 13;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(2132017213);
    }

    /**
     * Sets only kind; first and second stay null, and the char is not read.
     */
    public PlayerComponent(char marker, int i1) {
        this.kind = i1;
    }

    /**
     * Note the order: obj goes to second and obj2 to first, the reverse of the four-argument
     * constructor below.
     */
    public PlayerComponent(int i1, Object obj, Object obj2) {
        this.kind = i1;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Stores the objects in argument order, and the boolean is not read. optionsOf uses this
     * constructor with kind 11.
     */
    public PlayerComponent(Object obj, Object obj2, int i1, boolean marker) {
        this.kind = i1;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The 4-byte BitParser is scratch space that holds one program table entry at a time in
     * consume.
     */
    public PlayerComponent(TsStreamExtractor second) {
        this.kind = 21;
        this.second = second;
        byte[] bArr = new byte[4];
        this.first = new BitParser(bArr, 4);
    }

    /**
     * For each index of flagBits.flags, copies the EventMoment stored under that flag in
     * sparseArray into a new array kept in second. A flag with no moment makes throw null raise a
     * NullPointerException, so the caller must supply a moment for every flag.
     */
    public PlayerComponent(FlagBits flagBits, SparseArray sparseArray) {
        this.kind = 3;
        this.first=flagBits;
        SparseBooleanArray sparseBooleanArray = flagBits.flags;
        SparseArray sparseArray2 = new SparseArray(sparseBooleanArray.size());
        for (int i1 = 0; i1 < sparseBooleanArray.size(); i1++) {
            int flag = flagBits.flagAt(i1);
            EventMoment eventMoment = (EventMoment) sparseArray.get(flag);
            if(eventMoment==null)throw null;
            sparseArray2.append(flag, eventMoment);
        }
        this.second = sparseArray2;
    }

    /**
     * Attaches an emoji text watcher to the EditText and installs one editable factory that every
     * such EditText shares.
     */
    public PlayerComponent(EditText editText) {
        this.kind = 28;
        this.first = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.second = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked locking: the outer check skips the lock once the factory exists, and the
        // inner check stops two threads from each creating one.
        if (EmojiEditableFactory.instance == null) {
            synchronized (EmojiEditableFactory.LOCK) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // If this class lookup fails, the failure is swallowed, watcherClass keeps
                        // its previous value, and the factory is still published.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance);
    }

    /** Builds a matcher for the given names, each encoded as a quoted JSON string. */
    public static PlayerComponent optionsOf(String... names) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Each name is escaped into the shared buffer, its leading quote is dropped, and the
            // rest is taken out as one ByteString, which also empties the buffer for the next
            // name.
            ByteString[] encoded = new ByteString[names.length];
            Buffer buffer = new Buffer();
            for (int i1 = 0; i1 < names.length; i1++) {
                String name = names[i1];
                String[] replacements = JsonEscaping.REPLACEMENT_CHARS;
                buffer.writeByte(34);
                int length = name.length();
                int last = 0;
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = name.charAt(i2);
                    String replacement;
                    if (charAt < '\u0080') {
                        replacement = replacements[charAt];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (charAt == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (charAt != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the unescaped run before writing the replacement. Example: for x,
                    // U+2028, y the loop writes x, then the six-character escape, and sets last to
                    // 2; the tail check after the loop then writes y.
                    if (last < i2) {
                        buffer.writeUtf8(name, last, i2);
                    }
                    buffer.writeUtf8(replacement);
                    last = i2 + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(name, last, length);
                }
                buffer.writeByte(34);
                // Consumes the opening quote just written, so each option holds the escaped name
                // followed by its closing quote.
                buffer.readByte();
                encoded[i1] = buffer.readByteString(buffer.size());
            }
            // The cloned array keeps later changes to the caller's array out of the matcher. The
            // names and the encoded options share the same indexes.
            return new PlayerComponent((String[]) names.clone(), Options.of(encoded), 11, false);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ignores the frame and returns the value held in second. That value is null for a kind 15
     * instance built by the int constructor.
     */
    public Object getTarget(FrameInfo frameInfo) {
        return (CallbackValue) this.second;
    }

    public PlayerComponent(CallbackValue second) {
        this.kind = 15;
        this.first = new FrameInfo(0);
        this.second = second;
    }

    /**
     * Overwrites the single FrameInfo in first instead of allocating one per call, so the frame
     * data only holds until the next call.
     */
    public Object updateParams(float paramFloat1, float paramFloat2, Object paramValue1, Object paramValue2, float paramFloat3, float paramFloat4, float paramFloat5) {
        FrameInfo frameInfo = (FrameInfo) this.first;
        frameInfo.startFrame = paramFloat1;
        frameInfo.endFrame = paramFloat2;
        frameInfo.startValue = paramValue1;
        frameInfo.endValue = paramValue2;
        frameInfo.linearProgress = paramFloat3;
        frameInfo.interpolatedProgress = paramFloat4;
        frameInfo.overallProgress = paramFloat5;
        return getTarget(frameInfo);
    }

    /**
     * Holding the lock makes the lookup and the flag update one step. Once ClassNotFoundException
     * has been seen, every later call returns null without asking the supplier again. Any other
     * lookup error is wrapped and rethrown with the flag still false, so the next call tries
     * again.
     */
    public ContainerExtractor createExtractor(Object... args) {
        Constructor constructor;
        synchronized (this.second) {
            if (!((AtomicBoolean) this.second).get()) {
                try {
                    constructor = ((ConstructorSupplier) this.first).getConstructor();
                } catch (ClassNotFoundException unused) {
                    ((AtomicBoolean) this.second).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }
        if (constructor == null) {
            return null;
        }
        // The extractor is instantiated outside the lock. Any failure here, including an exception
        // thrown by the extractor's own constructor, becomes an IllegalStateException.
        try {
            return (ContainerExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // first holds the sheet state and its behaviour; second holds the base padding that the
        // insets are added to.
        SheetInsetsState state = (SheetInsetsState) this.first;
        PaddingSnapshot initialPadding = (PaddingSnapshot) this.second;
        int i1 = initialPadding.start;
        int i2 = initialPadding.end;
        int i3 = initialPadding.bottom;
        Insets systemInsets = insets.getInsets(7);
        Insets gestureInsets = insets.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) state.behavior;
        int i4 = systemInsets.top;
        int i5 = systemInsets.right;
        int i6 = systemInsets.left;
        // The top system inset is recorded on the behaviour whatever the padding and margin flags
        // say.
        bottomSheetBehavior.w = i4;
        boolean isRtl = ViewLayoutUtils.isLayoutRtl(view);
        int paddingBottom =  view.getPaddingBottom();
        int paddingLeft =  view.getPaddingLeft();
        int paddingRight =  view.getPaddingRight();
        boolean padBottom = bottomSheetBehavior.o;
        // Padding is computed as base plus inset, never as current padding plus inset, so repeated
        // inset dispatches don't keep growing it. Example: a base bottom of 8 and an inset of 48
        // give 56 on every pass.
        if (padBottom) {
            bottomSheetBehavior.v = insets.getSystemWindowInsetBottom();
            paddingBottom = i3 + bottomSheetBehavior.v;
        }
        boolean padLeft = bottomSheetBehavior.p;
        // In RTL the base end padding sits on the left side. Example: start 8, end 16 and a left
        // inset of 24 give 32 in LTR and 40 in RTL.
        if (padLeft) {
            paddingLeft = (isRtl ? i2 : i1) + i6;
        }
        boolean padRight = bottomSheetBehavior.q;
        if (padRight) {
            paddingRight = (isRtl ? i1 : i2) + i5;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // A margin is written only when its flag is set and its value differs, and setLayoutParams
        // runs only if some margin changed, so unchanged insets don't request a new layout.
        boolean marginsChanged = true;
        boolean sideMarginChanged;
        if (!bottomSheetBehavior.s || marginLayoutParams.leftMargin == i6) {
            sideMarginChanged = false;
        } else {
            marginLayoutParams.leftMargin = i6;
            sideMarginChanged = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != i5) {
            marginLayoutParams.rightMargin = i5;
            sideMarginChanged = true;
        }
        if (!bottomSheetBehavior.u || marginLayoutParams.topMargin == systemInsets.top) {
            marginsChanged = sideMarginChanged;
        } else {
            marginLayoutParams.topMargin = systemInsets.top;
        }
        if (marginsChanged) {
             view.setLayoutParams(marginLayoutParams);
        }
         // Top padding keeps its current value; only left, right and bottom follow the insets.
         view.setPadding(paddingLeft,  view.getPaddingTop(), paddingRight, paddingBottom);
        if (state.gestureInsetsEnabled) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        // P is called only when the bottom padding or the gesture inset may have been updated on
        // this pass.
        if (padBottom || state.gestureInsetsEnabled) {
            bottomSheetBehavior.P();
        }
        return insets;
    }

    /**
     * Like every media source and DRM callback here, the event goes through resolvePeriodId, is
     * dropped if its period is no longer active, and is otherwise posted to the host's event
     * handler instead of being handled in place. Variant 2 of DrmEventDispatch is used for keys
     * removed; keys loaded passes 0 and keys restored passes 1.
     */
    @Override
    public void onDrmKeysRemoved(int i1, PeriodId periodId) {
        Pair resolved = resolvePeriodId(i1, periodId);
        if (resolved != null) {
            ThreadHandler handler = (ThreadHandler) (((SourceListHost) this.second).eventHandler);
            handler.post(new DrmEventDispatch(PlayerComponent.this, resolved, 2));
        }
    }

    @Override
    public AsyncCodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        AsyncCodecAdapter omxCodecAdapter = null;
        String str = configuration.codecInfo.name;
        MediaCodec mediaCodec = null;
        try {
            // The codec is created by the exact name taken from the configuration's codec info.
            BundleListUtil.beginSection("createCodec:" + str);
            mediaCodec = MediaCodec.createByCodecName(str);
            // Each adapter built asks both thread suppliers for a HandlerThread.
            omxCodecAdapter = new AsyncCodecAdapter(mediaCodec, (HandlerThread) ((CodecThreadSupplier) this.first).get(), (HandlerThread) ((CodecThreadSupplier) this.second).get());
            BundleListUtil.endSection();
            // initialize runs after the section ends. If it throws, the catch releases the whole
            // adapter instead of the bare codec.
            AsyncCodecAdapter.initialize(omxCodecAdapter, configuration.mediaFormat, configuration.surface, configuration.crypto);
            return omxCodecAdapter;
        } catch (Exception e2) {
            // Cleanup depends on how far creation got: before the adapter exists only the raw
            // codec is released, if one was made; after that the adapter is released. The original
            // exception is rethrown in both cases.
            if (omxCodecAdapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                omxCodecAdapter.release();
            }
            throw e2;
        }
    }

    /**
     * Tells the wrapped callback first, then tears down the popup and the fade, clears the
     * delegate's action mode, and refreshes insets and back handling.
     */
    public void destroyActionMode(ActionModeBase mode) {
        CallbackWrapper wrapper = (CallbackWrapper) this.first;
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(wrapper.getWrapper(mode));
        DelegateImpl delegate = (DelegateImpl) this.second;
        // Removes any pending show of the popup so it can't appear after the mode has ended.
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            PropertyAnimator running = delegate.fadeAnimator;
            // A fade already running is cancelled before a new fade to alpha 0 is started and
            // stored, so only one animator drives the view at a time.
            if (running != null) {
                running.cancel();
            }
            PropertyAnimator fadeOut = ViewStateHelper.animate(delegate.actionModeView);
            fadeOut.alpha(0.0F);
            delegate.fadeAnimator = fadeOut;
            fadeOut.setListener(new FadeOutListener(this, 2));
        }
        delegate.actionMode = null;
        ViewGroup viewGroup = delegate.subDecor;
        WeakHashMap weakHashMap = ViewStateHelper.registry;
        ViewInsetsApi.requestApplyInsets(viewGroup);
        delegate.updateBackCallbackState();
    }

    public boolean prepareActionMode(ActionModeBase mode, Menu menu) {
        ViewGroup viewGroup = ((DelegateImpl) this.second).subDecor;
        WeakHashMap weakHashMap = ViewStateHelper.registry;
        // Insets are requested on the sub-decor before the callback runs.
        ViewInsetsApi.requestApplyInsets(viewGroup);
        ActionMode.Callback callback = (ActionMode.Callback) ((CallbackWrapper) this.first).callback;
        ActionModeAdapter wrappedMode = ((CallbackWrapper) this.first).getWrapper(mode);
        SimpleMap menus = (SimpleMap) ((CallbackWrapper) this.first).menus;
        // Each framework menu gets one MenuAdapter, cached in menus, so repeated prepares hand the
        // callback the same wrapper.
        Menu popupMenu = (Menu) menus.get(menu);
        if (popupMenu == null) {
            popupMenu = new MenuAdapter((Context) ((CallbackWrapper) this.first).context, (MenuModel) menu);
            menus.put(menu, popupMenu);
        }
        return callback.onPrepareActionMode(wrappedMode, popupMenu);
    }

    @Override
    public CodecComponent createComponent() {
        Context context = (Context) this.first;
        return new DefaultCodecComponent(context, ((SelectorFactory) this.second).build());
    }

    /**
     * Lazily copies the HashMap in first into an unmodifiable map kept in second. The method is
     * synchronized so that concurrent first calls build only one copy. Entries added to first
     * later never show, because the cached copy is returned from then on.
     */
    public synchronized Map getUnmodifiableMap() {
        if ((Map) this.second == null) {
            this.second = Collections.unmodifiableMap(new HashMap((HashMap) this.first));
        }
        return (Map) this.second;
    }

    @Override
    public void onDrmSessionAcquired(int i1, PeriodId periodId, int i2) {
        Pair resolved = resolvePeriodId(i1, periodId);
        if (resolved != null) {
            ThreadHandler handler = (ThreadHandler) (((SourceListHost) this.second).eventHandler);
            handler.post(new DrmAcquiredDispatch(PlayerComponent.this, resolved, i2, 1));
        }
    }

    /**
     * Carries the error and the canceled flag through to the dispatch unchanged; LoadErrorDispatch
     * is built with variant 0.
     */
    @Override
    public void onLoadError(int i1, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        Pair resolved = resolvePeriodId(i1, periodId);
        if (resolved != null) {
            ThreadHandler handler = (ThreadHandler) (((SourceListHost) this.second).eventHandler);
            handler.post(new LoadErrorDispatch(PlayerComponent.this, resolved, loadInfo, loadData, error, wasCanceled, 0));
        }
    }

    @Override
    public void onDrmKeysRestored(int i1, PeriodId periodId) {
        Pair resolved = resolvePeriodId(i1, periodId);
        if (resolved != null) {
            ThreadHandler handler = (ThreadHandler) (((SourceListHost) this.second).eventHandler);
            handler.post(new DrmEventDispatch(PlayerComponent.this, resolved, 1));
        }
    }

    /**
     * Entries keep their insertion order, which is the order toString prints them in for kind 12.
     */
    public void addParam(Object obj, String str) {
        ((ArrayList) this.first).add(MessengerUtils.concat(str, "=", String.valueOf(obj)));
    }

    /**
     * second is cleared and the set is emptied before any callback runs. Copying the set into an
     * ImmutableList first means a session can change the set during onProvisionError without
     * disturbing this loop. Each session gets code 1 when z is true and 3 otherwise.
     */
    public void notifyError(Exception exc, boolean z) {
        this.second = null;
        HashSet set = (HashSet) this.first;
        ImmutableList sessions = ImmutableList.copyOf(set);
        set.clear();
        UnmodifiableListIterator iterator = sessions.listIterator(0);
        while (iterator.hasNext()) {
            DrmSessionImpl session = (DrmSessionImpl) iterator.next();
            int i1 = z ? 1 : 3;
            session.onProvisionError(exc, i1);
        }
    }

    /**
     * LoadEventDispatch variant 1 is used for a completed load; onLoadStarted passes 0 and
     * onLoadCanceled passes 2.
     */
    @Override
    public void onLoadCompleted(int i1, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair resolved = resolvePeriodId(i1, periodId);
        if (resolved != null) {
            ThreadHandler handler = (ThreadHandler) (((SourceListHost) this.second).eventHandler);
            handler.post(new LoadEventDispatch(this, resolved, loadInfo, loadData, 1));
        }
    }

    @Override
    public void onDrmKeysLoaded(int i1, PeriodId periodId) {
        Pair resolved = resolvePeriodId(i1, periodId);
        if (resolved != null) {
            ThreadHandler handler = (ThreadHandler) (((SourceListHost) this.second).eventHandler);
            handler.post(new DrmEventDispatch(PlayerComponent.this, resolved, 0));
        }
    }

    @Override
    public void onDrmSessionManagerError(int i1, PeriodId periodId, Exception exc) {
        Pair resolved = resolvePeriodId(i1, periodId);
        if (resolved != null) {
            ThreadHandler handler = (ThreadHandler) (((SourceListHost) this.second).eventHandler);
            handler.post(new DrmErrorDispatch(PlayerComponent.this, resolved, exc, 1));
        }
    }

    /**
     * MediaDataDispatch variant 0 marks upstream discards; onDownstreamFormatChanged passes 1.
     */
    @Override
    public void onUpstreamDiscarded(int i1, PeriodId periodId, LoadData loadData) {
        Pair resolved = resolvePeriodId(i1, periodId);
        if (resolved != null) {
            ThreadHandler handler = (ThreadHandler) (((SourceListHost) this.second).eventHandler);
            handler.post(new MediaDataDispatch(PlayerComponent.this, resolved, loadData, 0));
        }
    }

    @Override
    public void onLoadCanceled(int i1, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair resolved = resolvePeriodId(i1, periodId);
        if (resolved != null) {
            ThreadHandler handler = (ThreadHandler) (((SourceListHost) this.second).eventHandler);
            handler.post(new LoadEventDispatch(this, resolved, loadInfo, loadData, 2));
        }
    }

    /** Maps a child period id to the playlist's id space; returns null if the period is not active. */
    public Pair resolvePeriodId(int i1, PeriodId periodId) {
        MediaSourceHolder holder = (MediaSourceHolder) this.first;
        PeriodId mapped = null;
        // A null period id skips the lookup and still yields a pair with a null id, so events that
        // carry no period are never dropped here.
        if (periodId != null) {
            for (int i2 = 0; i2 < holder.activeIds.size(); i2++) {
                // Ids are matched by sequence number only. The first active id that matches wins,
                // and the holder's uid is paired with the child's period uid to form the mapped
                // id.
                if (((PeriodId) holder.activeIds.get(i2)).sequenceNumber == periodId.sequenceNumber) {
                    Object periodUid = periodId.periodUid;
                    Object uid = holder.uid;
                    mapped = periodId.withPeriodUid(Pair.create(uid, periodUid));
                    break;
                }
            }
            if (mapped == null) {
                return null;
            }
        }
        // The window index is shifted by the holder's offset. Example: index 2 with windowOffset 5
        // resolves to 7.
        return Pair.create(i1 + holder.windowOffset, mapped);
    }

    @Override
    public Object getResult() {
        // Returns null when handleEmoji never added a span, so callers must handle a null result.
        return (EmojiSpannable) this.first;
    }

    @Override
    public boolean handleEmoji(CharSequence sequence, int start, int end, EmojiGlyphInfo info) {
        // Glyphs with flag bit 4 set get no span, yet processing continues because true is still
        // returned.
        if ((info.flags & 4) > 0) {
            return true;
        }
        // The spannable is created on the first emoji only; a sequence that isn't Spannable is
        // copied into a SpannableString.
        if ((EmojiSpannable) this.first == null) {
            this.first = new EmojiSpannable(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        EmojiGlyphSpan span = new EmojiGlyphSpan(info);
        ((EmojiSpannable) this.first).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * A flag with no entry reads as false, as SparseBooleanArray.get returns for missing keys.
     */
    public boolean hasFlag(int flag) {
        return ((FlagBits) this.first).flags.get(flag);
    }

    @Override
    public void onComplete(Task task) {
        // Whatever the task's outcome, the matching completion source is removed from the pending
        // set while the registry's lock is held.
        PendingTaskRegistry registry = (PendingTaskRegistry) this.first;
        TaskCompletionSource source = (TaskCompletionSource) this.second;
        synchronized (registry.lock) {
            registry.pendingTasks.remove(source);
        }
    }

    /**
     * Returns null when the package has no string with that name, because getIdentifier returns 0
     * in that case.
     */
    public String getString(String name) {
        String packageName = (String) this.second;
        Resources resources = (Resources) this.first;
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    @Override
    public String toString() {
        // Example: with second an instance of class Foo and entries a=1 and b=2, the result is
        // Foo{a=1, b=2}. All other kinds fall back to Object.toString.
        switch (kind) {
            case 12: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(second.getClass().getSimpleName());
                builder.append('{');
                ArrayList params = (ArrayList) this.first;
                int size = params.size();
                for (int i1 = 0; i1 < size; i1++) {
                    builder.append((String) params.get(i1));
                    if (i1 < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Does nothing; the reader keeps the state given to its constructor.
     */
    @Override
    public void init(TimeAdjuster timeAdjuster, OutputSink output, TrackIdGenerator idGenerator) {
    }

    /**
     * Points the scratch parser at an empty array, so the bytes peeked by the last search are
     * dropped.
     */
    @Override
    public void onSeekFinished() {
        ByteParser buffer = (ByteParser) this.second;
        byte[] bArr = Utils.EMPTY_BYTES;
        buffer.wrap(bArr.length, bArr);
    }

    /** Scans pack headers (start code 0x1BA) for the one closest to the target timestamp. */
    @Override
    public SearchResult searchForTimestamp(InputReader input, long j) {
        // Peeks at most 20000 bytes from the current position without consuming input. All offsets
        // below are relative to that position.
        long position = input.getPosition();
        int length = (int) Math.min(20000L, input.getLength() - position);
        ByteParser buffer = (ByteParser) this.second;
        buffer.resize(length);
        input.peek(0, length, buffer.data);
        int i1 = -1;
        int lastTimestampOffset = -1;
        long lastTimestamp = C.TIME_UNSET;
        // Advances one byte at a time until a pack start code lines up; four bytes are needed to
        // read any code.
        while (buffer.bytesLeft() >= 4) {
            byte[] bArr = buffer.data;
            int startCode = PeekUtil.readIntAt(buffer.position, bArr);
            if (startCode != 442) {
                buffer.skipBytes(1);
            } else {
                buffer.skipBytes(4);
                long scr = ScrParser.readScrValue(buffer);
                // A pack whose SCR can't be read is skipped without changing the search state.
                if (scr != C.TIME_UNSET) {
                    long timestamp = ((TimeAdjuster) this.first).adjustTimestamp(scr);
                    if (timestamp <= j) {
                        // A pack at or before the target and less than 100000 before it counts as
                        // a hit, and the current offset is returned at once. Example: with target
                        // 500000, a timestamp of 450000 returns, while 350000 is only remembered.
                        if (100000 + timestamp > j) {
                            return new SearchResult(0, C.TIME_UNSET, position + buffer.position);
                        }
                        lastTimestamp = timestamp;
                        lastTimestampOffset = buffer.position;
                    } else {
                        // If the first readable pack is already past the target, the result
                        // carries that timestamp and the start position. Otherwise the last pack
                        // before the target is chosen.
                        if (lastTimestamp == C.TIME_UNSET) {
                            return new SearchResult(-1, timestamp, position);
                        }
                        return new SearchResult(0, C.TIME_UNSET, position + lastTimestampOffset);
                    }
                }
                // i2 is the buffer limit. Jumping there whenever the rest of a header is cut off
                // ends the scan.
                int i2 = buffer.limit;
                skipHeader:
                if (buffer.bytesLeft() >= 10) {
                    // Skips the fixed part of the pack header, then as many stuffing bytes as the
                    // low three bits of the next byte give.
                    buffer.skipBytes(9);
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() >= stuffingLength) {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            // A 443 start code at this point begins a header with a two-byte
                            // length, and the whole header is skipped.
                            if (PeekUtil.readIntAt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(i2);
                                    break skipHeader;
                                } else {
                                    buffer.skipBytes(headerLength);
                                }
                            }
                            while (true) {
                                // Skips the following packets whose code begins 00 00 01, stopping
                                // at the next pack (442) or at 441. Each packet's two-byte length
                                // is clamped to the buffer end.
                                if (buffer.bytesLeft() < 4 || (startCode = PeekUtil.readIntAt(buffer.position, buffer.data)) == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                    break;
                                } else {
                                    buffer.skipBytes(4);
                                    if (buffer.bytesLeft() < 2) {
                                        buffer.setPosition(i2);
                                        break;
                                    } else {
                                        int packetLength = buffer.readUnsignedShort();
                                        buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                    }
                                }
                            }
                        } else {
                            buffer.setPosition(i2);
                        }
                    } else {
                        buffer.setPosition(i2);
                    }
                } else {
                    buffer.setPosition(i2);
                }
                // i1 marks the end of the last pack walked; it is used only if every pack lies
                // before the target.
                i1 = buffer.position;
            }
        }
        // If only packs before the target were found and none was within range, reports the last
        // timestamp with the end of the last pack. No readable pack at all gives NOT_FOUND.
        return lastTimestamp != C.TIME_UNSET ? new SearchResult(-2, lastTimestamp, position + i1) : SearchResult.NOT_FOUND;
    }

    /** Reads a program association table and registers a reader for each announced program. */
    @Override
    public void consume(ByteParser sectionData) {
        TsStreamExtractor extractor = (TsStreamExtractor) this.second;
        SparseArray sparseArray = extractor.payloadReaders;

        BitParser scratch = (BitParser) this.first;

        // Requires table id 0 and the top bit of the next byte set; any other section is ignored.
        // The 6 skipped bytes finish the section header.
        if (sectionData.readUnsignedByte() == 0 && (sectionData.readUnsignedByte() & 128) != 0) {
            sectionData.skipBytes(6);
            // Each remaining group of 4 bytes is one entry: a 16-bit program number, 3 reserved
            // bits, then a 13-bit PID. Example: 12 bytes left give 3 entries.
            int programCount = sectionData.bytesLeft() / 4;
            for (int i1 = 0; i1 < programCount; i1++) {
                sectionData.readBytes(0, 4, scratch.data);
                scratch.setPosition(0);
                int i2 = scratch.readBits(16);
                scratch.skipBits(3);
                // Program number 0 announces no PMT, so its PID bits are skipped.
                if (i2 == 0) {
                    scratch.skipBits(13);
                } else {
                    int i3 = scratch.readBits(13);
                    // A PID that already has a reader is left alone, so a repeated table neither
                    // adds readers nor raises remainingPmts again.
                    if (sparseArray.get(i3) == null) {
                        sparseArray.put(i3, new SectionPayloadReader(new PmtSectionReader(extractor, i3)));
                        extractor.remainingPmts++;
                    }
                }
            }
            // The reader registered under key 0 is removed unless mode is 2.
            if (extractor.mode != 2) {
                sparseArray.remove(0);
            }
        }
    }

    @Override
    public void onLoadStarted(int i1, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair resolved = resolvePeriodId(i1, periodId);
        if (resolved != null) {
            ThreadHandler handler = (ThreadHandler) (((SourceListHost) this.second).eventHandler);
            handler.post(new LoadEventDispatch(this, resolved, loadInfo, loadData, 0));
        }
    }

    @Override
    public void onDownstreamFormatChanged(int i1, PeriodId periodId, LoadData loadData) {
        Pair resolved = resolvePeriodId(i1, periodId);
        if (resolved != null) {
            ThreadHandler handler = (ThreadHandler) (((SourceListHost) this.second).eventHandler);
            handler.post(new MediaDataDispatch(PlayerComponent.this, resolved, loadData, 1));
        }
    }

    public byte[] serialize(EventMessageData message) {
        // Reuses the stream pair in first and second, resetting first so the output holds only
        // this message. Because the buffer is shared, calls must not overlap.
        DataOutputStream dataOutputStream = (DataOutputStream) this.second;
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.first;
        byteArrayOutputStream.reset();
        try {
            // writeBytes keeps only the low byte of each char. Each string ends with a zero byte,
            // and a null value is written as an empty string.
            dataOutputStream.writeBytes(message.schemeIdUri);
            dataOutputStream.writeByte(0);
            String str = message.value;
            if (str == null) { str = ""; }
            dataOutputStream.writeBytes(str);
            dataOutputStream.writeByte(0);
            // The two longs take 8 big-endian bytes each, followed by the raw message data with no
            // length prefix.
            dataOutputStream.writeLong(message.durationMs);
            dataOutputStream.writeLong(message.id);
            dataOutputStream.write(message.messageData);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e2) {
            // Rethrows the IOException as an unchecked exception.
            throw new RuntimeException(e2);
        }
    }
}
