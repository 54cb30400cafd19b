/*
 * Pairs a name with a raw values list, both stored as passed in. Loading the class sets
 * DEFAULT_COUNT to 0 and runs the static block that builds a Pool.
 */
package config;

import pool.Pool;

import java.util.Collections;
import java.util.List;

public final class Settings2 {
    public static final int DEFAULT_COUNT;

    public final String name;
    public final List values;

    public Settings2(String name, List values) {
        this.name = name;
        this.values = values;
    }
    
    static {
        DEFAULT_COUNT = 0;
        // Builds the default value list when the class loads
        Collections.unmodifiableList((List) new Pool(4, (Object) null).items);
    }
}
