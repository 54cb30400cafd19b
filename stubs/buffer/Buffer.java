// Stand-in for a library class (buffer.Buffer) whose item list config.Snapshot reads.
package buffer;

import java.util.List;

public final class Buffer {
    public final List items = new java.util.ArrayList();

    public Buffer(int capacity) {
    }
}
