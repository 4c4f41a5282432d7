/*
 * Implements several library callback interfaces in one class. It pads views by window insets,
 * builds Firebase components, runs a task record's callback, rebuilds ad and track objects from
 * Bundles, and forwards other calls to static helpers. The kind field, fixed in the constructor,
 * picks the branch in a(B0_2), apply, create, fromBundle and a(JSONObject, JSONObject). The
 * remaining methods ignore it. The instance holds no state but kind, so calls never affect one
 * another.
 */
package app.player2;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.player.MediaTrack;
import app.player.BundleParcelable;
import app.player.BundleableCreator;

import androidx.core.graphics.Insets;
import com.google.android.exoplayer2.C;

import com.google.firebase.components.ComponentContainer;

import results.ResultListener;
import results.ResultHolder;

import com.google.firebase.components.ComponentFactory;

import kotlin.Unit;

import media.TaskRecord;
import media.TrackGroup;
import media.TrackGroupArray;

import ads.AdGroup;
import ads.AdPlaybackState;

import util.BundleListUtil;

import com.google.common.collect.ImmutableList;

import tasks.TaskCallback;

import android.app.Activity;
import android.app.ActivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SubscriptionManager;
import android.view.View;

import com.seldetec.florafilm.ui.activities.SplahActivity;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.B0_2;
import io.appmetrica.analytics.impl.E6;
import io.appmetrica.analytics.impl.G2_2;
import io.appmetrica.analytics.impl.Xd;
import io.appmetrica.analytics.impl.al;
import io.appmetrica.analytics.impl.fn;
import io.appmetrica.analytics.impl.ge;
import io.appmetrica.analytics.impl.l2_2;
import io.appmetrica.analytics.impl.ol;
import io.appmetrica.analytics.impl.to;
import io.appmetrica.analytics.impl.uo;
import io.appmetrica.analytics.impl.wo;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ServiceDispatcher implements OnApplyWindowInsetsListener, FunctionWithThrowable, ge, E6, wo, TaskCallback, ResultListener, ComponentFactory, BundleableCreator {
    /**
     * Each switch on this value has a default branch, so a kind that is not listed falls through
     * to the default helper instead of throwing.
     */
    public final int kind;

    public ServiceDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public al a(B0_2 b0_2) {
        // Only kind 2 reaches Xd.a. Every other kind, including 0, goes to Xd.b.
        switch (this.kind) {
            default: {
                return Xd.b(b0_2);
            }
            case 2: {
                return Xd.a(b0_2);
            }


        }

    }

    @Override
    public Object apply(Object event) {
        // The cast follows the kind. Kind 1 expects an ActivityManager, kind 4 an Activity, and
        // every other kind a SubscriptionManager. Passing a different type throws
        // ClassCastException.
        switch (this.kind) {
            case 1: {
                return G2_2.c((ActivityManager) event);
            }
            case 4: {
                return fn.b((Activity) event);
            }
            default: {
                return ol.b((SubscriptionManager) event);
            }

        }
    }

    @Override
    public void onResult(ResultHolder event) {

    }

    @Override
    public boolean intercept(int event, int l, int self, int key, int flags) {
        // Returns false for every combination of arguments.
        return false;
    }

    /**
     * Kinds 15, 16 and 17 read fields a, c and b in that order, not in letter order. Kind 18
     * yields Unit.INSTANCE, and other kinds pass the container to DatabaseRegistrar.a.
     */
    @Override
    public Object create(ComponentContainer container) {
        return switch (this.kind) {
            default -> DatabaseRegistrar.a(container);
            case 15 -> ExecutorsRegistrar.a.get();
            case 16 -> ExecutorsRegistrar.c.get();
            case 17 -> ExecutorsRegistrar.b.get();
            case 18 -> Unit.INSTANCE;
        };
    }

    /**
     * The argument must be a TaskRecord, or the cast throws ClassCastException. Its stored
     * callback is then invoked with no arguments.
     */
    public void release(Object record) {
        ((TaskRecord) record).callback.invoke();
    }

    /**
     * Kinds 20, 21 and 23 rebuild their own types; every other kind rebuilds an AdGroup.
     */
    @Override
    public BundleParcelable fromBundle(Bundle bundle) {
        switch (this.kind) {
            default: {
                // Missing keys fall back to Bundle defaults: 0 for the long and int reads, false
                // for the flag, and null for the arrays and the list.
                long time = bundle.getLong(AdGroup.KEY_TIME);
                int count = bundle.getInt(AdGroup.KEY_COUNT);
                int originalCount = bundle.getInt(AdGroup.KEY_ORIGINAL_COUNT);
                ArrayList uris = bundle.getParcelableArrayList(AdGroup.KEY_URIS);
                int[] states = bundle.getIntArray(AdGroup.KEY_STATES);
                long[] durations = bundle.getLongArray(AdGroup.KEY_DURATIONS);
                long offset = bundle.getLong(AdGroup.KEY_OFFSET);
                boolean flag = bundle.getBoolean(AdGroup.KEY_FLAG);
                // Null arrays become empty ones. For example, a bundle holding only KEY_TIME
                // yields a group with that time, count 0, and empty states, uris and durations.
                // Every list entry must be a Uri, or toArray throws ArrayStoreException.
                return new AdGroup(time, count, originalCount, states == null ? new int[0] : states,
                        uris == null ? new Uri[0] : (Uri[]) uris.toArray(new Uri[0]),
                        durations == null ? new long[0] : durations, offset, flag);
            }
            case 21: {
                ArrayList groups = bundle.getParcelableArrayList(TrackGroupArray.KEY_GROUPS);
                // A missing KEY_GROUPS list gives an empty TrackGroupArray. Otherwise each stored
                // entry is rebuilt through TrackGroup.CREATOR, in list order.
                return groups == null ? new TrackGroupArray() : new TrackGroupArray((TrackGroup[]) BundleListUtil.fromBundleList(TrackGroup.CREATOR, groups).toArray(new TrackGroup[0]));
            }
            case 20: {
                ArrayList tracks = bundle.getParcelableArrayList(TrackGroup.KEY_TRACKS);
                ImmutableList list;
                if (tracks == null) {
                    list = ImmutableList.of();
                } else {
                    list = BundleListUtil.fromBundleList(MediaTrack.CREATOR, tracks);
                }

                // The id falls back to the empty string when KEY_ID is absent. A missing track
                // list yields a group with no tracks.
                return new TrackGroup(bundle.getString(TrackGroup.KEY_ID, ""), (MediaTrack[]) list.toArray(new MediaTrack[0]));
            }
            case 23: {
                ArrayList adGroupBundles = bundle.getParcelableArrayList(AdPlaybackState.KEY_AD_GROUPS);
                AdGroup[] adGroups;
                if (adGroupBundles == null) {
                    adGroups = new AdGroup[0];
                } else {
                    // The array is sized to the list, so bundle i becomes group i in the same
                    // order. A missing list leaves zero groups.
                    adGroups = new AdGroup[adGroupBundles.size()];

                    for (int i = 0; i < adGroupBundles.size(); ++i) {
                        // Every element must be a Bundle, which the AdGroup creator
                        // parses.
                        adGroups[i] = (AdGroup) AdGroup.CREATOR.fromBundle((Bundle) adGroupBundles.get(i));
                    }
                }

                // Defaults are resume position 0, removed count 0 and duration
                // C.TIME_UNSET.
                return new AdPlaybackState(adGroups, bundle.getLong(AdPlaybackState.KEY_RESUME_POSITION, 0L), bundle.getLong(AdPlaybackState.KEY_DURATION, C.TIME_UNSET), bundle.getInt(AdPlaybackState.KEY_REMOVED_COUNT, 0));
            }

        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int launchState = SplahActivity.launchState;
        // Pads the view by the insets of type mask 7.
        Insets padding = insets.getInsets(7);
        // Any existing padding is replaced on all four sides with the inset values.
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        // The insets are returned as received, without consuming them.
        return insets;
    }

    @Override
    public JSONObject a(JSONObject jSONObject, JSONObject jSONObject2) {
        // Kind 7 passes both objects, in the given order, to to.a. Every other kind passes them to
        // uo.a.
        return switch (this.kind) {
            default -> uo.a(jSONObject, jSONObject2);
            case 7 -> to.a(jSONObject, jSONObject2);
        };
    }

    @Override
    public boolean a(Throwable throwable) {
        // Ignores kind: every instance passes the throwable to l2_2.a and returns its answer.
        return l2_2.a(throwable);
    }
}
