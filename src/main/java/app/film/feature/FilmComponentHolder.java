package app.film.feature;

import F4.n_2;
import F4.r_2;

import O2.t_2;

import P1.Q_2;

import Q.s_2;

import R1.O_2;
import R1.q_2;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.PersonAdapter;

import com.seldetec.florafilm.ui.fragments.actors.ActorsFragment;
import com.seldetec.florafilm.ui.fragments.actors.films.ActorFilmsFragment;
import com.seldetec.florafilm.ui.fragments.film.vp_fragments.DescriptionFragment;
import com.seldetec.florafilm.ui.util.api.firebase.FilmDataModel;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.StaffFilmsItem;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnFailureListener;

import app.film.feature.b_2;

import h.x_2;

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

import likes.LikesCallback;

import listeners.ItemClickListener;

import m.m_2;
import m.v_2;

import n.E0_2;

import com.google.firebase.database.DataSnapshot;
import fragment.FragmentManagerState;
import fragment.LaunchedFragmentInfo;

import org.json.JSONException;

import app.common.ApiUrlBuilder;

import viewmodels.ActorsViewModel;

/**
 * One object serves many callback roles, and each method casts wrapped to the type it needs. The
 * constructor used must match the role, or the cast throws ClassCastException.
 */
public final class FilmComponentHolder
        implements s4.k_2,
                   D4.b_2,
                   D2.i,
                   t_2,
                   s_2,
                   U3.a_2,
                   y5.b_2,
                   v_2,
                   ItemClickListener,
                   E0_2,
                   m.i,
                   ActivityResultCallback<Object>,
                   OnFailureListener,
                   LikesCallback {

    /**
     * Assigned only by getInstance; other constructors never set it.
     */
    public static FilmComponentHolder instance;

    public Object wrapped;

    public FilmComponentHolder(Object wrapped) {
        this.wrapped = wrapped;
    }

    public FilmComponentHolder() {}

    @Override
    public long k(int i) {
        // Only index 0 is accepted, and the result is always 0.
        Q2.a_2.g(i == 0);
        return 0;
    }

    @Override
    public FilmComponentHolder d() {
        return this;
    }

    @Override
    public boolean v(m.k_2 menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public int t() {
        return 1;
    }

    /**
     * Change events are emitted only when the child differs at path or its emptiness flips. The
     * codes are 1 for removed, 2 for added and 4 for changed, and changes may be null to skip
     * events.
     */
    @Override
    public n_2 p(n_2 node, F4.c_2 key, F4.t_2 newChild, x4.f_2 path, D4.a_2 childSource, a1.c_2 changes) {
        F4.m_2 index = (F4.m_2) this.wrapped;
        A4.l_2.b("The index must match the filter", node.c == index);
        F4.t_2 snapshot = node.a;
        F4.t_2 oldChild = snapshot.m(key);
        if (!oldChild.l(path).equals(newChild.l(path)) || oldChild.isEmpty() != newChild.isEmpty()) {
            if (changes != null) {
                if (newChild.isEmpty()) {
                    if (snapshot.d(key)) {
                        n_2 removed = n_2.c(oldChild);
                        changes.C(new C4.c_2(1, removed, key, null));
                    } else {
                        A4.l_2.b("A child remove without an old child only makes sense on a leaf node", snapshot.i());
                    }
                } else if (oldChild.isEmpty()) {
                    n_2 added = n_2.c(newChild);
                    changes.C(new C4.c_2(2, added, key, null));
                } else {
                    n_2 changed = n_2.c(newChild);
                    n_2 previous = n_2.c(oldChild);
                    changes.C(new C4.c_2(4, changed, key, previous));
                }
            }
            // An empty child on a leaf snapshot has nothing to remove, so the node is returned
            // unchanged.
            if (!snapshot.i() || !newChild.isEmpty()) {
                return node.e(key, newChild);
            }
        }
        return node;
    }

    @Override
    public n_2 s(n_2 node, F4.t_2 priority) {
        // Empty nodes are returned as is; others are copied with the priority applied.
        if (node.a.isEmpty()) {
            return node;
        }
        return new n_2(node.a.u(priority), node.c, node.b);
    }

    @Override
    public n_2 x(n_2 old, n_2 candidate, a1.c_2 source) {
        F4.m_2 index = (F4.m_2) this.wrapped;
        boolean hasIndex = candidate.c == index;
        F4.t_2 newNode = candidate.a;
        A4.l_2.b("Can't use IndexedNode that doesn't have filter's index", hasIndex);
        if (source != null) {
            F4.t_2 oldNode = old.a;
            for (r_2 child : (Iterable<r_2>) oldNode) {
                if (!newNode.d(child.a)) {
                    n_2 removed = n_2.c(child.b);
                    source.C(new C4.c_2(1, removed, child.a, null));
                }
            }
            // A leaf candidate has no children to compare, so only removals are reported.
            if (!newNode.i()) {
                for (r_2 child : (Iterable<r_2>) newNode) {
                    F4.c_2 key = child.a;
                    F4.t_2 childNode = child.b;
                    if (oldNode.d(key)) {
                        F4.t_2 previous = oldNode.m(key);
                        if (!previous.equals(childNode)) {
                            n_2 changed = n_2.c(childNode);
                            n_2 previousNode = n_2.c(previous);
                            source.C(new C4.c_2(4, changed, key, previousNode));
                        }
                    } else {
                        n_2 added = n_2.c(childNode);
                        source.C(new C4.c_2(2, added, key, null));
                    }
                }
            }
        }
        return candidate;
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public F4.m_2 getIndex() {
        return (F4.m_2) this.wrapped;
    }

    @Override
    public boolean l(m.k_2 menu) {
        Window.Callback callback = ((x_2) this.wrapped).l.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void c(m.k_2 menu, m_2 item) {
        m.e_2 popup = (m.e_2) this.wrapped;
        Handler handler = popup.f;
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.h;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((m.d_2) arrayList.get(i)).b) {
                break;
            } else {
                i++;
            }
        }
        // A menu not in the list schedules nothing.
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        m.d_2 nextInfo;
        // The last menu has no next entry, so null is passed.
        if (i2 < arrayList.size()) {
            nextInfo = (m.d_2) arrayList.get(i2);
        } else {
            nextInfo = null;
        }
        handler.postAtTime(new H1.a_2(this, nextInfo, item, menu, 1), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void m(m.k_2 menu, MenuItem menuItem) {
        ((m.e_2) this.wrapped).f.removeCallbacksAndMessages(menu);
    }

    @Override
    public int e(long j) {
        return j < 0 ? 0 : -1;
    }

    @Override
    public boolean f(View view) {
        ViewPager2 pager = (ViewPager2) view;
        C.k_2 provider = (C.k_2) this.wrapped;
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 target = (ViewPager2) provider.e;
        if (target.isUserInputEnabled()) {
            target.setCurrentItem(nextItem);
        }
        return true;
    }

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
        // One pending request is consumed per result. Without one, the result is only logged.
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

    @Override
    public void onFailure(Exception exception) {
        if (exception instanceof l4.j_2) {
            i3.a_2 logger = p4.h_2.f;
            logger.e("Failure to refresh token; scheduling refresh after failure");
            p4.h_2 ch = (p4.h_2) ((A5.g_2) this.wrapped).c;

            // Задержка удваивается до 960 секунд, иначе снова 30
            long seconds = (long) ch.b;
            long newDelay;
            switch ((int) seconds) {
                case 30:  newDelay = 60;  break;
                case 60:  newDelay = 120; break;
                case 120: newDelay = 240; break;
                case 240: newDelay = 480; break;
                case 480: newDelay = 960; break;
                case 960: newDelay = 960; break;
                default:  newDelay = 30;  break;
            }
            ch.b = newDelay;

            // ch.a is the absolute wall-clock time of the next refresh. For example, 120 s becomes
            // 240 s, so ch.a = now + 240000 ms.
            long millis = System.currentTimeMillis();
            ch.a = (ch.b * 1000) + millis;
            logger.e(ApiUrlBuilder.concat("Scheduling refresh for ", ch.a));
            ch.d.postDelayed(ch.e, ch.b * 1000);
        }
    }

    @Override
    public List q(long j) {
        return j >= 0 ? (List) this.wrapped : Collections.emptyList();
    }

    @Override
    public void a(m.k_2 menu) {
    }

    /**
     * Mode 7 opens the private "saveLastFilm" preferences. Any other mode opens storage and reads
     * the stored sign-in options of the default account.
     */
    public FilmComponentHolder(Context context, int i) {
        switch (i) {
            case 7:
                this.wrapped = context.getSharedPreferences("saveLastFilm", 0);
                break;
            default:
                b_2 storage = b_2.a(context);
                this.wrapped = storage;
                storage.b();
                String defaultAccount = storage.d("defaultGoogleSignInAccount");
                if (!TextUtils.isEmpty(defaultAccount)) {
                    String optionsJson = storage.d(b_2.f("googleSignInOptions", defaultAccount));
                    if (optionsJson != null) {
                        // Malformed stored options are ignored, so construction never fails on
                        // them.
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
     * wrapped must be a Context. The map is written with Java serialization to
     * files/banlist/list.txt, replacing any earlier file. Returns false if the directory cannot be
     * made or the write throws, including on non-serializable entries.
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
     * Mode 15 holds a Q2.v_2 built with 10, mode 18 an AtomicBoolean starting false, and any other
     * mode a CopyOnWriteArrayList.
     */
    public FilmComponentHolder(int i) {
        switch (i) {
            case 15:
                this.wrapped = new Q2.v_2(10);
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
     * The staff cache is keyed by kinopoiskId. The first call creates and publishes the map; later
     * calls change the published map in place. Either way the whole map is saved before the
     * adapter is refreshed.
     */
    public void storeActorsList(ArrayList staffItems) {
        ActorsFragment fragment = (ActorsFragment) this.wrapped;
        fragment.staffItems = staffItems;
        ActorsViewModel viewModel = fragment.viewModel;
        Context context = fragment.getContext();
        int kinopoiskId = fragment.kinopoiskId;
        ArrayList items = fragment.staffItems;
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

    public void removeItemView(int i) {
        RecyclerView recyclerView = (RecyclerView) this.wrapped;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    /**
     * Bits in e each append a label: 2, 4, 8, and 1088 (64 or 1024). For example, e = 6 yields two
     * labels joined by joinNonEmpty.
     */
    public String buildFlagsLabel(Q_2 mediaTrack) {
        Resources resources = (Resources) this.wrapped;
        String string;
        if ((mediaTrack.e & 2) != 0) {
            string = resources.getString(2132017267);
        } else {
            string = "";
        }
        if ((mediaTrack.e & 4) != 0) {
            string = joinNonEmpty(string, resources.getString(2132017270));
        }
        if ((mediaTrack.e & 8) != 0) {
            string = joinNonEmpty(string, resources.getString(2132017269));
        }
        if ((mediaTrack.e & 1088) != 0) {
            return joinNonEmpty(string, resources.getString(2132017268));
        }
        return string;
    }

    /**
     * Empty parts are skipped. The first non-empty part is taken as is, and each later one is
     * joined through the two-argument format resource. Parts must not be null.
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

    public String buildTrackName(Q_2 mediaTrack) {
        String language = mediaTrack.c;
        String label = mediaTrack.b;
        String displayName;
        // "und" is treated like a missing language.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            int sdkInt = Q2.F_2.a;
            // Locale.forLanguageTag needs API 21; older versions use the plain constructor.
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
                    // Splitting by code point keeps a surrogate pair whole when upper-casing.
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
        // The track label is used only when neither language nor flags gave text.
        return TextUtils.isEmpty(label) ? "" : label;
    }

    /**
     * Both this object's monitor and the storage lock are held. apply() writes to disk
     * asynchronously.
     */
    public synchronized void clearPreferences() {
        b_2 storage = (b_2) this.wrapped;
        ReentrantLock reentrantLock = storage.a;
        reentrantLock.lock();
        try {
            storage.b.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        ActorFilmsFragment fragment = (ActorFilmsFragment) this.wrapped;
        // Clicks are ignored until the films have loaded.
        if (fragment.staffInfo == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // Negative positions build no navigation.
        if (i > -1) {
            bundle.putInt("kinopoisk_id", ((StaffFilmsItem) fragment.staffInfo.getFilms().get(i)).getFilmId());
            navigation.NavigationUtil.findController(view).navigate(2131361845, bundle, null);
        }
    }

    @Override
    public void onLikesCount(long j) {
        DescriptionFragment fragment = (DescriptionFragment) this.wrapped;
        fragment.likesView.setText(j + "");
    }

    @Override
    public void b(m.k_2 menu, boolean z4) {
        ((x_2) this.wrapped).q(menu);
    }

    @Override
    public void onDislikesCount(long j) {
        ((DescriptionFragment) this.wrapped).dislikesView.setText(j + "");
    }

    @Override
    public void n(s4.a_2 error) {
        Log.w("DataLikes", "Failed to read value.", new s4.b_2("Firebase Database error: " + error.b));
    }

    @Override
    public void r(Typeface typeface) {
        Q3.c_2 textHelper = (Q3.c_2) this.wrapped;
        if (textHelper.o(typeface)) {
            textHelper.i(false);
        }
    }

    @Override
    public void u(DataSnapshot snapshot) {
        LikesCallback callback = (LikesCallback) this.wrapped;
        n_2 node = (n_2) snapshot.node;
        // A missing node reports 0 likes and 0 dislikes. A node that converts to null reports
        // nothing.
        if (!node.a.isEmpty()) {
            FilmDataModel filmData = (FilmDataModel) B4.b_2.b(node.a.getValue(), FilmDataModel.class);
            if (filmData != null) {
                callback.onLikesCount(filmData.getLikes_count());
                callback.onDislikesCount(filmData.getDislikes_count());
            }
            return;
        }
        callback.onLikesCount(0L);
        callback.onDislikesCount(0L);
    }

    @Override
    public Object j(y5.c_2 source, g5.c_2 continuation) {
        Object collect = ((DataSnapshot) this.wrapped).j(new b0.q_2(source, 0), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; otherwise a5.k_2.a is
        // returned.
        return collect == f5.a_2.COROUTINE_SUSPENDED ? collect : a5.k_2.a;
    }

    public void onAudioSinkError(Exception e) {
        Q2.a_2.t("MediaCodecAudioRenderer", "Audio sink error", e);
        R1.s_2 eventDispatcher = ((O_2) this.wrapped).R0;
        Handler handler = eventDispatcher.a;
        // Without a handler the error is only logged and not dispatched.
        if (handler != null) {
            handler.post(new q_2(eventDispatcher, e, 6));
        }
    }

}
