/*
 * Routes every click to one of many unrelated handlers, chosen by the kind number fixed at
 * construction, with target holding the object that handler acts on. Each case casts target to the
 * type it expects, so a dispatcher built with a kind and target that don't match fails with a
 * ClassCastException on the first click. The cases close a sheet dialog on an outside touch, edit
 * track selection overrides, update navigation menu checks, toggle a calendar selector and post
 * dialog button messages. Others navigate to fixed destinations, start an APK download or install,
 * or run an update check.
 */
package app.media;

import app.selection.TrackOverride;

import app.tracks.TrackEntry;

import app.player.TrackGroupInfo;

import app.navigation.NavMenuAdapter;
import app.navigation.NavMenuPresenter;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;

import com.seldetec.florafilm.ui.activities.MainActivity;
import com.seldetec.florafilm.ui.fragments.ContactFragment;
import com.seldetec.florafilm.ui.fragments.actors.films.ActorFilmsFragment;
import com.seldetec.florafilm.ui.fragments.instructions.InstructionViewTorrentFragment;
import com.seldetec.florafilm.ui.fragments.settings.SettingsFragment;
import exoui.TrackSelectionView;
import com.google.android.material.internal.NavigationMenuItemView;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.host.HostActivity;

import material.CalendarSelectorState;

import media.TrackGroup;

import app.action.ActionController;
import app.banlist.TvPlayerFragment;
import app.delegate.ActivityHost;
import app.dialog.DialogBuilder;
import app.dialog.DialogController;
import app.dialog.DialogParams;
import androidx.appcompat.view.menu.MenuItemImpl;
import navigation.NavigationUtil;
import app.update.AppUpdater;
import app.update.VersionCheckTask;
import app.download.ApkDownload;
import app.download.DownloadDialogListener;
import app.download.DownloadTask;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the case in onClick. Any value outside 0 to 11 falls through to the default update
     * check.
     */
    public final int kind;
    /**
     * The receiver for the chosen case. Its runtime type must match what that case casts it to.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SheetDialog dialog = (SheetDialog) this.target;
                // Only a cancelable dialog that is still showing reacts. Otherwise the click does
                // nothing.
                if (dialog.cancelable && dialog.isShowing()) {
                    // The windowCloseOnTouchOutside theme attribute is read once and then cached,
                    // and cancelOnTouchOutsideSet keeps later clicks from reading it again. A
                    // theme without the attribute yields true.
                    if (!dialog.cancelOnTouchOutsideSet) {
                        TypedArray typedArray = dialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.cancelOnTouchOutside = typedArray.getBoolean(0, true);
                        // recycle hands the TypedArray back to the framework, so it must come
                        // after the getBoolean read.
                        typedArray.recycle();
                        dialog.cancelOnTouchOutsideSet = true;
                    }
                    if (dialog.cancelOnTouchOutside) {
                        dialog.cancel();
                        break;
                    }
                }
                break;

            case 1:
                TrackSelectionView selectionView = (TrackSelectionView) this.target;
                // g maps each TrackGroup to its TrackOverride. Clicking view c sets l and empties
                // the map, and clicking d clears l and empties it as well.
                HashMap map = selectionView.g;
                CheckedTextView checkedTextView = selectionView.c;
                if (view == checkedTextView) {
                    selectionView.l = true;
                    map.clear();
                } else if (view == selectionView.d) {
                    selectionView.l = false;
                    map.clear();
                } else {
                    selectionView.l = false;
                    // Any other view is a track row. Its tag carries the TrackEntry with the group
                    // and the track's index within that group.
                    TrackEntry trackEntry = (TrackEntry) view.getTag();
                    TrackGroupInfo group = trackEntry.groupInfo;
                    TrackGroup trackGroup = group.trackGroup;
                    int trackIndex = trackEntry.trackIndex;
                    TrackOverride existing = (TrackOverride) map.get(trackGroup);
                    // The group has no override yet. When i is false only one group may hold an
                    // override, so the others are dropped before this single-track override is
                    // added.
                    if (existing == null) {
                        if (!selectionView.i && map.size() > 0) {
                            map.clear();
                        }
                        map.put(trackGroup, new TrackOverride(trackGroup, ImmutableList.of(trackIndex)));
                    } else {
                        // The existing indices are copied into a new list, so the replacement
                        // override never changes the old one.
                        ArrayList list = new ArrayList(existing.trackIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        // A group may hold several tracks only when h is set and the group reports
                        // adaptive support.
                        boolean isSelectable = selectionView.h && group.adaptiveSupported;
                        // A checked row may be unchecked if several tracks are allowed, or if i is
                        // set and f holds more than one entry.
                        boolean canDeselect = isSelectable || (selectionView.i && selectionView.f.size() > 1);
                        // Example: with an override of [0, 2] and isSelectable true, clicking
                        // checked row 2 leaves [0]. Clicking row 0 then empties the list, so the
                        // group's override is removed. A checked row that can't be deselected
                        // leaves the map as it is.
                        if (!isChecked || !canDeselect) {
                            if (!isChecked) {
                                if (isSelectable) {
                                    list.add(Integer.valueOf(trackIndex));
                                    map.put(trackGroup, new TrackOverride(trackGroup, list));
                                } else {
                                    // Without multi-track support, an unchecked click replaces the
                                    // group's selection with just this track.
                                    map.put(trackGroup, new TrackOverride(trackGroup, ImmutableList.of(trackIndex)));
                                }
                            }
                        } else {
                            list.remove(Integer.valueOf(trackIndex));
                            if (list.isEmpty()) {
                                map.remove(trackGroup);
                            } else {
                                map.put(trackGroup, new TrackOverride(trackGroup, list));
                            }
                        }
                    }
                }
                // a() runs after every branch, including those that leave the map unchanged.
                selectionView.a();
                break;

            case 2:
                NavigationMenuItemView menuItemView = (NavigationMenuItemView) view;
                NavMenuPresenter presenter = (NavMenuPresenter) this.target;
                NavMenuAdapter adapter = presenter.adapter;
                boolean checkedChanged = true;
                if (adapter != null) {
                    // updateSuspended is raised before performItemAction and lowered afterwards on
                    // every path.
                    adapter.updateSuspended = true;
                }
                MenuItemImpl menuItem = menuItemView.getItemData();
                boolean accepted = presenter.menu.performItemAction(menuItem, presenter, 0);
                // Only a checkable item whose action was accepted becomes the adapter's checked
                // item. This is also the only case that refreshes the menu view.
                if (menuItem != null && menuItem.isCheckable() && accepted) {
                    presenter.adapter.setCheckedItem(menuItem);
                } else {
                    checkedChanged = false;
                }
                // The adapter is read again instead of reusing the earlier local, so the flag is
                // cleared on whatever adapter the presenter holds after the action.
                NavMenuAdapter adapterAfter = presenter.adapter;
                if (adapterAfter != null) {
                    adapterAfter.updateSuspended = false;
                }
                if (checkedChanged) {
                    presenter.updateMenuView();
                }
                break;

            case 3:
                // Toggles selector between 1 and 2. Any other value is left unchanged, for example
                // 0 stays 0.
                CalendarSelectorState picker = (CalendarSelectorState) this.target;
                int state = picker.selector;
                if (state != 2) {
                    if (state == 1) {
                        picker.setSelector(2);
                        break;
                    }
                } else {
                    picker.setSelector(1);
                }
                break;

            case 4:
                ((MainActivity) this.target).navController.navigate(2131362018, null, null);
                ((MainActivity) this.target).sidePanel.close();
                break;

            case 5:
                DialogController alert = (DialogController) this.target;
                Message msg = null;
                // The variable positiveBtn is reused to hold whichever button's message matches
                // the clicked view. Message.obtain sends a copy, so the stored message stays
                // available for later clicks.
                Message positiveBtn = alert.positiveMessage;
                if (view == alert.positiveButton && positiveBtn != null) {
                    msg = Message.obtain(positiveBtn);
                } else if (view == alert.negativeButton && (positiveBtn = alert.negativeMessage) != null) {
                    msg = Message.obtain(positiveBtn);
                } else if (view == alert.neutralButton && (positiveBtn = alert.neutralMessage) != null) {
                    msg = Message.obtain(positiveBtn);
                }
                if (msg != null) {
                    msg.sendToTarget();
                }
                // After any click, including one on a button with no message, message 1 carrying
                // the dialog is posted to the handler.
                alert.handler.obtainMessage(1, alert.dialog).sendToTarget();
                break;

            case 6:
                // Opens a fixed external link through a VIEW intent started from the contact
                // fragment.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_user"));
                ((ContactFragment) this.target).startActivity(intent);
                break;

            case 7:
                Bundle args = new Bundle();
                // The poster URL goes under the key url to a fixed destination, using the
                // controller found from the clicked view.
                args.putString("url", ((ActorFilmsFragment) this.target).staffInfo.getPosterUrl());
                NavigationUtil.findController(view).navigate(2131362172, args, null);
                break;

            case 8:
                ((ActionController) this.target).finish();
                break;

            case 9:
                ((Toolbar) this.target).collapseActionView();
                break;

            case 10:
                Bundle posterArgs = new Bundle();
                // Same destination and key as case 7, but the URL comes from the TvPlayerFragment
                // held as the host's owner.
                posterArgs.putString("url", ((TvPlayerFragment) ((ActivityHost) this.target).owner).filmInfo.getPosterUrl());
                NavigationUtil.findController(view).navigate(2131362172, posterArgs, null);
                break;

            case 11:
                HostActivity context = (HostActivity) ((InstructionViewTorrentFragment) this.target).requireActivity();
                ApkDownload manager = new ApkDownload(context);
                // If a file with this name already exists in the external cache, it is installed
                // directly and no download dialog is shown.
                manager.apkFile = new File(context.getExternalCacheDir(),
                        "TorrServe_MatriX.135.Client-release.apk");
                if (manager.apkFile.exists()) {
                    manager.install();
                    break;
                }

                // The progress layout is inflated without a parent, and its progress bar and two
                // text views are given to the manager.
                View contentView = context.getLayoutInflater().inflate(2131558449, null);
                manager.progressBar = contentView.findViewById(2131362355);
                manager.progressText = contentView.findViewById(2131362358);
                manager.statusText = contentView.findViewById(2131362456);

                DialogBuilder builder = new DialogBuilder(context, 0)
                        .setView(contentView)
                        .setTitle("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f");

                DialogParams p = builder.params;
                // Marks the dialog non-cancelable, which leaves the negative button and its
                // DownloadDialogListener as its control.
                p.cancelable = false;
                DownloadDialogListener cancelListener = new DownloadDialogListener(manager, 0);
                p.negativeText = "\u041e\u0442\u043c\u0435\u043d\u0430";
                p.negativeListener = cancelListener;

                // The dialog is stored on the manager before DownloadTask starts, so the field is
                // already set when the task runs.
                manager.dialog = builder.create();
                new DownloadTask(manager).execute(new Void[0]);
                break;

            default:
                // Every kind not listed above starts a version check on the updater's executor,
                // using a fresh AppUpdater tied to the settings fragment's activity.
                AppUpdater updater = new AppUpdater((HostActivity) ((SettingsFragment) this.target).requireActivity(), false);
                VersionCheckTask task = new VersionCheckTask(updater, null, 0);
                updater.executor.execute(task);
                break;
        }
    }
}
