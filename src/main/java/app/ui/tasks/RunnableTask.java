/*
 * Runs one of many small deferred actions on a target object, with the action chosen by the mode
 * fixed at construction, so one Runnable type can be posted to handlers, views or threads. Most
 * branches do brief UI work such as showing a dialog, settling a bottom sheet, animating a
 * scrollbar, starting item animations, peeking a drawer or rebuilding a toolbar menu. Mode 5 is a
 * blocking socket connect and handshake that hands the streams to a writer thread (mode 6) and a
 * reader loop. Mode 10 reposts this same instance every animation frame until auto-scroll stops.
 * Modes without a case refresh a film detail list.
 */
package app.ui.tasks;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView.SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Api;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;

import app.action.ScheduledAction;
import app.banlist.FilmDetailFragment;
import app.banlist.ListSortRunnable;
import app.callback.PendingRefresh;
import app.common.ApiUrlBuilder;
import app.compat.ViewStateHelper;
import app.delegate.DelegateHolder;
import app.dialog.DialogBuilder;
import app.drag.DragHelper;
import app.drawer.DrawerDragCallback;
import app.drawer.DrawerParams;
import app.film.feature.FilmComponentHolder;
import app.fragment.BaseDialogFragment;
import fragment.BaseFragment;
import app.fragment.FragmentController;
import common.LogSink;
import listeners.RecyclerItemClickListener;
import app.menu.MenuModel;
import app.popup.PopupListView;
import app.protocol.Draft;
import app.recycler.BaseItemAnimator;
import app.recycler.ChangeInfo;
import app.recycler.ListItemAnimator;
import app.recycler.MoveInfo;
import app.recycler.PendingRunner;
import app.recycler.RecyclerViewHolder;
import app.recycler.RemoveAnimationListener;
import app.recycler.ScrollbarController;
import app.refresh.RefreshScheduler;
import app.scroll.AutoScroller;
import app.scroll.ScrollState;
import app.services.ResultStatus;
import app.sheet.StateSettler;
import app.socket.SocketClient;
import app.socket.SocketClientException;
import app.socket.SocketWriter;
import app.toolbar.ToolbarMenuHost;

import playservices.ApiClientHolder;
import playservices.SignInConnection;

import v4.CallbackDispatcher;
import v4.DispatchTask;

public final class RunnableTask implements Runnable {
	/**
	 * Picks the branch in run; values 0 to 27 have cases (4 does nothing), and anything else,
	 * including negatives, takes the default branch.
	 */
	public final int mode;
	/**
	 * Object the chosen branch casts and acts on, so its runtime type must match the mode.
	 */
	public final Object target;

	public RunnableTask(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		int mode = this.mode;
		Object target = this.target;
		// Counter used only by the writer drain loop and the drawer child loop, and run executes
		// just one of them per call.
		int index = 0;
		switch (mode) {
			case 0:
				{
					// Shows a dialog titled "We're sorry" saying the film is blocked at the rights
					// holder's request, using the wrapped object as the Context.
					DialogBuilder dialogBuilder = new DialogBuilder((Context) ((FilmComponentHolder) target).wrapped, 0);
					DialogBuilder titledBuilder = dialogBuilder.setTitle("Сожалеем :(");
					titledBuilder.params.message = "Фильм заблокирован по требованию правообладателя";
					titledBuilder.create().show();
					break;
				}
			// Mode 1 runs one settling step of the bottom sheet. It continues while dragHelper
			// reports motion, else applies targetState while the state is 2 (settling).
			case 1:
				{
					StateSettler settler = (StateSettler) target;
					// pending is reset at the start of every step, whichever branch follows.
					settler.pending = false;
					BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settler.behavior;
					DragHelper dragHelper = settler.dragHelper;
					if (dragHelper != null && dragHelper.continueSettling()) {
						settler.settle(settler.targetState);
					} else if (bottomSheetBehavior.getState() == 2) {
						bottomSheetBehavior.setState(settler.targetState);
					}
					break;
				}
			case 2:
				{
					ScrollbarController scrollbar = (ScrollbarController) target;
					ValueAnimator valueAnimator = scrollbar.animator;
					// Only states 1 and 2 start the animation, and state 1 cancels the running
					// animator first; any other state returns with no change.
					int state = scrollbar.animationState;
					if (state != 1) {
						if (state != 2) {
							return;
						}
					} else {
						valueAnimator.cancel();
					}
					// State becomes 3 and the animator runs from its current value down to 0 over
					// 500 ms, for example 0.6 to 0.
					scrollbar.animationState = 3;
					valueAnimator.setFloatValues(new float[]{(float) ((Float) valueAnimator.getAnimatedValue()), (float) 0.0f});
					valueAnimator.setDuration(500);
					valueAnimator.start();
					break;
				}
			case 3:
				{
					RecyclerView recyclerView = (RecyclerView) target;
					// Starts the animator's pending batches in order: removals run now, moves and
					// changes wait removeDuration when there were removals, and additions wait for
					// removals plus the longer of the move and change durations.
					BaseItemAnimator itemAnimator = (BaseItemAnimator) recyclerView.getItemAnimator();
					if (itemAnimator != null) {
						ListItemAnimator animator = (ListItemAnimator) itemAnimator;
						long removeDuration = animator.removeDuration;
						ArrayList removals = animator.pendingRemovals;
						boolean removalsEmpty = removals.isEmpty();
						ArrayList moves = animator.pendingMoves;
						boolean movesEmpty = moves.isEmpty();
						ArrayList changes = animator.pendingChanges;
						boolean changesEmpty = changes.isEmpty();
						ArrayList additions = animator.pendingAdditions;
						boolean additionsEmpty = additions.isEmpty();
						// Nothing happens when all four pending lists are empty.
						if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
							Iterator iterator = removals.iterator();
							while (iterator.hasNext()) {
								RecyclerViewHolder respondsView = (RecyclerViewHolder) iterator.next();
								View delegateDischarge = respondsView.itemView;
								ViewPropertyAnimator viewPropertyAnimator = delegateDischarge.animate();
								// Each removal is tracked in runningRemovals while its alpha
								// animation to 0 runs, and the listener gets the holder, animator
								// and view for when it ends.
								animator.runningRemovals.add(respondsView);
								viewPropertyAnimator.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(animator, respondsView, viewPropertyAnimator, delegateDischarge)).start();
							}
							removals.clear();
							if (!movesEmpty) {
								// The pending moves are copied into a batch kept in movesList and
								// the pending list is cleared, so new moves can queue while this
								// batch waits.
								ArrayList moveBatch = new ArrayList();
								moveBatch.addAll(moves);
								animator.movesList.add(moveBatch);
								moves.clear();
								PendingRunner moveRunner = new PendingRunner((Object) animator, (Object) moveBatch, 0);
								// The delay is posted on the first moved item's view; with no
								// removals the batch starts at once.
								if (!removalsEmpty) {
									View view = ((MoveInfo) moveBatch.get(0)).holder.itemView;
									WeakHashMap weakHashMap = ViewStateHelper.viewMap;
									view.postOnAnimationDelayed(moveRunner, removeDuration);
								} else {
									moveRunner.run();
								}
							}
							if (!changesEmpty) {
								ArrayList changeBatch = new ArrayList();
								changeBatch.addAll(changes);
								animator.changesList.add(changeBatch);
								changes.clear();
								PendingRunner changeRunner = new PendingRunner((Object) animator, (Object) changeBatch, 1);
								if (!removalsEmpty) {
									View view = ((ChangeInfo) changeBatch.get(0)).oldHolder.itemView;
									WeakHashMap weakHashMap = ViewStateHelper.viewMap;
									view.postOnAnimationDelayed(changeRunner, removeDuration);
								} else {
									changeRunner.run();
								}
							}
							if (!additionsEmpty) {
								ArrayList additionBatch = new ArrayList();
								additionBatch.addAll(additions);
								animator.additionsList.add(additionBatch);
								additions.clear();
								PendingRunner additionRunner = new PendingRunner((Object) animator, (Object) additionBatch, 2);
								if (!removalsEmpty || !movesEmpty || !changesEmpty) {
									// Example: removeDuration 120, moveDuration 250 and
									// changeDuration 300, with all lists non-empty, gives max(250,
									// 300) + 120 = 420 ms. With only moves and additions it is 250
									// ms.
									long removeDelay = !removalsEmpty ? removeDuration : 0;
									long totalDelay = Math.max(movesEmpty ? 0 : animator.moveDuration, changesEmpty ? 0 : animator.changeDuration) + removeDelay;
									View view2 = ((RecyclerViewHolder) additionBatch.get(0)).itemView;
									WeakHashMap weakHashMap2 = ViewStateHelper.viewMap;
									view2.postOnAnimationDelayed(additionRunner, totalDelay);
								} else {
									additionRunner.run();
								}
							}
						}
					}
					break;
				}
			case 4:
				break;
			case 5:
				{
					SocketClient client = (SocketClient) target;
					try {
						try {
							connect: {
								// The socket is created outside the lock but stored under the
								// client's lock. If state is already 5 by then, the new socket is
								// closed at once and the handshake is skipped.
								Socket socket = client.createSocket();
								synchronized (client) {
									client.socket = socket;
									if (client.state == 5) {
										try {
											client.socket.close();
										} catch (IOException e) {
											throw new RuntimeException(e);
										}
										client.socket = null;
										// Leaving the labelled block skips the handshake but still
										// reaches closeConnection after the try.
										break connect;
									}
								}
								DataInputStream dataInputStream = new DataInputStream(socket.getInputStream());
								OutputStream outputStream = socket.getOutputStream();
								// The protocol's handshake request is written before any response
								// byte is read.
								outputStream.write(client.protocol.buildHandshake());
								// A header line, including its CRLF, must fit in 1000 bytes;
								// reaching 1000 bytes without a line end throws.
								byte[] lineBuffer = new byte[1000];
								boolean headersDone = false;
								int position = 0;
								ArrayList lines = new ArrayList();
								// Reads CRLF-terminated response lines until the blank line that ends the headers
								while (!headersDone) {
									int read = dataInputStream.read();
									if (read == -1) {
										throw new SocketClientException("Connection closed before handshake was complete");
									}
									byte current = (byte) read;
									lineBuffer[position] = current;
									int next = position + 1;
									if (current == 10 && lineBuffer[position - 1] == 13) {
										// The whole 1000-byte buffer is decoded, so zero bytes
										// follow the text; trim strips them together with the CR
										// and LF.
										String line = new String(lineBuffer, SocketClient.charset);
										if (line.trim().equals("")) {
											headersDone = true;
										} else {
											lines.add(line.trim());
										}
										lineBuffer = new byte[1000];
										position = 0;
									} else {
										position = next;
										if (next == 1000) {
											String overflow = new String(lineBuffer, SocketClient.charset);
											throw new SocketClientException("Unexpected long line in handshake: ".concat(overflow));
										}
									}
								}
								Draft draft = client.protocol;
								// The first line is the status line and is checked by the draft;
								// the remaining lines become headers.
								String statusLine = (String) lines.get(0);
								draft.getClass();
								Draft.verifyStatusLine(statusLine);
								lines.remove(0);
								HashMap headers = new HashMap();
								Iterator it = lines.iterator();
								while (it.hasNext()) {
									// Each line splits at the first ": ", and name and value are
									// lowercased with Locale.US. A repeated name keeps its last
									// value, and a line without ": " throws on parts[1], which the
									// generic catch reports as a connect error.
									String[] parts = ((String) it.next()).split(": ", 2);
									String name = parts[0];
									Locale locale = Locale.US;
									headers.put(name.toLowerCase(locale), parts[1].toLowerCase(locale));
								}
								client.protocol.getClass();
								Draft.verifyHeaders(headers);
								SocketWriter socketWriter = client.writer;
								socketWriter.getClass();
								// The writer gets the output as a channel and the reader gets the
								// input stream. State becomes 3 before the writer thread starts
								// and before the listener is notified.
								socketWriter.channel = Channels.newChannel(outputStream);
								client.reader.input = dataInputStream;
								client.state = 3;
								client.writer.thread.start();
								LogSink logSink = client.listener;
								((CallbackDispatcher) logSink.owner).executor.execute(new DispatchTask(logSink, 0));
								// The read loop runs on this thread, and closeConnection follows
								// only after it returns or throws.
								client.reader.readLoop();
							}
						} catch (SocketClientException e) {
							// Protocol errors reach the listener as they are; any other throwable
							// is wrapped with its message and cause.
							client.listener.onFailure(e);
						} catch (Throwable th) {
							client.listener.onFailure(new SocketClientException("error while connecting: ".concat(String.valueOf(th.getMessage())), th));
						}
					} catch (Throwable th2) {
						// If reporting the failure itself throws, the connection is still closed
						// before the throwable propagates.
						client.closeConnection();
						throw th2;
					}
					client.closeConnection();
					break;
				}
			case 6:
				{
					SocketWriter writer = (SocketWriter) target;
					try {
						// Sends queued buffers until the writer is closed or the thread is
						// interrupted; take blocks while the queue is empty.
						while (!writer.closed && !Thread.interrupted()) {
							ByteBuffer byteBuffer = (ByteBuffer) writer.queue.take();
							writer.channel.write(byteBuffer);
						}
						// Buffers still queued after the loop ends are written out before the task
						// finishes.
						while (!writer.queue.isEmpty()) {
							ByteBuffer byteBuffer2 = (ByteBuffer) writer.queue.take();
							writer.channel.write(byteBuffer2);
							index++;
						}
					} catch (IOException e) {
						// An IO error is reported to the listener, closes the connection only when
						// the state is 3, and then shuts the client down.
						SocketClientException exception = new SocketClientException("IO Exception", e);
						SocketClient socketClient = writer.client;
						socketClient.listener.onFailure(exception);
						if (socketClient.state == 3) {
							socketClient.closeConnection();
						}
						socketClient.shutdown();
					} catch (InterruptedException ignored) {
						// Interruption ends the writer loop
					}
					break;
				}
			case 7:
				((RecyclerItemClickListener) target).handler.sendEmptyMessage(0);
				break;
			case 8:
				{
					RefreshScheduler scheduler = (RefreshScheduler) target;
					// scheduled is already false while refresh runs.
					scheduler.scheduled = false;
					scheduler.refresh();
					break;
				}
			case 9:
				((ScheduledAction) target).execute();
				break;
			case 10:
				{
					AutoScroller autoScroller = (AutoScroller) target;
					PopupListView popupListView = autoScroller.target;
					ScrollState scrollState = autoScroller.scroller;
					if (autoScroller.animating) {
						// needsReset restarts the ramp from the current time with no stop time and
						// a stop value of 0.5.
						if (autoScroller.needsReset) {
							autoScroller.needsReset = false;
							long now = AnimationUtils.currentAnimationTimeMillis();
							scrollState.startTime = now;
							scrollState.stopTime = -1L;
							scrollState.deltaTime = now;
							scrollState.stopValue = 0.5f;
						}
						// Scrolling ends once the stop time plus rampDuration has passed, or when
						// shouldAnimate is false. Ending only clears animating, so no repost is
						// made.
						if (scrollState.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.stopTime + scrollState.rampDuration || !autoScroller.shouldAnimate()) {
							autoScroller.animating = false;
						} else {
							// One ACTION_CANCEL (action 3) goes to the list view on the first
							// frame after needsCancel is set.
							if (autoScroller.needsCancel) {
								autoScroller.needsCancel = false;
								long uptime = SystemClock.uptimeMillis();
								MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
								popupListView.onTouchEvent(cancelEvent);
								cancelEvent.recycle();
							}
							if (scrollState.deltaTime == 0) {
								throw new RuntimeException("Cannot compute scroll delta before calling start()");
							}
							long currentTime = AnimationUtils.currentAnimationTimeMillis();
							float value = scrollState.getValueAt(currentTime);
							long elapsed = currentTime - scrollState.deltaTime;
							scrollState.deltaTime = currentTime;
							// The ramp value v is shaped by 4v - 4v², which is 0 at v = 0 or 1 and
							// peaks at 1 when v = 0.5. For example, v = 0.25 gives 0.75, so 16 ms
							// elapsed at targetVelocity 2 scrolls (int)(16 × 0.75 × 2) = 24
							// pixels.
							autoScroller.listView.scrollListBy((int) (elapsed * ((value * 4.0f) + (-4.0f * value * value)) * scrollState.targetVelocity));
							WeakHashMap weakHashMap3 = ViewStateHelper.viewMap;
							// Reposts this same instance for the next animation frame, which keeps
							// the scroll going while animating stays true.
							popupListView.postOnAnimation(this);
						}
					}
					break;
				}
			case 11:
				// Rethrows the stored exception, wrapped in a RuntimeException, on whatever thread
				// runs this task.
				throw new RuntimeException((Exception) target);
			case 12:
				((DragHelper) target).setDragState(0);
				break;
			case 13:
				{
					// Clicks the end icon, then jumps its drawables straight to the current state
					// so no press transition is shown.
					View endIconView = ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon);
					endIconView.performClick();
					endIconView.jumpDrawablesToCurrentState();
					break;
				}
			case 14:
				((ApiClientHolder) target).connect();
				break;
			case 15:
				{
					ApiClientHolder apiClient = (ApiClientHolder) ((DelegateHolder) target).target;
					Api.Client signInApi = apiClient.client;
					// The disconnect reason is the client's class name followed by the signed-out
					// text.
					signInApi.disconnect(signInApi.getClass().getName().concat(" disconnecting because it was signed out."));
					break;
				}
			case 16:
				((SignInConnection) target).listener.onStatus(new ResultStatus(4));
				break;
			case 17:
				{
					ToolbarMenuHost toolbarHost = (ToolbarMenuHost) target;
					Window.Callback callback = toolbarHost.windowCallback;
					Menu menu = toolbarHost.getMenu();
					// Change dispatch is paused while the menu is cleared and rebuilt, and the
					// finally block resumes it even if a callback throws.
					MenuModel menuModel = menu instanceof MenuModel ? (MenuModel) menu : null;
					if (menuModel != null) {
						menuModel.stopDispatchingChanges();
					}
					try {
						menu.clear();
						// If the window callback declines to create or prepare panel 0, the menu
						// is left empty.
						if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
							menu.clear();
						}
						break;
					} finally {
						if (menuModel != null) {
							menuModel.startDispatchingChanges();
						}
					}
				}
			case 18:
				{
					DrawerDragCallback dragCallback = (DrawerDragCallback) target;
					DrawerLayout drawerLayout = dragCallback.drawer;
					int edgeSize = dragCallback.dragHelper.edgeSize;
					int gravity = dragCallback.gravity;
					// Gravity 3 is LEFT and 5 is RIGHT. For a left drawer of width 300 with
					// edgeSize 20, the peek left is -300 + 20 = -280, so 20 pixels show; for a
					// right drawer it is the layout width minus edgeSize.
					boolean leftEdge = gravity == 3;
					View drawerView;
					int left;
					if (leftEdge) {
						drawerView = dragCallback.findDrawer(3);
						left = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
					} else {
						drawerView = dragCallback.findDrawer(5);
						left = drawerLayout.getWidth() - edgeSize;
					}
					if (drawerView != null) {
						// Nothing happens when the drawer already reaches the peek position or
						// the drawer's lock mode is non-zero.
						if (((!leftEdge || drawerView.getLeft() >= left) && (leftEdge || drawerView.getLeft() <= left)) || drawerLayout.getDrawerLockMode(drawerView) != 0) {
							break;
						} else {
							DrawerParams drawerParams = (DrawerParams) drawerView.getLayoutParams();
							// The drawer slides to the peek position and is marked peeking, and
							// the opposite drawer is closed if there is one.
							dragCallback.dragHelper.smoothSlideTo(drawerView, left, drawerView.getTop());
							drawerParams.peeking = true;
							drawerLayout.invalidate();
							View otherDrawer = dragCallback.findDrawer(gravity == 3 ? 5 : 3);
							if (otherDrawer != null) {
								drawerLayout.closeDrawer(otherDrawer, true);
							}
							// Children get a single ACTION_CANCEL the first time a peek starts.
							// childrenCanceledTouch records that it was sent.
							if (!dragCallback.childrenCanceledTouch) {
								long uptime = SystemClock.uptimeMillis();
								MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
								int childCount = drawerLayout.getChildCount();
								while (index < childCount) {
									drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent);
									index++;
								}
								cancelEvent.recycle();
								dragCallback.childrenCanceledTouch = true;
							}
							break;
						}
					}
					break;
				}
			case 19:
				{
					PopupListView popupListView = (PopupListView) target;
					// Drops the pending hover runnable reference before the drawable state is
					// refreshed.
					popupListView.hoverRunnable = null;
					popupListView.drawableStateChanged();
					break;
				}
			case 20:
				{
					SearchAutoComplete searchAutoComplete = (SearchAutoComplete) target;
					((InputMethodManager) searchAutoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchAutoComplete, 0);
					break;
				}
			case 21:
				((Toolbar) target).showOverflowMenu();
				break;
			case 22:
				{
					BaseDialogFragment dialogFragment = (BaseDialogFragment) target;
					// Hands the fragment's dialog to its dismiss listener.
					dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
					break;
				}
			case 23:
				{
					BaseFragment fragment = (BaseFragment) target;
					fragment.startPostponedEnterTransition();
					break;
				}
			case 24:
				((FragmentController) target).executePendingTransactions(true);
				break;
			case 25:
				{
					FirebaseAuth firebaseAuth = (FirebaseAuth) target;
					// Throws an error built by ApiUrlBuilder.toError when c's iterator yields an
					// element; otherwise the task ends quietly.
					Iterator listeners = firebaseAuth.c.iterator();
					if (listeners.hasNext()) {
						throw ApiUrlBuilder.toError(listeners);
					}
					break;
				}
			case 26:
				{
					ListSortRunnable sortTask = (ListSortRunnable) target;
					// Both sort modes end by fully refreshing the owner's list adapter.
					sortTask.owner.recyclerView.getAdapter().notifyDataSetChanged();
					break;
				}
			case 27:
				{
					ListSortRunnable sortTask = (ListSortRunnable) target;
					sortTask.owner.recyclerView.getAdapter().notifyDataSetChanged();
					break;
				}
			default:
				{
					// Every mode without a case refreshes the film detail list of the
					// PendingRefresh's fragment.
					FilmDetailFragment filmDetailFragment = (FilmDetailFragment) ((PendingRefresh) target).fragment;
					filmDetailFragment.recyclerView.getAdapter().notifyDataSetChanged();
					break;
				}
		}
	}
}
