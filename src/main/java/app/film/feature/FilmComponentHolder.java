/*
 * Adapts one stored object, `wrapped`, to many unrelated interfaces, and each method casts
 * `wrapped` to the type it needs, so a holder only works for the methods that match what its
 * constructor stored. The constructors decide that object: one takes any object, one takes a
 * Context and a mode (shared preferences or SignInStorage), and one takes an int mode (a byte
 * array, an AtomicBoolean or a list). Index filtering for database nodes records child changes
 * into an accumulator, and the menu callbacks schedule and cancel submenu hover actions on a
 * shared handler. Other methods route permission results to the fragment that asked, back off
 * token refresh after network failures, build track names and push like and dislike counts from a
 * snapshot into a callback. The static `instance` is created lazily by getInstance.
 */
package app.film.feature;

import auth.TokenRefresher;
import auth.TokenRefresherHolder;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;
import core.Path;
import core.utilities.Utilities;
import core.utilities.encoding.CustomClassMapper;
import core.view.Change;
import core.view.filter.ChildChangeAccumulator;
import core.view.filter.CompleteChildSource;
import core.view.filter.NodeFilter;
import node.ChildKey;
import node.Index;
import node.IndexedNode;
import node.NamedNode;
import node.Node;

import com.google.android.exoplayer2.text.Subtitle;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import audio.AudioEventDispatcher;
import audio.AudioEventTask;
import audio.AudioRendererState;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.PersonAdapter;

import com.seldetec.florafilm.ui.fragments.actors.ActorsFragment;
import com.seldetec.florafilm.ui.fragments.actors.films.ActorFilmsFragment;
import com.seldetec.florafilm.ui.fragments.film.vp_fragments.DescriptionFragment;
import com.seldetec.florafilm.ui.util.api.firebase.FilmDataModel;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.StaffFilmsItem;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.resources.CancelableFontCallback;

import playservices.SignInStorage;

import appcompat.AppCompatDelegateImpl;

import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import flows.Flow;
import flows.FlowCollector;
import flows.ForwardingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import likes.LikesCallback;

import material.CollapsingTextHelperWrapper;

import listeners.ItemClickListener;

import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.DelayedHoverAction;

import com.google.firebase.database.DataSnapshot;
import fragment.FragmentManagerState;
import fragment.LaunchedFragmentInfo;

import org.json.JSONException;

import app.common.ApiUrlBuilder;

import viewmodels.ActorsViewModel;

import viewpager.PageAwareAccessibilityProvider;

public final class FilmComponentHolder
        implements ValueEventListener,
                   NodeFilter,
                   D2.i,
                   Subtitle,
                   AccessibilityViewCommand,
                   CancelableFontCallback.ApplyFont,
                   Flow,
                   MenuPresenter.Callback,
                   ItemClickListener,
                   MenuItemHoverListener,
                   MenuBuilder.Callback,
                   ActivityResultCallback<Object>,
                   OnFailureListener,
                   LikesCallback {

    /**
     * The shared holder returned by getInstance; it stays null until the first call.
     */
    public static FilmComponentHolder instance;

    /**
     * The object every method casts to its own expected type; a holder built around another type
     * throws ClassCastException at that cast.
     */
    public Object wrapped;

    public FilmComponentHolder(Object wrapped) {
        this.wrapped = wrapped;
    }

    public FilmComponentHolder() {}

    /**
     * Subtitle view with exactly one event, at time 0; any index other than 0 fails checkArgument.
     */
    @Override
    public long getEventTime(int i) {
        Assertions.checkArgument(i == 0);
        return 0;
    }

    @Override
    public FilmComponentHolder getIndexedFilter() {
        return this;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    /**
     * A change is tracked only when the old and new child differ at `path` or differ in emptiness;
     * otherwise the node comes back untouched and nothing is tracked.
     */
    @Override
    public IndexedNode updateChild(IndexedNode node, ChildKey key, Node newChild, Path path, CompleteChildSource childSource, ChildChangeAccumulator changes) {
        Index index = (Index) this.wrapped;
        Utilities.hardAssert("The index must match the filter", node.index == index);
        Node snapshot = node.node;
        Node oldChild = snapshot.getImmediateChild(key);
        if (!oldChild.getChild(path).equals(newChild.getChild(path)) || oldChild.isEmpty() != newChild.isEmpty()) {
            // With a null accumulator the node is still updated, but no changes are recorded.
            if (changes != null) {
                // An empty new child with an existing key records the old child, an empty old
                // child records the new one, and otherwise both are recorded.
                if (newChild.isEmpty()) {
                    if (snapshot.hasChild(key)) {
                        IndexedNode removed = IndexedNode.from(oldChild);
                        changes.trackChildChange(new Change(1, removed, key, null));
                    } else {
                        Utilities.hardAssert("A child remove without an old child only makes sense on a leaf node", snapshot.isLeafNode());
                    }
                } else if (oldChild.isEmpty()) {
                    IndexedNode added = IndexedNode.from(newChild);
                    changes.trackChildChange(new Change(2, added, key, null));
                } else {
                    IndexedNode changed = IndexedNode.from(newChild);
                    IndexedNode previous = IndexedNode.from(oldChild);
                    changes.trackChildChange(new Change(4, changed, key, previous));
                }
            }
            // A leaf snapshot getting an empty child has nothing to remove, so the same node is
            // returned.
            if (!snapshot.isLeafNode() || !newChild.isEmpty()) {
                return node.updateChild(key, newChild);
            }
        }
        return node;
    }

    /**
     * An empty node keeps no priority and is returned as is; otherwise a new IndexedNode reuses
     * the old index and cache.
     */
    @Override
    public IndexedNode updatePriority(IndexedNode node, Node priority) {
        if (node.node.isEmpty()) {
            return node;
        }
        return new IndexedNode(node.node.updatePriority(priority), node.index, node.cache);
    }

    /**
     * The candidate must carry this filter's index and is always returned unchanged; a non-null
     * accumulator only receives the diff between old and candidate.
     */
    @Override
    public IndexedNode updateFullNode(IndexedNode old, IndexedNode candidate, ChildChangeAccumulator source) {
        Index index = (Index) this.wrapped;
        boolean hasIndex = candidate.index == index;
        Node newNode = candidate.node;
        Utilities.hardAssert("Can't use IndexedNode that doesn't have filter's index", hasIndex);
        if (source != null) {
            Node oldNode = old.node;
            // Every old child missing from the candidate is recorded, even when the candidate is a
            // leaf.
            for (NamedNode child : oldNode) {
                if (!newNode.hasChild(child.name)) {
                    IndexedNode removed = IndexedNode.from(child.node);
                    source.trackChildChange(new Change(1, removed, child.name, null));
                }
            }
            // A leaf candidate has no children to add or change, so for it only the removals above
            // are recorded.
            if (!newNode.isLeafNode()) {
                for (NamedNode child : newNode) {
                    ChildKey key = child.name;
                    Node childNode = child.node;
                    if (oldNode.hasChild(key)) {
                        Node previous = oldNode.getImmediateChild(key);
                        // An existing key is recorded only when its value differs, with the
                        // previous child attached.
                        if (!previous.equals(childNode)) {
                            IndexedNode changed = IndexedNode.from(childNode);
                            IndexedNode previousNode = IndexedNode.from(previous);
                            source.trackChildChange(new Change(4, changed, key, previousNode));
                        }
                    } else {
                        IndexedNode added = IndexedNode.from(childNode);
                        source.trackChildChange(new Change(2, added, key, null));
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * Returning false means candidates are passed through without filtering.
     */
    @Override
    public boolean filtersNodes() {
        return false;
    }

    @Override
    public Index getIndex() {
        return (Index) this.wrapped;
    }

    /**
     * Forwards submenu opening to the window callback for the support action bar feature; returns
     * true even when there is no callback.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback = ((AppCompatDelegateImpl) this.wrapped).mWindow.getCallback();
        if (callback != null) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        return true;
    }

    /**
     * Cancels every pending hover action, then schedules one for the menu after `menu` in the
     * showing list, or null when `menu` is last. For example, with menus [A, B], hovering in A
     * targets B and hovering in B targets null; a menu not in the list schedules nothing.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) this.wrapped;
        Handler handler = popup.mSubMenuHoverHandler;
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.mShowingMenus;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((CascadingMenuInfo) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        CascadingMenuInfo nextInfo;
        if (i2 < arrayList.size()) {
            nextInfo = (CascadingMenuInfo) arrayList.get(i2);
        } else {
            nextInfo = null;
        }
        // The action is posted with `menu` as token so onItemHoverExit can cancel just this menu's
        // action within the 200 ms delay.
        handler.postAtTime(new DelayedHoverAction(this, nextInfo, item, menu, 1), menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Removes only callbacks tokened by this menu, leaving other menus' scheduled actions in
     * place.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((CascadingMenuPopup) this.wrapped).mSubMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * For any time before 0 the next event is index 0; from 0 on no later event exists, so -1 is
     * returned.
     */
    @Override
    public int getNextEventTimeIndex(long j) {
        return j < 0 ? 0 : -1;
    }

    /**
     * Reads the current page from `view` and moves the provider's pager to the next one, but only
     * while user input is enabled; returns true either way.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 pager = (ViewPager2) view;
        PageAwareAccessibilityProvider provider = (PageAwareAccessibilityProvider) this.wrapped;
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 target = provider.viewPager;
        if (target.isUserInputEnabled()) {
            target.setCurrentItem(nextItem);
        }
        return true;
    }

    /**
     * Converts the permission map into parallel arrays, where true becomes 0 and false becomes -1,
     * so {CAMERA: true, MIC: false} gives [0, -1].
     */
    @Override
    public void onActivityResult(Object result) {
        Map<String, Boolean> map = (Map<String, Boolean>) result;
        String[] permissions = map.keySet().toArray(new String[0]);
        List<Boolean> grantResultsList = new ArrayList<>(map.values());
        int[] grantResults = new int[grantResultsList.size()];
        for (int i = 0; i < grantResultsList.size(); i++) {
            grantResults[i] = grantResultsList.get(i) ? 0 : -1;
        }

        FragmentManagerState fragmentManager = (FragmentManagerState) this.wrapped;
        // The oldest launched request is taken; with an empty queue the result is only logged.
        LaunchedFragmentInfo pollFirst = (LaunchedFragmentInfo) fragmentManager.launchedFragments.pollFirst();
        if (pollFirst == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String str = pollFirst.who;
        // An unknown fragment is only logged, not treated as an error; a known one gets the result.
        if (fragmentManager.fragmentStore.findFragmentByWho(str) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
        } else {
            fragmentManager.fragmentStore.findFragmentByWho(str).onRequestPermissionsResult(pollFirst.requestCode, permissions, grantResults);
        }
    }

    // ==================== СИНГЛТОН ====================
    public static synchronized FilmComponentHolder getInstance(Context context) {
        // Builds the holder from the application context in mode 0, so it wraps SignInStorage
        // rather than the passed context.
        Context appContext = context.getApplicationContext();
        FilmComponentHolder holder;
        synchronized (FilmComponentHolder.class) {
            holder = instance;
            if (holder == null) {
                holder = new FilmComponentHolder(appContext, 0);
                instance = holder;
            }
        }
        return holder;
    }

    /**
     * Only FirebaseNetworkException reschedules a refresh; every other failure is ignored.
     */
    @Override
    public void onFailure(Exception exception) {
        if (exception instanceof FirebaseNetworkException) {
            Logger logger = TokenRefresher.logger;
            logger.e("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher ch = ((TokenRefresherHolder) this.wrapped).refresher;

            // Задержка удваивается до 960 секунд, иначе снова 30
            long seconds = ch.delaySeconds;
            long newDelay;
            switch ((int) seconds) {
                case 30:  newDelay = 60;  break;
                case 60:  newDelay = 120; break;
                case 120: newDelay = 240; break;
                case 240: newDelay = 480; break;
                case 480: newDelay = 960; break;
                case 960: newDelay = 960; break;
                // Any delay not listed, such as 45, resets to 30 seconds.
                default:  newDelay = 30;  break;
            }
            ch.delaySeconds = newDelay;

            // ch.nextRefreshTime is the absolute wall-clock time of the next refresh. For example,
            // 120 s becomes 240 s, so ch.nextRefreshTime = now + 240000 ms.
            long millis = System.currentTimeMillis();
            ch.nextRefreshTime = (ch.delaySeconds * 1000) + millis;
            logger.e(ApiUrlBuilder.concat("Scheduling refresh for ", ch.nextRefreshTime));
            // The refresh task is posted after the same delay, converted to milliseconds.
            ch.handler.postDelayed(ch.refreshTask, ch.delaySeconds * 1000);
        }
    }

    /**
     * Returns the wrapped cue list for any time from 0 on, and an empty list before 0.
     */
    @Override
    public List getCues(long j) {
        return j >= 0 ? (List) this.wrapped : Collections.emptyList();
    }

    /**
     * No action is taken on mode changes.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * Mode 7 wraps the saveLastFilm preferences; any other mode wraps SignInStorage and, when a
     * default account is stored, parses its saved sign-in options, ignoring a JSONException so
     * construction still completes.
     */
    public FilmComponentHolder(Context context, int i) {
        switch (i) {
            case 7:
                this.wrapped = context.getSharedPreferences("saveLastFilm", Context.MODE_PRIVATE);
                break;
            default:
                SignInStorage storage = SignInStorage.getInstance(context);
                this.wrapped = storage;
                storage.getDefaultAccountId();
                String defaultAccount = storage.getFromStore("defaultGoogleSignInAccount");
                if (!TextUtils.isEmpty(defaultAccount)) {
                    String optionsJson = storage.getFromStore(SignInStorage.storeKey("googleSignInOptions", defaultAccount));
                    if (optionsJson != null) {
                        try {
                            GoogleSignInOptions.b(optionsJson);
                        } catch (JSONException unused) {
                        }
                    }
                }
                break;
        }
    }

    /**
     * Serializes the map with Java serialization into banlist/list.txt under the files directory,
     * replacing earlier content; returns false when the directory cannot be created or writing
     * fails, including a non-serializable entry.
     */
    public boolean saveBanList(HashMap map) {
        Context activity = (Context) this.wrapped;
        File cacheDir = new File(activity.getFilesDir(), "banlist");

        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                Log.e("BanCheker", "Не удалось создать директорию кэша списка бан листа: " + cacheDir.getAbsolutePath());
                return false;
            }
        }

        File saveListErrors = new File(cacheDir, "list.txt");
        try (ObjectOutputStream oos = new ObjectOutputStream(Files.newOutputStream(saveListErrors.toPath()))) {
            oos.writeObject(map);
            Log.d("BanCheker", "Кэш бан листа успешно сохранен в " + saveListErrors.getAbsolutePath());
            return true;
        } catch (IOException e) {
            Log.e("BanCheker", "Ошибка при сохранении кэша бан листа", e);
            return false;
        }
    }

    /**
     * Mode 15 holds a ParsableByteArray built with 10, mode 18 an AtomicBoolean starting false, and any other
     * mode a CopyOnWriteArrayList.
     */
    public FilmComponentHolder(int i) {
        switch (i) {
            case 15:
                this.wrapped = new ParsableByteArray(10);
                break;
            case 18:
                this.wrapped = new AtomicBoolean(false);
                break;
            default:
                this.wrapped = new CopyOnWriteArrayList();
                break;
        }
    }

    /**
     * Stores the list on the fragment, puts it in the view model's map under kinopoiskId
     * (replacing any earlier list for that id), saves the whole map to the cache and refreshes the
     * adapter.
     */
    public void storeActorsList(ArrayList staffItems) {
        ActorsFragment fragment = (ActorsFragment) this.wrapped;
        fragment.staffItems = staffItems;
        ActorsViewModel viewModel = fragment.viewModel;
        Context context = fragment.getContext();
        int kinopoiskId = fragment.kinopoiskId;
        ArrayList items = fragment.staffItems;
        // Without a map yet, one is created holding just this entry.
        if (viewModel.itemFilmsStaff.getValue() == null) {
            HashMap map = new HashMap<>();
            map.put(kinopoiskId, items);
            viewModel.itemFilmsStaff.setValue(map);
            ActorsViewModel.saveCache(context, map);
        } else {
            ((Map) viewModel.itemFilmsStaff.getValue()).put(kinopoiskId, items);
            ActorsViewModel.saveCache(context, (Map) viewModel.itemFilmsStaff.getValue());
        }
        PersonAdapter personAdapter = fragment.actorsAdapter;
        personAdapter.items = fragment.staffItems;
        personAdapter.notifyDataSetChanged();
    }

    /**
     * Clears any running animation on the child before removing it; removeViewAt runs even when no
     * child exists at that index.
     */
    public void removeItemView(int i) {
        RecyclerView recyclerView = (RecyclerView) this.wrapped;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    /**
     * Bits in roleFlags each append a label: 2, 4, 8, and 1088 (64 or 1024). For example, 6 yields two
     * labels joined by joinNonEmpty.
     */
    public String buildFlagsLabel(Format mediaTrack) {
        // Labels are joined in bit order, so a track with flags 2 and 8 yields those two labels
        // joined once.
        Resources resources = (Resources) this.wrapped;
        String string;
        if ((mediaTrack.roleFlags & 2) != 0) {
            string = resources.getString(2132017267);
        } else {
            string = "";
        }
        if ((mediaTrack.roleFlags & 4) != 0) {
            string = joinNonEmpty(string, resources.getString(2132017270));
        }
        if ((mediaTrack.roleFlags & 8) != 0) {
            string = joinNonEmpty(string, resources.getString(2132017269));
        }
        if ((mediaTrack.roleFlags & 1088) != 0) {
            return joinNonEmpty(string, resources.getString(2132017268));
        }
        return string;
    }

    /**
     * Empty strings are skipped; the first non-empty one is kept as is and each later one is
     * merged with the accumulated text through a two-argument format resource, so ("", "A", "B")
     * gives that format applied to "A" and "B". A null element throws at length().
     */
    public String joinNonEmpty(String... strArr) {
        String string = "";
        for (String str : strArr) {
            if (str.length() > 0) {
                if (TextUtils.isEmpty(string)) {
                    string = str;
                } else {
                    string = ((Resources) this.wrapped).getString(2132017263, string, str);
                }
            }
        }
        return string;
    }

    /**
     * Builds the language's display name unless the language is empty or "und", joins it with the
     * role label, and falls back to the track label, then to "".
     */
    public String buildTrackName(Format mediaTrack) {
        String language = mediaTrack.language;
        String label = mediaTrack.label;
        String displayName;
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            int sdkInt = Util.SDK_INT;
            // Locale.forLanguageTag needs API 21 and the display category needs API 24, so older
            // versions use the plain constructor and default locale.
            Locale locale = sdkInt >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale;
            if (sdkInt >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                // Первая буква названия языка делается заглавной
                try {
                    // The offset spans one code point, so a surrogate pair is uppercased as a
                    // whole.
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale)
                            + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException unused) {
                }
            } else {
                displayName = "";
            }
        } else {
            displayName = "";
        }
        String strQ = joinNonEmpty(displayName, buildFlagsLabel(mediaTrack));
        if (!TextUtils.isEmpty(strQ)) {
            return strQ;
        }
        return TextUtils.isEmpty(label) ? "" : label;
    }

    /**
     * Both this holder's monitor and the storage lock are held while the preferences are cleared;
     * apply() writes to disk asynchronously.
     */
    public synchronized void clearPreferences() {
        SignInStorage storage = (SignInStorage) this.wrapped;
        ReentrantLock reentrantLock = storage.lock;
        reentrantLock.lock();
        try {
            storage.preferences.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Clicks are ignored until staffInfo is loaded and for negative positions; otherwise the film
     * id at that position is passed to the navigation target.
     */
    @Override
    public void onItemClick(View view, int i) {
        ActorFilmsFragment fragment = (ActorFilmsFragment) this.wrapped;
        if (fragment.staffInfo == null) {
            return;
        }

        Bundle bundle = new Bundle();
        if (i > -1) {
            bundle.putInt("kinopoisk_id", ((StaffFilmsItem) fragment.staffInfo.getFilms().get(i)).getFilmId());
            navigation.NavigationUtil.findController(view).navigate(2131361845, bundle, null);
        }
    }

    /**
     * Shows the count as plain text in the likes view.
     */
    @Override
    public void onLikesCount(long j) {
        DescriptionFragment fragment = (DescriptionFragment) this.wrapped;
        fragment.likesView.setText(j + "");
    }

    /**
     * Hands the closed menu to the delegate's action-menu check.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ((AppCompatDelegateImpl) this.wrapped).checkCloseActionMenu(menu);
    }

    /**
     * Shows the count as plain text in the dislikes view.
     */
    @Override
    public void onDislikesCount(long j) {
        ((DescriptionFragment) this.wrapped).dislikesView.setText(j + "");
    }

    /**
     * Only logs the error; no callback runs, so the shown counts keep their previous text.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        Log.w("DataLikes", "Failed to read value.", new DatabaseException("Firebase Database error: " + error.message));
    }

    /**
     * Layout is recalculated only when the collapsed typeface actually changed.
     */
    @Override
    public void apply(Typeface typeface) {
        CollapsingTextHelperWrapper textHelper = (CollapsingTextHelperWrapper) this.wrapped;
        if (textHelper.setCollapsedTypeface(typeface)) {
            textHelper.recalculate(false);
        }
    }

    /**
     * An empty node reports zero likes and dislikes; otherwise the value is mapped to
     * FilmDataModel and both counts are sent, likes first, and a null mapping sends neither.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        LikesCallback callback = (LikesCallback) this.wrapped;
        IndexedNode node = (IndexedNode) snapshot.node;
        if (!node.node.isEmpty()) {
            FilmDataModel filmData = (FilmDataModel) CustomClassMapper.convertToCustomClass(node.node.getValue(), FilmDataModel.class);
            if (filmData != null) {
                callback.onLikesCount(filmData.getLikes_count());
                callback.onDislikesCount(filmData.getDislikes_count());
            }
            return;
        }
        callback.onLikesCount(0L);
        callback.onDislikesCount(0L);
    }

    /**
     * Forwards each item to `source` by collecting the wrapped snapshot through a
     * ForwardingCollector.
     */
    @Override
    public Object collect(FlowCollector source, Continuation continuation) {
        Object collect = ((DataSnapshot) this.wrapped).collect(new ForwardingCollector(source, 0), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; otherwise Unit.INSTANCE is
        // returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    /**
     * Logs the sink error and then posts an AudioEventTask to the dispatcher's handler; with no
     * handler the error is only logged.
     */
    public void onAudioSinkError(Exception e) {
        com.google.android.exoplayer2.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", e);
        AudioEventDispatcher eventDispatcher = ((AudioRendererState) this.wrapped).eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(eventDispatcher, e, 6));
        }
    }

}
