/*
 * Combines many unrelated roles behind two fields: position serves as an index, a count, a flag
 * mask or a threshold, and data holds whatever object the role needs, cast on each use. Kind 4
 * treats data as a String and position as the read cursor, giving a case-insensitive token reader
 * with helpers for identifiers, balanced brackets and read-until. Other roles map transport stream
 * types to payload readers and caption tracks, read variable-length integers, grow a long array,
 * list media codecs lazily, read from a sample queue, set a bottom sheet state and filter log
 * calls. Calling a method that doesn't fit how the instance was built fails with a
 * ClassCastException.
 */
package app.media;

import app.player.TrackFormatBuilder;
import app.player.MediaTrack;

import app.access.ViewAction;

import app.bytes.ByteScanner;

import app.common.RequestHolder;
import app.common.ApiUrlBuilder;
import ts.EsInfo;
import app.parser.Validate;
import app.parser.ParseError;
import app.adapter.PersonAdapter;
import app.values.EnumUnboxingUtility;
import app.cache.StaffCache;
import app.charset.TextEncodings;
import app.core.Handle;
import app.decoder.DecodeBuffer;
import app.errors.StreamError;
import app.extract.MediaInput;
import app.text.StringPool;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;
import android.view.View;

import com.seldetec.florafilm.ui.fragments.actors.films.ActorFilmsFragment;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.StaffFilmsItem;
import com.seldetec.florafilm.ui.util.api.kinopoisk.models.StaffInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.reader.AdtsStreamReader;
import app.reader.AuxiliaryDataReader;
import app.reader.AvcReader;
import app.reader.CaptionReader;
import app.reader.DolbyAudioReader;
import app.reader.DtsStreamReader;
import app.reader.H263StreamReader;
import app.reader.HevcReader;
import app.reader.LatmStreamReader;
import app.reader.Mpeg2VideoReader;
import app.reader.MpegAudioStreamReader;
import app.reader.PacketReader;
import app.reader.PayloadReader;
import app.reader.TableReader;

import app.codec.CodecList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.source.SampleBuffer;
import app.source.SampleSource;

import app.stream.QueueEntry;
import app.stream.SampleWrapper;

public final class TypedCursor implements ViewAction, CodecList, SampleSource {

    /**
     * Its meaning depends on the role: read offset for strings, element count for the long array,
     * flag bits for payload readers, log threshold, MediaCodecList kind, queue index or sheet
     * state.
     */
    public int position;
    /**
     * Role-specific payload, cast to the needed type in each method. For the codec role it stays
     * null until first access.
     */
    public Object data;
    // Selects the role of this instance; kind 4 is a string reader
    public final int kind;

    public TypedCursor(int position, Object data, int kind) {
        this.kind = kind;
        this.data = data;
        this.position = position;
    }

    public TypedCursor(String raw) {
        this.kind = 4;
        this.data = raw;
        this.position = 0;
        // A null input is rejected only after the fields have been set.
        Validate.notNull(raw);
    }

    /**
     * Drops each backslash unless the previous character was a backslash. Example: a, two
     * backslashes, b gives a, one backslash, b, and a backslash before n gives just n. Because
     * lastChar then holds the kept backslash, a run of three backslashes keeps two.
     */
    public static String unescape(String inputStr) {
        StringBuilder unescapedString = StringPool.borrow();
        char lastChar = 0;
        for (char c : inputStr.toCharArray()) {
            if (c != '\\') {
                unescapedString.append(c);
            } else if (lastChar == '\\') {
                unescapedString.append(c);
            }
            lastChar = c;
        }
        // release gives back the built string and returns the builder to StringPool.
        String result = StringPool.release(unescapedString);
        return result;
    }

    public boolean isSet() {
        return (Handle) this.data != null;
    }

    public boolean isAtEnd() {
        // True once the cursor reaches the string's length.
        return ((String) this.data).length() - this.position == 0;
    }

    public boolean hasFlag(int flag) {
        // Tests bits of position, which the payload reader and caption roles use as a flag mask.
        return (this.position & flag) != 0;
    }

    public boolean tryConsume(String literal) {
        // Advances past literal only on a case-insensitive match. On a failed match, position is
        // untouched.
        if (!startsWithIgnoreCase(literal)) {
            return false;
        }
        this.position = literal.length() + this.position;
        return true;
    }

    public boolean startsWithIgnoreCase(String prefix) {
        String str = (String) this.data;
        int start = this.position;
        int length = prefix.length();
        // regionMatches returns false, rather than throwing, when the prefix runs past the end of
        // the string.
        return str.regionMatches(true, start, prefix, 0, length);
    }

    public boolean startsWithAny(String... prefixes) {
        for (String prefix : prefixes) {
            if (startsWithIgnoreCase(prefix)) {
                return true;
            }
        }
        return false;
    }

    public void logMessage(int priority, String tag, String message) {
        // Logs only when the priority's ordinal is at least the threshold stored in position. At
        // ordinal 0 the tag must also be in the data set, unless that set is null. Ordinals 0 to 3
        // map to debug, info, warn and error.
        HashSet set = (HashSet) this.data;
        int priorityLevel = EnumUnboxingUtility.ordinal(priority);
        int threshold = EnumUnboxingUtility.ordinal(this.position);
        if (priorityLevel >= threshold) {
            if (set == null || EnumUnboxingUtility.ordinal(priority) > 0 || set.contains(tag)) {
                switch (EnumUnboxingUtility.ordinal(priority)) {
                    case 0:
                        Log.d(tag, message);
                        return;
                    case 1:
                        Log.i(tag, message);
                        return;
                    case 2:
                        Log.w(tag, message);
                        return;
                    case 3:
                        Log.e(tag, message);
                        return;
                    default:
                        throw new RuntimeException("Should not reach here!");
                }
            }
        }
    }

    public void applyStaffInfo(StaffInfo person) {
        // Stores the fetched person on the fragment, caches it under the staff id held in
        // position, then adds its films to the adapter and shows the content.
        ActorFilmsFragment in = (ActorFilmsFragment) this.data;
        in.staffInfo = person;
        StaffCache cache = in.staffCache;
        Context context = in.getContext();
        int staffId = this.position;
        StaffInfo info = in.staffInfo;
        // The first entry creates the cache map and later entries add to it. Both paths save the
        // whole map through StaffCache.save.
        if (cache.entries.getValue() == null) {
            HashMap map = new HashMap<>();
            map.put(staffId, info);
            cache.entries.setValue(map);
            StaffCache.save(context, map);
        } else {
            ((Map) cache.entries.getValue()).put(staffId, info);
            StaffCache.save(context, (Map) cache.entries.getValue());
        }
        PersonAdapter m = in.filmsAdapter;
        ArrayList<StaffFilmsItem> items = in.staffInfo.getFilms();
        ArrayList<StaffFilmsItem> items2 = m.items;
        // When the adapter already has items, the films are appended rather than replacing them.
        if (items2 == null) {
            m.items = items;
        } else {
            items2.addAll(items);
        }
        m.notifyDataSetChanged();
        in.showContent();
    }

    // Reads a variable-length integer; a zero leading byte yields Long.MIN_VALUE
    public long readVarLengthInt(MediaInput input) {
        ByteScanner scratchByteBuffer = (ByteScanner) this.data;
        // The leading byte goes to index 0. Constructor kind 7 provides an 8-byte ByteScanner,
        // which fits the longest form of 1 plus 7 bytes.
        input.readFully(scratchByteBuffer.data, 0, 1, false);
        byte b2 = scratchByteBuffer.data[0];
        int firstByte = b2 & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        // The first set bit from the top gives the number of extra bytes. That bit is cleared, and
        // the rest is read big-endian. Example: 0x41 0x23 stops at mask 0x40 with one extra byte,
        // giving (0x01 << 8) + 0x23 = 291.
        int mask = 128;
        int vintLength = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            vintLength++;
        }
        int firstByte2 = firstByte & (~mask);
        input.readFully(scratchByteBuffer.data, 1, vintLength, false);
        for (int i = 0; i < vintLength; i++) {
            firstByte2 = (scratchByteBuffer.data[i + 1] & 255) + (firstByte2 << 8);
        }
        // position accumulates the bytes consumed across calls: the leading byte plus vintLength.
        this.position += vintLength + 1;
        return firstByte2;
    }

    public String extractBalanced(char openChar, char closeChar) {
        // Reads up to the close char that brings nesting back to zero and returns the text between
        // the outermost pair, without either marker. Example: on (a(b)c)d it returns a(b)c and
        // leaves position before d. If the cursor isn't on openChar, one character is consumed and
        // an empty string is returned.
        char cur;
        int startIdx = -1;
        int endIdx = -1;
        char prevChar = 0;
        boolean insideSingleQuote = false;
        boolean insideDoubleQuote = false;
        int level = 0;
        boolean insideLiteral = false;

        while (!isAtEnd()) {
            cur = readChar();
            // Quoted and \Q...\E sections neither change the level nor extend the match
            boolean quoted = false;
            // A character after a backslash never toggles quotes or changes the level, though \Q
            // and \E switch literal mode on and off.
            if (prevChar != '\\') {
                // A quote char toggles only when it isn't the open marker and the other kind of
                // quote isn't active.
                if (cur == '\'' && cur != openChar && !insideDoubleQuote) {
                    insideSingleQuote = !insideSingleQuote;
                } else if (cur == '"' && cur != openChar && !insideSingleQuote) {
                    insideDoubleQuote = !insideDoubleQuote;
                }
                if (!insideSingleQuote && !insideDoubleQuote && !insideLiteral) {
                    if (cur == openChar) {
                        ++level;
                        if (startIdx == -1) {
                            startIdx = this.position;
                        }
                    } else if (cur == closeChar) {
                        --level;
                    }
                } else {
                    quoted = true;
                }
            } else if (cur == 'Q') {
                insideLiteral = true;
            } else if (cur == 'E') {
                insideLiteral = false;
            }

            // endIdx follows the last position read while nested. The closing marker is left out
            // because level is already zero when it is read.
            if (!quoted && level > 0 && prevChar != 0) {
                endIdx = this.position;
            }

            if (level <= 0) {
                break;
            }
            prevChar = cur;
        }

        String result = "";
        if (endIdx >= 0) {
            result = ((String) this.data).substring(startIdx, endIdx);
        }

        // Running out of input while still nested throws ParseError carrying the partial text.
        if (level > 0) {
            String message = ApiUrlBuilder.concat("Did not find balanced marker at '", result, "'");
            throw new ParseError(message);
        }
        return result;
    }

    public String readUntil(String target) {
        String fullStr = (String) this.data;
        // Returns the text up to but not including target and leaves position on target. If target
        // is absent, the rest of the string is consumed.
        int idx = fullStr.indexOf(target, this.position);
        if (idx != -1) {
            String sub = fullStr.substring(this.position, idx);
            this.position += sub.length();
            return sub;
        }
        return readRemaining();
    }

    public String readIdentifier() {
        String fullStr = (String) this.data;
        // Consumes letters, digits, hyphens and underscores. Returns an empty string when the
        // current char is none of these.
        int startIdx = this.position;

        while (!isAtEnd()) {
            if (isAtLetterOrDigit()) {
                this.position++;
            } else {
                char[] extraChars = new char[] { '-', '_' };
                if (isAtEnd()) {
                    break;
                }

                boolean matched = false;
                for (int i = 0; i < 2; i++) {
                    if (fullStr.charAt(this.position) == extraChars[i]) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    break;
                }
                this.position++;
            }
        }

        return fullStr.substring(startIdx, this.position);
    }

    public char readChar() {
        return ((String) this.data).charAt(this.position++);
    }

    public boolean isAtLetterOrDigit() {
        return !isAtEnd() && Character.isLetterOrDigit(((String) this.data).charAt(this.position));
    }

    public boolean skipWhitespace() {
        // Returns whether at least one whitespace char was skipped.
        boolean[] skipped = {false};
        while (!isAtEnd()) {
            char ch = ((String) this.data).charAt(this.position);
            if (StringPool.isWhitespace(ch)) {
                this.position++;
                skipped[0] = true;
            } else {
                break;
            }
        }
        return skipped[0];
    }

    public String readRemaining() {
        String str = (String) this.data;
        int start = this.position;
        String substring = str.substring(start);
        // Leaves position at the end, so isAtEnd becomes true.
        this.position = ((String) this.data).length();
        return substring;
    }

    public void consume(String literal) {
        // Unlike tryConsume, a mismatch throws IllegalStateException.
        if (!startsWithIgnoreCase(literal)) {
            throw new IllegalStateException("Queue did not match expected sequence");
        }
        if (literal.length() > ((String) this.data).length() - this.position) {
            throw new IllegalStateException("Queue not long enough to consume sequence");
        }
        this.position += literal.length();
    }

    @Override
    public MediaCodecInfo codecInfoAt(int index) {
        // The codec array is fetched on first use, with position passed as the MediaCodecList
        // kind. codecCount shares this cached array.
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.position).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data)[index];
    }

    // Maps a transport stream type to its payload reader; flags in position disable some types
    public PayloadReader createPayloadReader(int streamType, EsInfo esInfo) {
        String language = (String) esInfo.language;
        // Example: type 27 gives an AVC reader unless bit 4 is set, with bits 1 and 8 passed as
        // its options. Type 130 is the opposite case and is built only when bit 64 is set. Unknown
        // and disabled types return null.
        switch (streamType) {
            case 15:
                if (hasFlag(2)) {
                    return null;
                }
                return new PacketReader(new AdtsStreamReader(false, language));
            case 16:
                return new PacketReader(new H263StreamReader(new CaptionReader(1, parseClosedCaptions(esInfo))));
            case 17:
                if (hasFlag(2)) {
                    return null;
                }
                return new PacketReader(new LatmStreamReader(language));
            case 21:
                return new PacketReader(new AuxiliaryDataReader());
            case 27:
                if (hasFlag(4)) {
                    return null;
                }
                return new PacketReader(new AvcReader(new CaptionReader(0, parseClosedCaptions(esInfo)), hasFlag(1), hasFlag(8)));
            case 36:
                return new PacketReader(new HevcReader(new CaptionReader(0, parseClosedCaptions(esInfo))));
            case 89:
                return new PacketReader(new AuxiliaryDataReader((List) esInfo.infos));
            case 172:
                return new PacketReader(new DolbyAudioReader(language, 1));
            case 257:
                // Types 257 and 134 get a TableReader with a fixed MIME type instead of a
                // PacketReader.
                return new TableReader(new EsInfo("application/vnd.dvb.ait"));
            default:
                switch (streamType) {
                    case 2:
                    case 128:
                        return new PacketReader(new Mpeg2VideoReader(new CaptionReader(1, parseClosedCaptions(esInfo))));
                    case 3:
                    case 4:
                        return new PacketReader(new MpegAudioStreamReader(language));
                    case 129:
                    case 135:
                        return new PacketReader(new DolbyAudioReader(language, 0));
                    default:
                        switch (streamType) {
                            case 130:
                                if (!hasFlag(64)) {
                                    return null;
                                }
                                return new PacketReader(new DtsStreamReader(language));
                            case 134:
                                if (hasFlag(16)) {
                                    return null;
                                }
                                return new TableReader(new EsInfo("application/x-scte35"));
                            case 138:
                                return new PacketReader(new DtsStreamReader(language));
                            default:
                                return null;
                        }
                }
        }
    }

    public List parseClosedCaptions(EsInfo esInfo) {
        // Starts from the list held in data, and returns it unchanged when flag 32 is set.
        // Otherwise it walks each descriptor as tag, length and body.
        List initializationData = (List) this.data;

        if (hasFlag(32)) {
            return initializationData;
        }

        ByteScanner mediaFormat = new ByteScanner((byte[]) esInfo.descriptorBytes);

        while (mediaFormat.bytesLeft() > 0) {
            int descriptorTag = mediaFormat.readUnsignedByte();
            int descriptorLength = mediaFormat.readUnsignedByte();
            // nextPosition is computed before the body is read, so setPosition skips unread bytes
            // and unknown descriptors.
            int nextPosition = mediaFormat.position + descriptorLength;

            if (descriptorTag == 134) {

                initializationData = new ArrayList();
                int countByte = mediaFormat.readUnsignedByte();
                // The low five bits give the number of caption services.
                int serviceCount = countByte & 31;

                for (int serviceIndex = 0; serviceIndex < serviceCount; serviceIndex++) {
                    // Each service entry is six bytes: a three-char language, a flags byte, a
                    // second flags byte and one skipped byte.
                    String language = mediaFormat.readString(3, TextEncodings.codeCharset);

                    int serviceFlags = mediaFormat.readUnsignedByte();
                    boolean isDigital = (serviceFlags & 128) != 0;
                    String mimeType;
                    int accessibilityChannel;

                    // Bit 7 marks a CEA-708 service whose low six bits give the channel. Otherwise
                    // the service is CEA-608 on channel 1. Example: flags 0x85 give 708 on channel
                    // 5.
                    if (isDigital) {
                        mimeType = "application/cea-708";
                        accessibilityChannel = serviceFlags & 63;
                    } else {
                        mimeType = "application/cea-608";
                        accessibilityChannel = 1;
                    }
                    byte flags = (byte) mediaFormat.readUnsignedByte();
                    mediaFormat.skipBytes(1);
                    // A 708 track carries one init byte, which is 1 when bit 6 of the second flags
                    // byte is set and 0 otherwise. A 608 track carries none.
                    List<byte[]> initData = isDigital
                            ? Collections.singletonList((flags & 64) != 0 ? new byte[]{1} : new byte[]{0})
                            : null;

                    TrackFormatBuilder builder = new TrackFormatBuilder();
                    builder.mimeType = mimeType;
                    builder.language = language;
                    builder.accessibilityChannel = accessibilityChannel;
                    builder.initData = initData;
                    initializationData.add(new MediaTrack(builder));
                }
            }
            // Each tag 134 descriptor starts a new list, so the last one wins.
            mediaFormat.setPosition(nextPosition);
        }
        return initializationData;
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                // Kind 4 prints the unread remainder of the string.
                return ((String) this.data).substring(this.position);
            default:
                return super.toString();
        }
    }

    public TypedCursor(int position) {
        // Kind 1 starts with null data, and position is stored as given.
        this.kind = 1;
        this.data = null;
        this.position = position;
    }

    public TypedCursor(int kind, byte marker) {
        this.kind = kind;
        // Kind 7 gets an 8-byte ByteScanner and kind 8 a position of 255. Kind 6 sets nothing, and
        // every other kind gets a 32-slot long array with a count of 0.
        switch (kind) {
            case 6:
                break;
            case 7:
                this.data = new ByteScanner(8);
                break;
            case 8:
                this.position = 255;
                this.data = null;
                break;
            default:
                this.data = new long[32];
        }

    }

    public TypedCursor(Object data, int position, int kind) {
        this.kind = kind;
        this.data = data;
        this.position = position;
    }

    public TypedCursor(boolean first, boolean second) {
        this.kind = 10;
        // position becomes 1 when either argument is true and 0 otherwise. data stays null.
        this.position = !first && !second ? 0 : 1;
    }

    @Override
    public boolean perform(View child) {
        ((BottomSheetBehavior) this.data).setState(this.position);
        return true;
    }

    @Override
    public int read(RequestHolder holder, DecodeBuffer buffer, int flags) {
        SampleWrapper wrapper = (SampleWrapper) this.data;
        int index = this.position;
        // Returns -3 while the wrapper has a reset pending. Otherwise the read goes to the sample
        // queue at index position, along with whether loading has finished.
        if (wrapper.pendingReset) {
            return -3;
        } else {
            QueueEntry entry = (QueueEntry) wrapper.queues.get(index);
            return entry.queue.read(holder, buffer, flags, entry.loadingFinished);
        }
    }

    public void appendLong(long value) {
        // When the array is full its capacity doubles, so appends cost amortized constant time.
        // Example: with 32 slots full, the array is copied to 64 and the value is stored at index
        // 32.
        if (this.position == ((long[]) this.data).length) {
            this.data = Arrays.copyOf((long[]) this.data, this.position * 2);
        }
        ((long[]) this.data)[this.position++] = value;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The unchecked cast to T lets any Throwable escape without a throws clause. This method
        // never returns normally.
        throw (T) ex;
    }

    @Override
    public boolean secureDecodersExplicit() {
        return true;
    }

    @Override
    public boolean isReady() {
        SampleWrapper wrapper = (SampleWrapper) this.data;
        int index = this.position;
        // Not ready while a reset is pending. Otherwise it asks the indexed queue, passing whether
        // loading has finished.
        if (!wrapper.pendingReset && ((QueueEntry) wrapper.queues.get(index)).queue.isReady(((QueueEntry) wrapper.queues.get(index)).loadingFinished)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int skip(long positionUs) {
        SampleWrapper wrapper = (SampleWrapper) this.data;
        int index = this.position;
        // Returns -3 while a reset is pending. Otherwise it counts the samples up to positionUs,
        // skips them and returns that count.
        if (wrapper.pendingReset) {
            return -3;
        }
        QueueEntry entry = (QueueEntry) wrapper.queues.get(index);
        SampleBuffer queue = entry.queue;
        int count = queue.getSkipCount(positionUs, entry.loadingFinished);
        queue.skip(count);
        return count;
    }

    public long getLongAt(int index) {
        // Only indices below position, the count of appended values, are valid, not the full array
        // capacity.
        if (index < 0 || index >= this.position) {
            throw new IndexOutOfBoundsException(
                    ApiUrlBuilder.startWith(index, "Invalid index ", ", size is ").append(this.position).toString());
        }
        return ((long[]) this.data)[index];
    }

    @Override
    public int codecCount() {
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.position).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    @Override
    public void throwErrorIfAny() {
        // Rethrows the wrapper's pending StreamError, if there is one, through rethrow so that it
        // escapes without a throws clause.
        try {
            SampleWrapper wrapper = (SampleWrapper) this.data;
            StreamError error = wrapper.pendingError;
            if (error != null) {
                throw error;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
