/*
 * Reads FlatBuffers-style table metadata from a ByteBuffer. setBuffer records where a table sits
 * and finds its vtable, and vtableOffset then reads field offsets from that vtable. setBuffer must
 * run first. A null buffer resets every position to zero.
 */
package buffer;

import com.google.flatbuffers.Utf8;

import java.nio.ByteBuffer;

public class BufferTable {

    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableLength;

    public BufferTable() {
        Utf8.getDefault();
    }

    /**
     * An offset at or past vtableLength returns zero, so a field missing from the vtable reads as
     * zero.
     */
    public final int vtableOffset(int vtableOffset) {
        if (vtableOffset < vtableLength) {
            return buffer.getShort(vtableStart + vtableOffset);
        } else {
            return 0;
        }
    }

    public final void setBuffer(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.position = position;
            // The table holds a relative offset back to its vtable; the vtable's first short is its length.
            vtableStart = position - buffer.getInt(position);
            vtableLength = this.buffer.getShort(vtableStart);
        } else {
            this.position = 0;
            vtableStart = 0;
            vtableLength = 0;
        }
    }
}
