/*
 * Groups a Scanner, an entry list, a Holder and a label, all stored as passed in, in final fields.
 * Loading the class sets DEFAULT_LEVEL to 0 and runs the static block that builds a Buffer.
 */
package config;

import java.util.Collections;
import java.util.List;

import buffer.Buffer;

public final class Snapshot {
    public static final int DEFAULT_LEVEL;

    public final Scanner scanner;
    public final List entries;
    public final Holder holder;
    public final String label;

    public Snapshot(Scanner scanner, List entries, Holder holder, String label) {
        this.scanner = scanner;
        this.entries = entries;
        this.holder = holder;
        this.label = label;
    }

    static {
        DEFAULT_LEVEL = 0;
        // Builds the default entry list when the class loads
        Collections.unmodifiableList((List) new Buffer(10).items);
    }
}
