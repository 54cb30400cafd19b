// Stand-in for a library entry (entries.NamedEntryImpl): its name.
package entries;

public class NamedEntryImpl implements NamedEntry {
    public String name;
}
