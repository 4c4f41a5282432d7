/*
 * Checks two library paths straight on their classes, with no screen. A permission result given to
 * FilmComponentHolder must reach the fragment recorded as having asked, carrying that request's
 * code. A SocketWriter marked closed must still write everything in its queue. Both tests build
 * the state they need by setting internal fields by hand.
 */
package com.seldetec.florafilm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.film.feature.FilmComponentHolder;
import app.socket.SocketWriter;
import app.ui.tasks.RunnableTask;
import fragment.FragmentManagerState;
import fragment.LaunchedFragmentInfo;

/** Library roles of the merged classes that no screen runs today: a permission result, the socket writer. */
@RunWith(RobolectricTestRunner.class)
public class MergedRolesTest {

    @Test
    public void permissionResultReachesTheFragmentThatAsked() {
        Object[] got = new Object[3];
        Fragment asking = new Fragment() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                got[0] = requestCode;
                got[1] = permissions;
                got[2] = grantResults;
            }
        };
        FragmentManagerState manager = new FragmentManagerState();
        manager.fragmentStore.fragments.put("asking", asking);
        // The launched entry links the key "asking" to request code 7; the fragment is then found
        // in the store under that key.
        manager.launchedFragments.add(new LaunchedFragmentInfo("asking", 7));
        Map<String, Boolean> result = new LinkedHashMap<>();
        result.put("android.permission.CAMERA", true);
        result.put("android.permission.RECORD_AUDIO", false);
        new FilmComponentHolder(manager).onActivityResult(result);
        assertEquals(7, got[0]);
        assertArrayEquals(new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, (String[]) got[1]);
        // Granted true maps to 0 and false to -1 (PackageManager.PERMISSION_GRANTED and
        // PERMISSION_DENIED), in the LinkedHashMap's insertion order.
        assertArrayEquals(new int[] {0, -1}, (int[]) got[2]);
    }

    @Test
    public void closedWriterWritesEveryQueuedMessage() {
        // The writer is built with null, and its channel is then replaced by one over a byte
        // stream so the written bytes can be read back.
        SocketWriter writer = new SocketWriter(null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer.channel = Channels.newChannel(out);
        for (String message : List.of("a", "b", "c", "d")) {
            writer.queue.add(ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8)));
        }
        // closed is already set when the task runs, so the queue has to be written out rather than
        // dropped.
        writer.closed = true;
        new RunnableTask(writer, 6).run();
        // The messages come out joined in queue order.
        assertEquals("abcd", out.toString());
    }
}
