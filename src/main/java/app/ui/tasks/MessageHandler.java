/*
 * Turns Handler messages into UI updates, with the branch chosen by the mode fixed at construction
 * and the target cast to the type that branch expects. Mode 0 moves from the splash screen to the
 * main activity. Mode 2 fills a film list from bundle data. Mode 3 renders parsed film or playlist
 * content and notifies the fragment registered in a static sink. Mode 4 unlocks a click listener,
 * mode 5 cancels a queued snackbar record, and every other mode swaps the favorites adapter's
 * data. The return value tells the Looper whether the message was consumed, and most branches
 * return false.
 */
package app.ui.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.seldetec.florafilm.ui.activities.MainActivity;
import com.seldetec.florafilm.ui.activities.SplahActivity;
import com.seldetec.florafilm.ui.fragments.favorites.FavoriteFilmFragment;
import com.seldetec.florafilm.ui.fragments.film.vp_fragments.DescriptionFragment;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.adapter.FilmAdapter;
import app.api.ApiClientConfig;
import app.banlist.BanCheckFragment;
import app.banlist.FilmDetailFragment;
import app.banlist.FilmItemAdapter;
import app.banlist.TvPlayerFragment;
import material.SnackbarManager;
import app.common.RequestHolder;
import app.delegate.ActivityHost;
import app.delegate.DelegateHolder;
import app.favorites.FavoritesCallback;
import app.film.feature.FilmComponentHolder;
import common.LogSink;
import listeners.RecyclerItemClickListener;
import app.player.dispatch.ListRenderer;
import app.queue.QueueRecord;
import services.PlayerServices;
import app.widget.FavoritesTask;

public final class MessageHandler implements Handler.Callback {
	/**
	 * Selects the branch in handleMessage: 0 to 5 have their own cases, and any other value falls
	 * through to the favorites update.
	 */
	public final int mode;
	/**
	 * Object the branch acts on; if its runtime type does not match the cast that mode makes,
	 * handleMessage throws ClassCastException.
	 */
	public final Object target;

	public MessageHandler(Object object, int mode) {
		this.mode = mode;
		this.target = object;
	}

	@Override
	public final boolean handleMessage(Message message) {
		int mode = this.mode;
		Object target = this.target;
		switch (mode) {
			case 0:
				{
					// Reaches the splash activity through the wrapped PlayerServices host, starts
					// MainActivity from it, then finishes the splash unless it is already
					// finishing, so it leaves the back stack.
					FilmComponentHolder filmComponentHolder = (FilmComponentHolder) target;
					filmComponentHolder.getClass();
					PlayerServices playerServices = (PlayerServices) filmComponentHolder.wrapped;
					Intent intent = new Intent(((SplahActivity) playerServices.host).getApplicationContext(), MainActivity.class);
					SplahActivity splahActivity = (SplahActivity) playerServices.host;
					splahActivity.startActivity(intent);
					if (!splahActivity.isFinishing()) {
						splahActivity.finish();
					}
					return false;
				}
			case 1:
				{
					((ActivityHost) ((RequestHolder) target).owner).getClass();
					return false;
				}
			case 2:
				{
					FilmDetailFragment filmDetailFragment = (FilmDetailFragment) ((DelegateHolder) target).target;
					Bundle bundle = message.getData();
					boolean handled = true;
					// While loading is true the fragment is left untouched; the list is replaced
					// only by a message with loading false.
					if (bundle.getBoolean("loading")) {
						bundle.getInt("position");
						bundle.getInt("count");
						bundle.getBoolean("finish");
					} else {
						Serializable dataList = bundle.getSerializable("data");
						// Anything under data that is not an ArrayList, including null, marks the
						// list empty instead of replacing it.
						if (dataList instanceof ArrayList) {
							ArrayList items = (ArrayList) dataList;
							filmDetailFragment.items = items;
							// items and filteredItems refer to the same list object until
							// something reassigns one of them.
							filmDetailFragment.filteredItems = items;
							filmDetailFragment.recyclerView.setAdapter(new FilmItemAdapter(filmDetailFragment, items));
							filmDetailFragment.listEmpty = filmDetailFragment.items.isEmpty();
						} else {
							filmDetailFragment.listEmpty = true;
						}
						// Notifies whichever adapter is set: the new one, or any earlier adapter
						// when the data was missing.
						if (filmDetailFragment.recyclerView.getAdapter() != null) {
							filmDetailFragment.recyclerView.getAdapter().notifyDataSetChanged();
						}
						filmDetailFragment.updateState();
					}
					return handled;
				}
			case 3:
				{
					ApiClientConfig apiClientConfig = (ApiClientConfig) target;
					Bundle bundle = message.getData();
					// A null bundle, or ok missing or false, ends the message with no change.
					if (bundle != null && bundle.getBoolean("ok", false)) {
						String type = bundle.getString("type", "");
						// An empty type logs an error, sets contentReady and renders nothing.
						if (type.isEmpty()) {
							IOException error = new IOException("Пустой тип контента при парсинге");
							FilmComponentHolder filmComponentHolder2 = apiClientConfig.callback;
							BanCheckFragment banCheckFragment = (BanCheckFragment) filmComponentHolder2.wrapped;
							// sharedCache is static and may be null, so the error is reported only
							// when a sink is registered.
							LogSink logSink = BanCheckFragment.sharedCache;
							if (logSink != null) {
								logSink.onError("VIBIX", error.getMessage());
							}
							banCheckFragment.contentReady = true;
							return false;
						}
						// Any non-empty type other than serial is treated as a film, and its data
						// is cast to PlaybackSource.
						if (type.equals("serial")) {
							PlaylistModel playlistModel = (PlaylistModel) bundle.getSerializable("data");
							FilmComponentHolder filmComponentHolder3 = apiClientConfig.callback;
							BanCheckFragment banCheckFragment2 = (BanCheckFragment) filmComponentHolder3.wrapped;
							// The playlist is rendered into the fragment's container for the
							// current film id before any listener is told.
							ListRenderer listRenderer = new ListRenderer((LinearLayout) banCheckFragment2.binding.container, playlistModel, banCheckFragment2.viewModel.filmId(), 1);
							listRenderer.render(banCheckFragment2.getContext());
							LogSink logSink2 = BanCheckFragment.sharedCache;
							if (logSink2 != null) {
								// kind 5 means the owner is a TvPlayerFragment, and every other
								// kind is cast to DescriptionFragment. Either way the playlist
								// goes to serialData and the play button is enabled only for the
								// HDVB provider.
								int kind = logSink2.kind;
								Object owner = logSink2.owner;
								Object providerName = logSink2.providerName;
								switch (kind) {
									case 5:
										{
											TvPlayerFragment tvPlayerFragment = (TvPlayerFragment) owner;
											tvPlayerFragment.contentLoaded = true;
											tvPlayerFragment.sharedViewModel.serialData.setValue(playlistModel);
											if (((String) providerName).equals("HDVB")) {
												tvPlayerFragment.playButton.setEnabled(true);
											}
											break;
										}
									default:
										{
											DescriptionFragment descriptionFragment = (DescriptionFragment) owner;
											descriptionFragment.contentLoaded = true;
											descriptionFragment.sharedViewModel.serialData.setValue(playlistModel);
											if (((String) providerName).equals("HDVB")) {
												descriptionFragment.playButton.setEnabled(true);
											}
											break;
										}
								}
								// contentReady becomes false only when a sink was present; without
								// one it keeps its earlier value.
								banCheckFragment2.contentReady = false;
							}
						} else {
							// Same flow as the serial branch, except the source is published to
							// filmData instead of serialData.
							PlaybackSource playbackSource = (PlaybackSource) bundle.getSerializable("data");
							FilmComponentHolder filmComponentHolder4 = apiClientConfig.callback;
							BanCheckFragment banCheckFragment3 = (BanCheckFragment) filmComponentHolder4.wrapped;
							ListRenderer listRenderer2 = new ListRenderer((LinearLayout) banCheckFragment3.binding.container, playbackSource, banCheckFragment3.viewModel.filmId(), 1);
							listRenderer2.render(banCheckFragment3.getContext());
							LogSink logSink3 = BanCheckFragment.sharedCache;
							if (logSink3 != null) {
								int kind = logSink3.kind;
								Object owner = logSink3.owner;
								Object providerName = logSink3.providerName;
								switch (kind) {
									case 5:
										{
											TvPlayerFragment tvPlayerFragment2 = (TvPlayerFragment) owner;
											tvPlayerFragment2.contentLoaded = true;
											tvPlayerFragment2.sharedViewModel.filmData.setValue(playbackSource);
											if (((String) providerName).equals("HDVB")) {
												tvPlayerFragment2.playButton.setEnabled(true);
											}
											break;
										}
									default:
										{
											DescriptionFragment descriptionFragment2 = (DescriptionFragment) owner;
											descriptionFragment2.contentLoaded = true;
											descriptionFragment2.sharedViewModel.filmData.setValue(playbackSource);
											if (((String) providerName).equals("HDVB")) {
												descriptionFragment2.playButton.setEnabled(true);
											}
											break;
										}
								}
								banCheckFragment3.contentReady = false;
							}
						}
					}
					return false;
				}
			case 4:
				((RecyclerItemClickListener) target).locked = false;
				return false;
			// Mode 5 handles only what 0. The record is cancelled with reason 2 if it is still
			// current or queued next. The check runs under the manager's lock so neither slot can
			// change between the compare and the cancel.
			case 5:
				{
					boolean handled = false;
					if (message.what != 0) {
					} else {
						SnackbarManager snackbarManager = (SnackbarManager) target;
						QueueRecord record = (QueueRecord) message.obj;
						synchronized (snackbarManager.lock) {
							if ((QueueRecord) snackbarManager.current != record) {
								if ((QueueRecord) snackbarManager.next != record) {
								} else {
									snackbarManager.cancel(record, 2);
								}
							} else {
								snackbarManager.cancel(record, 2);
							}
							// handled is true for every what-0 message, even when the record was
							// neither current nor next and nothing was cancelled.
							handled = true;
						}
					}
					return handled;
				}
		}
		// Fallback for every other mode: a what-0 message carries the new favorites list in obj,
		// which replaces the adapter data before a full refresh. Other what values are ignored.
		if (message.what == 0) {
			FavoritesTask favoritesTask = (FavoritesTask) target;
			List list = (List) message.obj;
			FilmAdapter filmAdapter = ((FavoriteFilmFragment) ((FavoritesCallback) favoritesTask.owner).fragment).adapter;
			filmAdapter.data = list;
			filmAdapter.notifyDataSetChanged();
		}
		return false;
	}
}
