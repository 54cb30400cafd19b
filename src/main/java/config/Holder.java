/*
 * Wraps one Source. Loading the class sets DEFAULT_INDEX to 0 and constructs a Scheduler that is
 * not kept.
 */
package config;

import tasks.Scheduler;

public final class Holder {
    public static final int DEFAULT_INDEX;

    public final Source source;
    
    public Holder(Source source) {
        this.source = source;
    }

    static {
        DEFAULT_INDEX = 0;
        new Scheduler(17);
    }
}
