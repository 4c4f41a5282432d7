/*
 * Has two separate methods, one per counter, so each count is delivered on its own.
 */
package likes;

/** Receives a film's like and dislike counts read from the realtime database. */
public interface LikesCallback {
    void onLikesCount(long count);

    void onDislikesCount(long count);
}
